/*
 * Prints a few generated resource ids, one per line, as a label and the id in eight-digit hex.
 */
import com.solvizo.mandaliof.R;

public class ShowIds {
    public static void main(String[] args) {
        show("string.app_name", R.string.app_name);
        show("layout.activity_periodic_table", R.layout.activity_periodic_table);
        show("id.ptview", R.id.ptview);
        // The styleable constant is only an index into the array, so indexing yields the
        // attribute's own id rather than the index.
        show("PeriodicTableView_title", R.styleable.PeriodicTableView[R.styleable.PeriodicTableView_title]);
        show("PeriodicTableView_fgColor", R.styleable.PeriodicTableView[R.styleable.PeriodicTableView_fgColor]);
        show("PeriodicTableView_bgColor", R.styleable.PeriodicTableView[R.styleable.PeriodicTableView_bgColor]);
    }

    private static void show(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
