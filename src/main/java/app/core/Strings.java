/*
 * Holds eleven string constants, each computed once by the static initializer when the class is
 * first used. Four come from helper decoders called with a literal and short keys. The other seven
 * walk the literal's code points, transform each through CodecBase with a key and an index-based
 * offset, and build a String from the results. Keys mix constants with runtime seed sources, so
 * the text depends on what those sources return during initialization. An exception here fails
 * class initialization, and later uses of the class fail as well.
 */
package app.core;

// Constant strings decoded when the class is initialized.
public final class Strings {

    public static final String STR_01;

    public static final String STR_02;

    public static final String STR_03;

    public static final String STR_04;

    public static final String STR_05;

    public static final String STR_06;

    public static final String STR_07;

    public static final String STR_08;

    public static final String STR_09;

    public static final String STR_10;

    public static final String STR_11;

    // Each value is decoded from an encoded literal with keys mixed from runtime seeds.
    static {
        {
            int mask = 0x6137b49a ^ 0x4251858d;
            // Only the low 16 bits of the mixed key survive the cast to short.
            STR_01 = ToggleState.decodeString("", (short) (Sequence.nextInt() ^ (~-593903981 & mask | ~mask & 0xdc99be93)));
        }
        {
            int index = SeedState.getSeedIndex();
            int mask = 0x3f504412 ^ 0xca8d9ae3;
            STR_02 = BlockingFuture.decodeString("", (short) (IntSource.next() ^ (~mask & index | ~index & mask)));
        }
        {
            int mask = (0x8d00f62 | 0x27ebc8dc) & (~147853154 | ~669763804);
            STR_03 = UserCheckboxListener.decode("", (short) (SeedStore.classSeed() ^ (mask | 0xd0c4692c) & (~mask | ~-792434388)));
        }
        {
            int random = RandomSource.nextInt2();
            int mask = ~-817883301 & 0x6b6f689 | ~112653961 & 0xcf40175b;
            int mixed = ~mask & random | ~random & mask;
            int seed = SeedGenerator.getSeed();
            // The short cast sign-extends when _k is used in int arithmetic, so the key can act as
            // a negative number.
            short _k = (short) ((seed | mixed) & (~seed | ~mixed));
            int[] a = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int i = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                int code = codec.encodeStep(c);
                int shift = _k + i;
                // (shift & code) + (shift | code) equals shift + code, so each code point gains _k
                // + i; with _k = 5 at i = 2, code 100 becomes 107.
                a[i] = codec.decodeStep((shift & code) + (shift | code));
                ++i;
            }
            STR_04 = new String(a, 0, i);
        }
        {
            int first = SeedStore.classSeed();
            int mask = ~-23708120 & first | ~first & 0xfe963e28;
            int second = SeedStore.classSeed();
            int offsetMask = (second | 0xfe960aab) & (~second | ~-23721301);
            int third = IntSource.next();
            short _k = (short) (~mask & third | ~third & mask);
            int fourth = IntSource.next();
            short _v = (short) (~offsetMask & fourth | ~fourth & offsetMask);
            int[] a = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int i = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                int code = codec.encodeStep(c);
                int shift = _k + i;
                // The per-character result is code + _k + i - _v, so _v lowers every character by
                // the same amount.
                a[i] = codec.decodeStep((shift & code) + (shift | code) - _v);
                ++i;
            }
            STR_05 = new String(a, 0, i);
        }
        {
            int first = IntSource.next() ^ (~-1032510429 & 0x362f5215 | ~909070869 & 0xc2752423);
            int second = SeedState.getSeedIndex() ^ 0xf5ddedf5;
            int third = RandomSource.nextInt2();
            short _k = (short) (~first & third | ~third & first);
            short _v = (short) (RandomSource.nextInt2() ^ second);
            int[] a = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int i = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                int code = codec.encodeStep(c);
                short[] table = JsonMapAccessor.decodeTable;
                // The index wraps with i % table.length, so table keys repeat every table.length
                // characters; an empty table would throw ArithmeticException.
                short xorKey = table[i % table.length];
                int step = i * _v + _k;
                // The amount subtracted is (i * _v + _k) XOR the table entry, written here with
                // and/or.
                a[i] = codec.decodeStep(code - (~step & xorKey | ~xorKey & step));
                ++i;
            }
            STR_06 = new String(a, 0, i);
        }
        {
            int random = MersenneTwisterRandom.randomInt();
            int mask = ~512678764 & random | ~random & 0x1e8edb6c;
            int seed = SeedGenerator.getSeed();
            short _k = (short) (~mask & seed | ~seed & mask);
            int[] a = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int i = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                // ~i & _k | ~_k & i is i XOR _k; with _k = 6 and i = 3, 5 is subtracted.
                a[i] = codec.decodeStep(codec.encodeStep(c) - (~i & _k | ~_k & i));
                ++i;
            }
            STR_07 = new String(a, 0, i);
        }
        {
            int mask = (~1729746478 & 0x652e74bd | ~1697543357 & 0x6719d62e) ^ 0x237d6b6;
            int second = RandomSeeds.nextInt3() ^ 0x7c9f779a;
            int third = RandomSeeds.nextInt3();
            short _k = (short) (~mask & third | ~third & mask);
            short _v = (short) (RandomSeeds.nextInt3() ^ second);
            int[] a = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int i = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                int code = codec.encodeStep(c);
                short[] table = JsonMapAccessor.decodeTable;
                short xorKey = table[i % table.length];
                int doubled = _k + _k;
                int step = i * _v;
                // Addition binds tighter than ^, so value is xorKey XOR (2 * _k + i * _v), which
                // is then added to the code.
                int value = xorKey ^ (doubled & step) + (doubled | step);
                a[i] = codec.decodeStep(value + code);
                ++i;
            }
            STR_08 = new String(a, 0, i);
        }
        {
            int mask = 0x68c7a2c1 ^ 0x68c7a601;
            int first = RandomSeeds.nextInt3();
            int second = RandomSeeds.nextInt3();
            // The first key is second XOR mask, and the second key XORs a fresh seed value with
            // first mixed with a constant.
            STR_09 = DualKeyDecoder.decode("", (short) ((second | mask) & (~second | ~mask)),
                    (short) (RandomSeeds.nextInt3() ^ (first | 0x7c9f43df) & (~first | ~2090812383)));
        }
        {
            int mask = (0x2dc20323 | 0x2ff9adc9) & (~767689507 | ~804892105) ^ 0x23babb2;
            int sequence = Sequence.nextInt();
            int stepMask = (sequence | 0x97d588ba) & (~sequence | ~-1747613510);
            int seed = SeedGenerator.getSeed();
            short _k = (short) ((seed | mask) & (~seed | ~mask));
            int nextSeed = SeedGenerator.getSeed();
            short _v = (short) (~stepMask & nextSeed | ~nextSeed & stepMask);
            int[] a = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int i = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                // Multiplication binds tighter than ^, so the amount subtracted is (i * _v) XOR
                // _k.
                a[i] = codec.decodeStep(codec.encodeStep(c) - (i * _v ^ _k));
                ++i;
            }
            STR_10 = new String(a, 0, i);
        }
        {
            int mask = (0x25926e4d | 0xda6da6f2) & (~630353485 | ~-630348046);
            int random = RandomSource.nextInt2();
            int offsetMask = ~906561388 & random | ~random & 0x3609076c;
            int first = Sequence.nextInt();
            short _k = (short) ((first | mask) & (~first | ~mask));
            int second = Sequence.nextInt();
            short _v = (short) ((second | offsetMask) & (~second | ~offsetMask));
            int[] a = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int i = 0;
            while (it.hasNext()) {
                int c = it.nextChar();
                CodecBase codec = CodecBase.forCode(c);
                // (_k & i) + (_k | i) equals _k + i, giving code - _k - i + _v; with _k = 4, _v =
                // 1 and i = 2, code 50 becomes 45.
                a[i] = codec.decodeStep(codec.encodeStep(c) - ((_k & i) + (_k | i)) + _v);
                ++i;
            }
            STR_11 = new String(a, 0, i);
        }
    }
}
