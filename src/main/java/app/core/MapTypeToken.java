/*
 * A Gson TypeToken subclass that fixes the generic type LinkedHashMap<ConfigValue,ItemSet>. It
 * also holds two static helpers. computeKey packs eight unsigned bytes from PageSizeCalculator's
 * table into one long. rotateRight reaches Long.rotateRight through dispatchStatic.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class MapTypeToken extends TypeToken<LinkedHashMap<ConfigValue,ItemSet>> {
        // Combines eight table bytes, highest first, using masked indexes.
        public static long computeKey() {
            byte[] table = PageSizeCalculator.getTable();
            int index = (0x176550f4 | 0x3e2c131a) & (~392515828 | ~1043075866);
            long value = (long) IteratorWrapper2.unsignedByte(table[(index | 0x2949439c) & (~index | ~692667292)]) << 56;
            int seed = TableIndexKey.next();
            long part = (long) IteratorWrapper2.unsignedByte(table[(seed | 0x1e8e925e) & (~seed | ~512660062)]) << 48;
            // The carry loop adds part to value without using +.
            while (part != 0) {
                long sum = value ^ part;
                part = (value & part) << 1;
                value = sum;
            }
            part = (long) IteratorWrapper2.unsignedByte(table[0x3ba054ef ^ 0x3ba05499]) << 40;
            // (value & part) + (value | part) equals value + part.
            value = (value & part) + (value | part);
            part = (long) IteratorWrapper2.unsignedByte(table[TableIndexKey.next() ^ (0x1154c6f9 ^ 0xfda54ab)]) << 32;
            value = (value & part) + (value | part);
            part = (long) IteratorWrapper2.unsignedByte(table[ByteOffsetKey.next() ^ (0x312229c3 ^ 0xa6f7a2b8)]) << 24;
            value = (value & part) + (value | part);
            part = IteratorWrapper2.unsignedByte(table[(0xc948184 | 0xc9481f8) & (~211059076 | ~211059192)]) << 16;
            value = (value & part) + (value | part);
            part = IteratorWrapper2.unsignedByte(table[RandomSeeds.nextInt3() ^ 0x7c9f019c]) << 8;
            while (part != 0) {
                long sum = value ^ part;
                part = (value & part) << 1;
                value = sum;
            }
            int last = ~1232399956 & 0x7dba7f90 | ~2109374352 & 0x4974ee54;
            // The last byte is added unshifted into the lowest lane.
            return value + IteratorWrapper2.unsignedByte(table[(last | 0x34ce9144) & (~last | ~885952836)]);
        }

        // Routes each static call to its handler by the reduced call code.
        public static Object dispatchStatic(int i, Object... aobj) {
            // Any reduced code other than the rotate case returns null, which rotateRight would
            // fail to unbox.
            switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 8:
                return Long.rotateRight((Long) aobj[0], (Integer) aobj[1]);
            default:
                return null;
            }
        }

        /**
         * For example, a value of 1 rotated right by 1 gives 0x8000000000000000.
         */
        public final static long rotateRight(long value, int distance) {
            return (Long) dispatchStatic(303332, value, distance);
        }
}
