/*
 * Does all of its work in the static initializer. Two names are decoded from code-point strings
 * using seed-derived keys, and reflection then writes a new ReentrantLock into the named static
 * field. The lock field is declared null here, and timeoutMillis is a constant 50. Any failure in
 * the lookup or the assignment is swallowed, so loading this class does not fail because of it.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Decodes a class name and a field name and stores a fair lock in that static field.
 */
public class LockFieldInjector {
    public static final ReentrantLock lock = null;
    public static final long timeoutMillis = 50L;

    static {
        // Passing true requests a fair lock, which grants access to waiting threads in arrival
        // order.
        ReentrantLock tmpLock = new ReentrantLock(true);
        int seed1 = KeySeed.value();
        int mask = (seed1 | 0x686bc486) & (~seed1 | ~1751893126);
        int seed2 = MaskSeed.value();
        short classKey = (short) ((seed2 | mask) & (~seed2 | ~mask));
        int[] classChars = new int["".length()];
        CodePointIterator classIterator = new CodePointIterator("");
        int classLength = 0;
        while (classIterator.hasNext()) {
            int current = classIterator.next();
            CharCodec codec = CharCodec.forChar(current);
            int value = codec.toValue(current);
            int salt = classKey ^ classLength;
            // (salt & value) + (salt | value) equals salt + value, so each code point is raised by
            // classKey XOR its index.
            classChars[classLength] = codec.fromValue((salt & value) + (salt | value));
            classLength++;
        }
        final String className = new String(classChars, 0, classLength);
        int seed3 = RandomSeeds.nextInt3();
        int constant = (0x69ba85e7 | 0xeada598b) & (~1773831655 | ~-354788981);
        int mixed = ~constant & seed3 | ~seed3 & constant;
        int seed4 = ShiftSeed.value();
        short fieldKey = (short) (~mixed & seed4 | ~seed4 & mixed);
        int[] fieldChars = new int["".length()];
        CodePointIterator fieldIterator = new CodePointIterator("");
        int fieldLength = 0;
        while (fieldIterator.hasNext()) {
            int current = fieldIterator.next();
            CharCodec codec = CharCodec.forChar(current);
            int value = codec.toValue(current);
            // The shift for each character is three times fieldKey plus the index, and it is
            // subtracted from the code point.
            int offset = fieldKey + fieldKey + fieldKey;
            int addend = fieldLength;
            // Bitwise addition of the current index to the offset
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            fieldChars[fieldLength] = codec.fromValue(value - offset);
            // Increments fieldLength by one through carry propagation instead of the + operator.
            int carry = 1;
            while (carry != 0) {
                int sum = fieldLength ^ carry;
                carry = (fieldLength & carry) << 1;
                fieldLength = sum;
            }
        }
        final String fieldName = new String(fieldChars, 0, fieldLength);
        try {
            Class<?> clazz = Class.forName(className);
            Field f;
            // The condition is a constant false, so the declared field, private ones included, is
            // always the one looked up.
            if (0 != 0) {
                f = clazz.getField(fieldName);
            } else {
                f = clazz.getDeclaredField(fieldName);
            }
            // setAccessible lets set() write a non-public field, and the null target works only
            // because the field is static.
            f.setAccessible(true);
            f.set(null, tmpLock);
        } catch (Throwable ignored) {
        }
    }
}
