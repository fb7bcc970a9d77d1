/*
 * Holds static tables: two TreeMaps from ByteArrayKey to long, a salt array and a long key that
 * starts at 0. Static members are set up in the order they are written: key, the two maps, salt,
 * then the static block. The block takes a class name from NameDecoder.decode and a field name
 * built from shifted code points. It then sets that static field to 0 through reflection and
 * ignores any failure.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

public class KeyStore2 {

    public static long key = (long)0;

    /**
     * Built once during class setup by createPrimaryKeys, and secondaryKeys is built the same way
     * right after.
     */
    public static Map<ByteArrayKey, Long> primaryKeys = createPrimaryKeys();

    public static Map<ByteArrayKey, Long> secondaryKeys = createSecondaryKeys();

    public static byte[] salt = createSalt();

    // Resets a static field, looked up by name, to zero.
    static {
        int classSeed = OffsetSeed.value() ^ 0x360952b7;
        int firstShift = ShiftSeed.value();
        int secondShift = ShiftSeed.value();
        // The class name depends on the OffsetSeed and ShiftSeed values read here. Each call to
        // ShiftSeed.value() feeds a separate part of the result.
        String className = NameDecoder.decode("", (short) (classSeed ^ firstShift), (short) (secondShift ^ 0xffffc4e3));
        int fieldSeed = XorSeed.value() ^ 0x0ba5db15;
        int fieldMask = RandomSeeds.nextInt3() ^ 0x7c9f4d31;
        short fieldOffset = (short) (fieldSeed ^ RandomSeeds.nextInt3());
        short fieldShift = (short) (fieldMask ^ RandomSeeds.nextInt3());
        int[] fieldChars = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        // Each field-name code point is lowered by fieldOffset plus its index plus fieldShift.
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.nextCodePoint();
            CharShifter shifter = CharShifter.forChar(codePoint);
            int code = shifter.toCode(codePoint);
            fieldChars[fieldLength] = shifter.fromCode(code - (fieldOffset + fieldLength) - fieldShift);
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        // Field.set unwraps this Long. A long field takes it, but an int field cannot, because
        // long does not narrow to int, so that case throws IllegalArgumentException.
        Long zero = 0L;
        // Every failure, such as a missing class or field, an access error or a wrong type, is
        // caught by the empty handler, so class setup goes on.
        try {
            Class<?> target = Class.forName(className);
            Field field;
            // The condition is always false, so getDeclaredField is used. It finds fields of any
            // access declared on the class itself, but not inherited ones.
            if (0 != 0) {
                field = target.getField(fieldName);
            } else {
                field = target.getDeclaredField(fieldName);
            }
            // Needed before writing a field that is not public.
            field.setAccessible(true);
            // A null target works only for a static field. An instance field throws
            // NullPointerException here.
            field.set(null, zero);
        } catch (Throwable e) {}
    }

    /**
     * TreeMap.put replaces the value when a key compares equal to one already present, so the map
     * holds as many entries as there are distinct keys, up to seven.
     */
    private static void fillPrimaryKeys(TreeMap<ByteArrayKey, Long>  primaryTreeMap) {
        primaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 7098623529305989245L
        );
        primaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 4200940416940162317L
        );
        primaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 6122078520089116154L
        );
        primaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 8091516953581770700L
        );
        primaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 7572240950514548998L
        );
        primaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 5850409344493999181L
        );
        primaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 1720411084241772740L
        );
    }
    private static void fillSecondaryKeys(TreeMap<ByteArrayKey, Long>  secondaryTreeMap) {
        secondaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 2965861081L
        );
        secondaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 737618561L
        );
        secondaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 3197426421L
        );
        secondaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 3172130109L
        );
        secondaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 1824510683L
        );
        secondaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 2750746847L
        );
        secondaryTreeMap.put(
            (ByteArrayKey) new ByteArrayKey(
                 new byte[]{}
            ), 
            (Long) 804192274L
        );
    }
    public static TreeMap<ByteArrayKey, Long> createPrimaryKeys() {
        // The map has no comparator, so it relies on ByteArrayKey's natural ordering. If
        // ByteArrayKey were not Comparable, the first put would throw ClassCastException.
        TreeMap<ByteArrayKey, Long> primaryTreeMap = new TreeMap();
        fillPrimaryKeys( primaryTreeMap );
        return primaryTreeMap;
    }
    public static TreeMap<ByteArrayKey, Long> createSecondaryKeys() {
        TreeMap<ByteArrayKey, Long> secondaryTreeMap = new TreeMap();
        fillSecondaryKeys( secondaryTreeMap );
        return secondaryTreeMap;
    }
    /**
     * A new array is made on each call. The salt field keeps the one made during class setup.
     */
    public static byte[] createSalt() {
        return new byte[]{};
    }
}
