/*
 * Checks the generated resource class by reflection: each styleable index constant must pick, from
 * its array, the id of the attribute its name ends with, and every other id must be unique and
 * carry package byte 0x7f and its class's type byte.
 */
package com.solvizo.mandaliof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    private static final String[] STYLEABLES = {"ImageButton", "LoadingImageView", "PeriodicTableView", "SignInButton"};

    /**
     * A resource class missing from this map makes get return null, and unboxing that null throws
     * in the id test.
     */
    private static final Map<Class<?>, Integer> TYPES = new HashMap<>();
    static {
        TYPES.put(R.attr.class, 0x01);
        TYPES.put(R.drawable.class, 0x02);
        TYPES.put(R.layout.class, 0x03);
        TYPES.put(R.xml.class, 0x04);
        TYPES.put(R.raw.class, 0x05);
        TYPES.put(R.string.class, 0x06);
        TYPES.put(R.style.class, 0x07);
        TYPES.put(R.array.class, 0x08);
        TYPES.put(R.color.class, 0x09);
        TYPES.put(R.integer.class, 0x0a);
        TYPES.put(R.menu.class, 0x0b);
        TYPES.put(R.id.class, 0x0c);
    }

    @Test
    public void styleableIndexPicksItsAttr() throws Exception {
        int checked = 0;
        for (String styleable : STYLEABLES) {
            int[] attrs = (int[]) R.styleable.class.getField(styleable).get(null);
            for (Field index : R.styleable.class.getFields()) {
                // The int check skips the styleable arrays themselves, which are int[] fields.
                if (index.getType() == int.class && index.getName().startsWith(styleable + "_")) {
                    String attr = index.getName().substring(styleable.length() + 1);
                    assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), attrs[index.getInt(null)]);
                    checked++;
                }
            }
        }
        // Counts index constants over all listed styleables, so adding or removing an attribute
        // changes this total.
        assertEquals(10, checked);
    }

    @Test
    public void idsAreUniqueAndCarryTheirTypeByte() throws Exception {
        Map<Integer, String> seen = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            int typeByte = TYPES.get(type);
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // For example, a string id must mask to 0x7f060000, since shift binds tighter than
                // the or.
                assertEquals(name, 0x7f000000 | typeByte << 16, id & 0xffff0000);
                // put returns the earlier name when an id repeats, failing the test.
                assertNull(name, seen.put(id, name));
            }
        }
    }
}
