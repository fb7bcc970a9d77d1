/*
 * Wraps a TaskExecutor in a Runnable and sends every operation through integer-coded switches.
 * Each switch picks its case by taking the call code modulo 0x7c9f1820 XOR a value read from
 * RandomSeeds.nextInt3(), so which case a code reaches depends on that value at call time. The
 * static side offers a reverse search over a boolean array driven by a KeyExtractor. It also
 * offers a routine that nulls the static hook fields of ArrayDispatcher from alphaHook to chiHook
 * and throws IllegalStateException whenever ArrayDispatcher.initialized reads true. The instance
 * side's one non-default case hands the held loader to TaskExecutor.release.
 */
package zs;

import app.core.*;

/**
 * A Runnable whose run() sends a fixed code to the instance switch, while the static switch serves
 * the static helpers and reads no instance state.
 */
public class LoaderReleaseTask implements Runnable {
    /**
     * The executor given at construction, passed to TaskExecutor.release when the instance switch
     * lands on case 4085; it is final, so it stays the same object for the task's life.
     */
    public final TaskExecutor loader;

    /**
     * Stores the executor as given, with no null check, so a null value would reach
     * TaskExecutor.release unchanged.
     */
    public LoaderReleaseTask(TaskExecutor cacheLoader) {
        this.loader = cacheLoader;
    }

    /** Returns the last element for which the predicate yields true, or null if none does. */
    public static final Boolean findLast(boolean[] array, KeyExtractor predicate) {
        // Packs the array and predicate into the varargs of dispatchStatic under code 230792 and
        // casts the result. The search runs only if that code lands on case 2. Case 3 returns null
        // or throws IllegalStateException, and any other remainder returns null.
        return (Boolean) dispatchStatic(230792, array, predicate);
    }

    public static void initHelpers() {
        // Calls dispatchStatic with code 514335, no arguments and the result discarded. Landing on
        // case 3 clears the ArrayDispatcher hooks, while landing on case 2 would throw
        // ArrayIndexOutOfBoundsException on reading args[0] from the empty argument array.
        dispatchStatic(514335);
    }

    /**
     * The divisor 0x7c9f1820 ^ RandomSeeds.nextInt3() is read afresh on each call, so the code
     * itself does not fix which case a given code reaches. A zero divisor throws
     * ArithmeticException. The codes passed here are positive, so Java's remainder, which takes
     * the dividend's sign, is never negative.
     */
    public static Object dispatchStatic(int method, Object... args) {
        // The value the shared return at the end hands back; case 2 may set it, while case 3
        // leaves it null.
        Boolean result = null;
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Argument positions follow findLast: args[0] is the array and args[1] the
                // predicate. Wrong types throw ClassCastException, and too few arguments throw
                // ArrayIndexOutOfBoundsException.
                boolean[] array = (boolean[]) args[0];
                KeyExtractor predicate = (KeyExtractor) args[1];
                // A fresh random value is folded into the 16-bit key that decryptString uses to
                // build the message passed along with the array check.
                int seed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(array, BooleanSingleWrapper.decryptString("", (short) ((seed | 0xffff8a74) & (~seed | ~-30092))));
                // The key for the predicate's message comes from SeedStore.classSeed(). codes gets
                // one slot per source character, and pos counts the characters written so far.
                short key = (short) (SeedStore.classSeed() ^ 0xffffdf60);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    // shift is three times the key, summed as an int so it is not cut back to 16
                    // bits.
                    int shift = key + key + key;
                    // (a & b) + (a | b) equals a + b, because the AND re-adds the shared bits that
                    // the OR counts only once; with shift 6 and pos 3 it gives 2 + 7 = 9. The next
                    // step adds offset to the encoded character the same way before decodeStep
                    // maps the value back.
                    int offset = (shift & pos) + (shift | pos);
                    codes[pos] = codec.decodeStep((offset & encoded) + (offset | encoded));
                    pos++;
                }
                // The predicate check comes after the array check, and its message is built as new
                // String(codes, 0, pos), which takes exactly the characters written.
                MessageTask.checkNotNull(predicate, new String(codes, 0, pos));
                // index = array.length - 1, computed by carry propagation
                int index = array.length;
                // Ripple-carry addition of -1: each pass XORs in the carry and shifts the shared
                // bits one place left, so the carry's lowest set bit climbs every pass and the
                // loop ends within 32 passes. For length 3, index runs -4, -6, -14, -30 and so on
                // until the carry leaves bit 31 and index reads 2.
                int carry = -1;
                while (carry != 0) {
                    int sum = index ^ carry;
                    carry = (index & carry) << 1;
                    index = sum;
                }
                // An empty array leaves index at -1, so the scan is skipped and the case falls
                // through to null.
                if (index >= 0) {
                    while (true) {
                        // next is taken before the test so the scan can stop once index 0 has been
                        // checked; for length 3 it visits 2, 1, 0, and then next is -1.
                        int next = index - 1;
                        boolean element = array[index];
                        // extractKey gets the element boxed, and its result is cast to Boolean and
                        // unboxed. A null result throws NullPointerException and a non-Boolean one
                        // throws ClassCastException. The first hit from the end wins: with {true,
                        // false, true} and a predicate accepting true, the element at index 2 is
                        // returned.
                        if ((Boolean) predicate.extractKey(element)) {
                            // The matched element itself comes back boxed, so a hit yields TRUE or
                            // FALSE and only a miss yields null.
                            result = element;
                            return result;
                        }
                        if (next < 0) {
                            break;
                        }
                        index = next;
                    }
                }
                // No element matched, so break leads to the shared return with null.
                result = null;
                break;
            }
            // The hooks are nulled in a fixed order from alphaHook to chiHook, and
            // ArrayDispatcher.initialized is read again between each assignment. Whenever it reads
            // true the case throws IllegalStateException at that point, so hooks already nulled
            // stay null and later ones keep their values. Only when every read is false does it
            // reach the break after chiHook and return null.
            case 3: {
                // Clears the cached arrays unless the dispatcher is already initialized
                if (!ArrayDispatcher.initialized) {
                    ArrayDispatcher.alphaHook = null;
                    if (!ArrayDispatcher.initialized) {
                        ArrayDispatcher.betaHook = null;
                        if (!ArrayDispatcher.initialized) {
                            ArrayDispatcher.gammaHook = null;
                            if (!ArrayDispatcher.initialized) {
                                ArrayDispatcher.deltaHook = null;
                                if (ArrayDispatcher.initialized) {
                                    // The message key and the second value come from two separate
                                    // RandomSeeds.nextInt3() reads and go to
                                    // IntRangeIterator.decrypt.
                                    int seed = RandomSeeds.nextInt3();
                                    int secondSeed = RandomSeeds.nextInt3();
                                    throw new IllegalStateException(IntRangeIterator.decrypt("", (short) ((seed | 0x65df) & (~seed | ~26079)), (short) (~14340 & secondSeed | ~secondSeed & 0x3804)));
                                }
                                ArrayDispatcher.epsilonHook = null;
                                if (!ArrayDispatcher.initialized) {
                                    ArrayDispatcher.zetaHook = null;
                                    if (ArrayDispatcher.initialized) {
                                        // This guard sits between zetaHook and etaHook; its
                                        // message key comes from IntSource.next() and goes to
                                        // ReduceSingleObserver.decodeText.
                                        int seed = IntSource.next();
                                        throw new IllegalStateException(ReduceSingleObserver.decodeText("", (short) (~-28032 & seed | ~seed & ~0x6d7f)));
                                    }
                                    ArrayDispatcher.etaHook = null;
                                    if (ArrayDispatcher.initialized) {
                                        // Both values for LongArrayFiller.decryptString come from
                                        // SeedState.getSeedIndex(); this guard sits between
                                        // etaHook and thetaHook.
                                        short key = (short) (SeedState.getSeedIndex() ^ 0x6d68);
                                        int seed = SeedState.getSeedIndex();
                                        throw new IllegalStateException(LongArrayFiller.decryptString("", key, (short) (~5531 & seed | ~seed & 0x159b)));
                                    }
                                    ArrayDispatcher.thetaHook = null;
                                    if (ArrayDispatcher.initialized) {
                                        // This guard sits between thetaHook and iotaHook, with two
                                        // SeedState.getSeedIndex() reads feeding
                                        // StringComparator.decodeString.
                                        short key = (short) (SeedState.getSeedIndex() ^ 0x152a);
                                        int seed = SeedState.getSeedIndex();
                                        throw new IllegalStateException(StringComparator.decodeString("", key, (short) (~25595 & seed | ~seed & 0x63fb)));
                                    }
                                    ArrayDispatcher.iotaHook = null;
                                    if (!ArrayDispatcher.initialized) {
                                        ArrayDispatcher.kappaHook = null;
                                        if (!ArrayDispatcher.initialized) {
                                            ArrayDispatcher.lambdaHook = null;
                                            if (!ArrayDispatcher.initialized) {
                                                ArrayDispatcher.muHook = null;
                                                if (!ArrayDispatcher.initialized) {
                                                    ArrayDispatcher.nuHook = null;
                                                    if (!ArrayDispatcher.initialized) {
                                                        ArrayDispatcher.xiHook = null;
                                                        if (!ArrayDispatcher.initialized) {
                                                            ArrayDispatcher.omicronHook = null;
                                                            if (ArrayDispatcher.initialized) {
                                                                // This guard sits between omicronHook and piHook;
                                                                // the key comes from a MersenneTwisterRandom value.
                                                                int seed = MersenneTwisterRandom.randomInt();
                                                                throw new IllegalStateException(CipherUtils.decryptString("", (short) ((seed | 0xffff9f3a) & (~seed | ~-24774))));
                                                            }
                                                            ArrayDispatcher.piHook = null;
                                                            if (ArrayDispatcher.initialized) {
                                                                // This guard sits between piHook and rhoHook; the
                                                                // key is a RandomSeeds.nextInt3() value XORed with a
                                                                // constant.
                                                                throw new IllegalStateException(BooleanSingleWrapper.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x5c78)));
                                                            }
                                                            ArrayDispatcher.rhoHook = null;
                                                            if (ArrayDispatcher.initialized) {
                                                                // This guard sits between rhoHook and sigmaHook,
                                                                // with its key from Sequence.nextInt().
                                                                int seed = Sequence.nextInt();
                                                                throw new IllegalStateException(Pair4.decodeString("", (short) (~-18159 & seed | ~seed & ~0x46ee)));
                                                            }
                                                            ArrayDispatcher.sigmaHook = null;
                                                            if (ArrayDispatcher.initialized) {
                                                                // This guard sits between sigmaHook and tauHook,
                                                                // with its key from RandomSeeds.nextInt3().
                                                                int seed = RandomSeeds.nextInt3();
                                                                throw new IllegalStateException(ToggleState.decodeString("", (short) (~16752 & seed | ~seed & 0x4170)));
                                                            }
                                                            ArrayDispatcher.tauHook = null;
                                                            if (!ArrayDispatcher.initialized) {
                                                                ArrayDispatcher.upsilonHook = null;
                                                                if (ArrayDispatcher.initialized) {
                                                                    // This guard sits between upsilonHook and phiHook,
                                                                    // with its key from SeedGenerator.getSeed().
                                                                    int seed = SeedGenerator.getSeed();
                                                                    throw new IllegalStateException(UserCheckboxListener.decodeString("", (short) (~5115 & seed | ~seed & 0x13fb)));
                                                                }
                                                                ArrayDispatcher.phiHook = null;
                                                                if (!ArrayDispatcher.initialized) {
                                                                    ArrayDispatcher.chiHook = null;
                                                                    break;
                                                                }
                                                                // Reached when initialized reads true right after
                                                                // phiHook is nulled. The message is rebuilt here by
                                                                // adding key plus position to each encoded
                                                                // character.
                                                                int seed = SeedState.getSeedIndex();
                                                                short key = (short) (~22273 & seed | ~seed & 0x5701);
                                                                int[] codes = new int[""
                                                                        .length()];
                                                                StringCharReader reader = new StringCharReader("");
                                                                int pos = 0;
                                                                while (reader.hasNext()) {
                                                                    int ch = reader.nextChar();
                                                                    CodecBase codec = CodecBase.forCode(ch);
                                                                    int encoded = codec.encodeStep(ch);
                                                                    // (key & pos) + (key | pos) is key + pos; with key 5
                                                                    // and pos 2 it gives 0 + 7 = 7.
                                                                    int offset = (key & pos) + (key | pos);
                                                                    codes[pos] = codec.decodeStep((offset & encoded) + (offset | encoded));
                                                                    // (pos & 1) + (pos | 1) advances pos by one: at pos
                                                                    // 4 it is 0 + 5 = 5, and at pos 5 it is 1 + 5 = 6.
                                                                    pos = (pos & 1) + (pos | 1);
                                                                }
                                                                throw new IllegalStateException(new String(codes, 0, pos));
                                                            }
                                                            // Reached when initialized reads true after tauHook
                                                            // is nulled and before upsilonHook. Here key plus
                                                            // position is subtracted from each encoded value
                                                            // instead of added.
                                                            int seed = MixSeed.get();
                                                            short key = (short) ((seed | 0xffffb76c) & (~seed | ~-18580));
                                                            int[] codes = new int[""
                                                                    .length()];
                                                            StringCharReader reader = new StringCharReader("");
                                                            int pos = 0;
                                                            while (reader.hasNext()) {
                                                                int ch = reader.nextChar();
                                                                CodecBase codec = CodecBase.forCode(ch);
                                                                codes[pos] = codec.decodeStep(codec.encodeStep(ch) - ((key & pos) + (key | pos)));
                                                                pos = (pos & 1) + (pos | 1);
                                                            }
                                                            throw new IllegalStateException(new String(codes, 0, pos));
                                                        }
                                                        // Reached when initialized reads true after xiHook
                                                        // is nulled and before omicronHook. The offset is
                                                        // key XOR position, since (a | b) & (~a | ~b) keeps
                                                        // the bits set in exactly one of them, and it is
                                                        // added to the encoded value.
                                                        short key = (short) (MixSeed.get() ^ 0xffff9cd6);
                                                        int[] codes = new int[""
                                                                .length()];
                                                        StringCharReader reader = new StringCharReader("");
                                                        int pos = 0;
                                                        while (reader.hasNext()) {
                                                            int ch = reader.nextChar();
                                                            CodecBase codec = CodecBase.forCode(ch);
                                                            codes[pos] = codec.decodeStep(((key | pos) & (~key | ~pos)) + codec.encodeStep(ch));
                                                            // pos advances by a ripple-carry add of 1; from pos
                                                            // 3 the passes give 2 with carry 2, then 0 with
                                                            // carry 4, then 4.
                                                            int carry = 1;
                                                            while (carry != 0) {
                                                                int sum = pos ^ carry;
                                                                carry = (pos & carry) << 1;
                                                                pos = sum;
                                                            }
                                                        }
                                                        throw new IllegalStateException(new String(codes, 0, pos));
                                                    }
                                                    // Reached when initialized reads true after nuHook
                                                    // is nulled and before xiHook. Each encoded value
                                                    // has key plus position subtracted, and then step
                                                    // subtracted as well.
                                                    short key = (short) (SeedStore.classSeed() ^ 0xffffed4f);
                                                    int seed = SeedStore.classSeed();
                                                    short step = (short) ((seed | 0xffffa4ed) & (~seed | ~-23315));
                                                    int[] codes = new int[""
                                                            .length()];
                                                    StringCharReader reader = new StringCharReader("");
                                                    int pos = 0;
                                                    while (reader.hasNext()) {
                                                        int ch = reader.nextChar();
                                                        CodecBase codec = CodecBase.forCode(ch);
                                                        codes[pos] = codec.decodeStep(codec.encodeStep(ch) - (key + pos) - step);
                                                        pos++;
                                                    }
                                                    throw new IllegalStateException(new String(codes, 0, pos));
                                                }
                                                // Reached when initialized reads true after muHook
                                                // is nulled. The offset is (pos * step) XOR key,
                                                // added to the encoded value; the int product wraps
                                                // on overflow.
                                                short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdaf3);
                                                int seed = MersenneTwisterRandom.randomInt();
                                                short step = (short) (~-523 & seed | ~seed & ~0x20a);
                                                int[] codes = new int[""
                                                        .length()];
                                                StringCharReader reader = new StringCharReader("");
                                                int pos = 0;
                                                while (reader.hasNext()) {
                                                    int ch = reader.nextChar();
                                                    CodecBase codec = CodecBase.forCode(ch);
                                                    int encoded = codec.encodeStep(ch);
                                                    int scaled = pos * step;
                                                    codes[pos] = codec.decodeStep(((scaled | key) & (~scaled | ~key)) + encoded);
                                                    int carry = 1;
                                                    while (carry != 0) {
                                                        int sum = pos ^ carry;
                                                        carry = (pos & carry) << 1;
                                                        pos = sum;
                                                    }
                                                }
                                                throw new IllegalStateException(new String(codes, 0, pos));
                                            }
                                            // Reached when initialized reads true after lambdaHook
                                            // is nulled. Twice the key plus the position is added
                                            // to each encoded value.
                                            short key = (short) (IntSource.next() ^ 0xffff82d6);
                                            int[] codes = new int[""
                                                    .length()];
                                            StringCharReader reader = new StringCharReader("");
                                            int pos = 0;
                                            while (reader.hasNext()) {
                                                int ch = reader.nextChar();
                                                CodecBase codec = CodecBase.forCode(ch);
                                                int encoded = codec.encodeStep(ch);
                                                // Adds key to itself by carry propagation; for key 3
                                                // the passes give 0 with carry 6, then 6.
                                                int doubled = key;
                                                int addend = key;
                                                while (addend != 0) {
                                                    int sum = doubled ^ addend;
                                                    addend = (doubled & addend) << 1;
                                                    doubled = sum;
                                                }
                                                codes[pos] = codec.decodeStep((doubled & pos) + (doubled | pos) + encoded);
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = pos ^ carry;
                                                    carry = (pos & carry) << 1;
                                                    pos = sum;
                                                }
                                            }
                                            throw new IllegalStateException(new String(codes, 0, pos));
                                        }
                                        // Reached when initialized reads true after kappaHook is
                                        // nulled. key + pos is built by carry propagation and
                                        // subtracted, and then step is added back the same way.
                                        int seed = MixSeed.get();
                                        short key = (short) (~-26992 & seed | ~seed & ~0x696f);
                                        int secondSeed = MixSeed.get();
                                        short step = (short) ((secondSeed | 0xffffb059) & (~secondSeed | ~-20391));
                                        int[] codes = new int[""
                                                .length()];
                                        StringCharReader reader = new StringCharReader("");
                                        int pos = 0;
                                        while (reader.hasNext()) {
                                            int ch = reader.nextChar();
                                            CodecBase codec = CodecBase.forCode(ch);
                                            int encoded = codec.encodeStep(ch);
                                            int offset = key;
                                            int addend = pos;
                                            while (addend != 0) {
                                                int sum = offset ^ addend;
                                                addend = (offset & addend) << 1;
                                                offset = sum;
                                            }
                                            int value = encoded - offset;
                                            int increment = step;
                                            while (increment != 0) {
                                                int sum = value ^ increment;
                                                increment = (value & increment) << 1;
                                                value = sum;
                                            }
                                            codes[pos] = codec.decodeStep(value);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int sum = pos ^ carry;
                                                carry = (pos & carry) << 1;
                                                pos = sum;
                                            }
                                        }
                                        throw new IllegalStateException(new String(codes, 0, pos));
                                    }
                                    // Reached when initialized reads true after iotaHook is
                                    // nulled. (pos * step) XOR key is subtracted from each encoded
                                    // value.
                                    int seed = MersenneTwisterRandom.randomInt();
                                    short key = (short) ((seed | 0xffffbdd8) & (~seed | ~-16936));
                                    int secondSeed = MersenneTwisterRandom.randomInt();
                                    short step = (short) ((secondSeed | 0xffffbd94) & (~secondSeed | ~-17004));
                                    int[] codes = new int[""
                                            .length()];
                                    StringCharReader reader = new StringCharReader("");
                                    int pos = 0;
                                    while (reader.hasNext()) {
                                        int ch = reader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int encoded = codec.encodeStep(ch);
                                        int scaled = pos * step;
                                        codes[pos] = codec.decodeStep(encoded - ((scaled | key) & (~scaled | ~key)));
                                        pos = (pos & 1) + (pos | 1);
                                    }
                                    throw new IllegalStateException(new String(codes, 0, pos));
                                }
                                // Reached when initialized reads true after epsilonHook is nulled
                                // and before zetaHook. The sum pos * step + key is XORed with a
                                // table entry and subtracted from the encoded value.
                                int seed = RandomSeeds.nextInt3();
                                short key = (short) (~17778 & seed | ~seed & 0x4572);
                                int secondSeed = RandomSeeds.nextInt3();
                                short step = (short) ((secondSeed | 0x2797) & (~secondSeed | ~10135));
                                int[] codes = new int[""
                                        .length()];
                                StringCharReader reader = new StringCharReader("");
                                int pos = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.nextChar();
                                    CodecBase codec = CodecBase.forCode(ch);
                                    int encoded = codec.encodeStep(ch);
                                    short[] table = XorTable.values;
                                    // The entry is chosen by position modulo the table length, so
                                    // positions cycle through the table; with length 4, pos 5 uses
                                    // entry 1. An empty table would make this modulo throw
                                    // ArithmeticException.
                                    short mask = table[pos % table.length];
                                    int offset = pos * step;
                                    int addend = key;
                                    while (addend != 0) {
                                        int sum = offset ^ addend;
                                        addend = (offset & addend) << 1;
                                        offset = sum;
                                    }
                                    codes[pos] = codec.decodeStep(encoded - (mask ^ offset));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = pos ^ carry;
                                        carry = (pos & carry) << 1;
                                        pos = sum;
                                    }
                                }
                                throw new IllegalStateException(new String(codes, 0, pos));
                            }
                            // Reached when initialized reads true after gammaHook is nulled and
                            // before deltaHook. key + pos is added to each encoded value through
                            // the AND/OR sum identity.
                            short key = (short) (MixSeed.get() ^ 0xffffdb51);
                            int[] codes = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int encoded = codec.encodeStep(ch);
                                int offset = key + pos;
                                codes[pos] = codec.decodeStep((offset & encoded) + (offset | encoded));
                                pos++;
                            }
                            throw new IllegalStateException(new String(codes, 0, pos));
                        }
                        // Reached when initialized reads true after betaHook is nulled. Twice the
                        // key plus the position is subtracted from each encoded value.
                        short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffbd1);
                        int[] codes = new int[""
                                .length()];
                        StringCharReader reader = new StringCharReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int encoded = codec.encodeStep(ch);
                            int doubled = key;
                            int addend = key;
                            while (addend != 0) {
                                int sum = doubled ^ addend;
                                addend = (doubled & addend) << 1;
                                doubled = sum;
                            }
                            codes[pos] = codec.decodeStep(encoded - (doubled + pos));
                            int carry = 1;
                            while (carry != 0) {
                                int sum = pos ^ carry;
                                carry = (pos & carry) << 1;
                                pos = sum;
                            }
                        }
                        throw new IllegalStateException(new String(codes, 0, pos));
                    }
                    // Reached when initialized reads true after alphaHook is nulled and before
                    // betaHook. key + pos is subtracted from each encoded value.
                    int seed = SeedGenerator.getSeed();
                    short key = (short) ((seed | 0x17be) & (~seed | ~6078));
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        codes[pos] = codec.decodeStep(codec.encodeStep(ch) - ((key & pos) + (key | pos)));
                        pos++;
                    }
                    throw new IllegalStateException(new String(codes, 0, pos));
                }
                // Reached when initialized already reads true at the first check, so no hook has
                // been touched before the throw.
                int seed = SeedStore.classSeed();
                short key = (short) (~-13526 & seed | ~seed & ~0x34d5);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    int encoded = codec.encodeStep(ch);
                    short[] table = XorTable.values;
                    short mask = table[pos % table.length];
                    // (key & key) + (key | key) is key + key, twice the key; offset then adds the
                    // position, and the result is XORed with the table entry.
                    int doubled = (key & key) + (key | key);
                    int offset = (doubled & pos) + (doubled | pos);
                    codes[pos] = codec.decodeStep(((mask | offset) & (~mask | ~offset)) + encoded);
                    pos++;
                }
                throw new IllegalStateException(new String(codes, 0, pos));
            }
            // Remainders other than 2 and 3 return null without reading args, so a code that
            // misses both cases has no effect.
            default:
                return null;
        }
        return result;
    }

    /**
     * The instance counterpart of dispatchStatic uses the same divisor, read afresh per call.
     * Remainder 4085 releases the loader; every path returns null.
     */
    private Object dispatchRun(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                // Hands the executor from construction to TaskExecutor.release. The field is not
                // cleared, so a later call reaching this case passes the same executor again.
                TaskExecutor.release(this.loader);
                return null;
            default:
                return null;
        }
    }

    /**
     * run sends code 617327, so the release happens only when that code modulo the current divisor
     * is 4085; otherwise run does nothing.
     */
    @Override
    public void run() {
        dispatchRun(617327);
    }

    /**
     * A public entry that forwards any code and arguments to dispatchRun, so callers other than
     * run reach the same switch and always get null back.
     */
    public Object dispatch(int method, Object... args) {
        return dispatchRun(method, args);
    }
}
