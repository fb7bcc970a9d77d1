/*
 * Wraps another Codec with a byte buffer whose length is set at construction by a no-argument
 * method that is looked up by name and called on the delegate through reflection. encode and
 * decode each get a byte count n3 from a method called reflectively on this stream. Each then
 * passes arrays and offsets to a static helper found by name and to a four-argument delegate
 * method, and finishes with a System.arraycopy. reset scrambles the buffer with random bytes and
 * then calls a no-argument delegate method. Class and method names are built at runtime from seeds
 * and masks, and any thrown cause leaves unchecked through rethrow. Two static utilities build a
 * pair of doubles and sort bytes by an extracted key.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

public class ReflectiveStream
implements Codec {
    /**
     * Receives the delegate-side reflective calls: the length query in the constructor, the call
     * after the scramble in reset, and the four-argument call in encode and decode.
     */
    public final Codec delegate;
    /**
     * Its length is fixed in the constructor; reset overwrites its contents, encode copies input
     * bytes into it, and decode works on it in place before copying out.
     */
    public final byte[] buffer;

    /**
     * The buffer is byArray cut or zero-padded to the Integer the codec returns. A larger result
     * pads with zeros, a negative one makes Arrays.copyOf throw NegativeArraySizeException, and a
     * non-Integer fails the cast.
     */
    public ReflectiveStream(byte[] byArray, Codec codec) throws Throwable {
        this.delegate = codec;
        // Each mask of the form (a|b)&(~a|~b) equals a^b; XORing the mask with a seed gives the
        // key for the class-name decoder.
        int typeMask = (0x4c28d140 | 0xb3d77c65) & (~1277743424 | ~-1277723547);
        int typeSeed = SeedGenerator.getSeed();
        // If the decoded name matches no class, Class.forName throws ClassNotFoundException, which
        // propagates because the constructor declares Throwable.
        Class<?> clazz = Class.forName(LabelDecoder.decode("", (short) (~typeMask & typeSeed | ~typeSeed & typeMask)));
        Class[] classArray = new Class[0];
        Object[] objectArray = new Object[0];
        int stateSeed = SeedState.getSeed();
        int stateMask = (0x5b4e7690 | 0xae93ec25) & (~1531868816 | ~-1366037467);
        int sequenceSeed = Sequence.getSeed();
        int sequenceMask = (0x481f226d | 0x7e163b5d) & (~1209999981 | ~2115386205);
        // nameMask is sequenceSeed XOR sequenceMask, written with the same (a|b)&(~a|~b) identity.
        int nameMask = (sequenceSeed | sequenceMask) & (~sequenceSeed | ~sequenceMask);
        short shift = (short) (SeedGenerator.getSeed() ^ (~stateMask & stateSeed | ~stateSeed & stateMask));
        int nameSeed = SeedGenerator.getSeed();
        Method method = clazz.getMethod(SymbolDecoder.decode("", shift, (short) (~nameMask & nameSeed | ~nameSeed & nameMask)), classArray);
        Object result;
        try {
            method.setAccessible(true);
            // The empty objectArray means a no-argument call, with codec as the receiver.
            result = method.invoke(codec, objectArray);
        }
        catch (InvocationTargetException invocationTargetException) {
            // Unwraps the reflective wrapper so callers see the called method's own exception
            // rather than InvocationTargetException.
            throw invocationTargetException.getCause();
        }
        this.buffer = Arrays.copyOf(byArray, ((Integer) result).intValue());
    }

    /**
     * Builds a new DoublePairValue on each call.
     */
    public static final DoublePair pairOf(double first, double second) {
        return new DoublePairValue(first, second);
    }

    /**
     * Null-checks both arguments, each with its own decoded message, then sorts through
     * ByteArrays.sortedWith using a comparator built on keyExtractor.
     */
    public static final List sortedBy(byte[] byArray, KeyExtractor keyExtractor) {
        int sequenceSeed = Sequence.getSeed();
        // (seed | 0xffff8c3c) & (~seed | ~-29636) is seed XOR 0xffff8c3c, because -29636 is that
        // same constant as a signed int; the short cast keeps the low 16 bits.
        NullChecks.checkParameter(byArray,
                TokenDecoder.decode("", (short) ((sequenceSeed | 0xffff8c3c) & (~sequenceSeed | ~-29636)),
                (short) (Sequence.getSeed() ^ 0xfffff906)));
        int firstSeed = IntSource.getSeed();
        int secondSeed = IntSource.getSeed();
        // The first key is firstSeed XOR 0x28f9 (10489) and the second is secondSeed XOR 0x6e95
        // (28309), both written as XOR identities.
        NullChecks.checkParameter(keyExtractor,
                TermDecoder.decode("", (short) ((firstSeed | 0x28f9) & (~firstSeed | ~10489)), (short) (~28309 & secondSeed | ~secondSeed & 0x6e95)));
        return ByteArrays.sortedWith(byArray, new SelectorComparator<>(keyExtractor));
    }

    /**
     * Replaces every buffer byte with itself XOR a fresh random byte, then calls a no-argument
     * method on the delegate. Any failure, checked or not, leaves through rethrow.
     */
    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // overwrites the buffer with random bytes
            SecureRandom random = new SecureRandom();
            // noise has exactly the buffer's length, so index n is valid in both arrays for the
            // whole loop.
            byte[] noise = new byte[this.buffer.length];
            random.nextBytes(noise);
            int n = 0;
            while (true) {
                byte[] byArray3 = this.buffer;
                // An empty buffer exits the loop at once, leaving only the delegate call.
                if (n >= byArray3.length) {
                    break;
                }
                byte by = byArray3[n];
                byte by2 = noise[n];
                // ~by2 & by | ~by & by2 is by XOR by2; with uniformly random by2, the stored byte
                // is uniformly random whatever the old byte was.
                byArray3[n] = (byte) (~by2 & by | ~by & by2);
                // The carry loop adds 1 to n without using +. For n = 3: sum 2, carry 2; then sum
                // 0, carry 4; then sum 4, carry 0, so n becomes 4.
                int carry = 1;
                while (carry != 0) {
                    int sum = n ^ carry;
                    carry = (n & carry) << 1;
                    n = sum;
                }
            }
            Codec codec = this.delegate;
            int typeMask = 0x5490f8b9 ^ 0x5490e67f;
            int typeSeed = SeedStore.getSeed();
            Class<?> clazz = Class.forName(WordDecoder.decode("", (short) (~typeMask & typeSeed | ~typeSeed & typeMask),
                    (short) (SeedStore.getSeed() ^ (0x8022d5 | 0x803399) & (~8397525 | ~8401817))));
            Class[] classArray = new Class[0];
            Object[] objectArray = new Object[0];
            int sourceSeed = IntSource.getSeed();
            int sourceMask = (0x3a0b1e7 | 0x7f3faaa0) & (~60862951 | ~2134878880);
            // nameMask is sourceSeed XOR sourceMask, and it is XORed again with a SeedStore seed
            // to key the method-name decoder.
            int nameMask = (sourceSeed | sourceMask) & (~sourceSeed | ~sourceMask);
            int nameSeed = SeedStore.getSeed();
            Method method = clazz.getMethod(PhraseDecoder.decode("", (short) (~nameMask & nameSeed | ~nameSeed & nameMask),
                    (short) (SeedStore.getSeed() ^ (0x77da4574 | 0x77da3127) & (~2010793332 | ~2010788135))), classArray);
            try {
                method.setAccessible(true);
                // The delegate method's return value is discarded.
                method.invoke(codec, objectArray);
                return;
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
        }
        catch (Throwable throwable) {
            // rethrow is declared with a generic thrown type, so checked throwables beyond the
            // three declared ones can escape reset without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * Reports the fixed buffer length, which the constructor took from the delegate's Integer
     * answer.
     */
    @Override
    public int available() {
        return this.buffer.length;
    }

    /**
     * Gets n3 from a method called on this stream and calls a delegate method with (byArray, n,
     * byArray2, n2). It then passes (byArray2, n2, buffer, 0, n3) to a static helper, copies n3
     * bytes of byArray from n into the start of buffer, and returns n3.
     */
    @Override
    public int encode(byte[] byArray, int n, byte[] byArray2, int n2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // ~a & b | ~b & a is another way to write XOR; shift and offset become the two
            // per-character keys for the class-name loop.
            int typeMask = ~-2043263562 & 0x79c9d038 | ~2043269176 & 0x863645b6;
            int typeOffset = SeedState.getSeed() ^ (0x29e0dc7d | 0xdc3d440d) & (~702602365 | ~-599964659);
            int typeSeed = SequenceGenerator.getSeed();
            short shift = (short) ((typeSeed | typeMask) & (~typeSeed | ~typeMask));
            short offset = (short) (SequenceGenerator.getSeed() ^ typeOffset);
            // decodes the name of the class to look up
            int[] typeChars = new int["".length()];
            StringCharReader typeReader = new StringCharReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int c = typeReader.nextChar();
                CodecBase codecBase = CodecBase.forCode(c);
                int code = codecBase.encodeStep(c);
                // The carry loop adds typeLength to shift, so each position gets a different key.
                // With shift 5 and typeLength 2, the first pass gives 7 with carry 0.
                int sum = shift;
                int carry = typeLength;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int shifted = code - sum;
                // (shifted & offset) + (shifted | offset) equals shifted + offset, so each
                // character becomes code - (shift + index) + offset before CodecBase maps it back.
                typeChars[typeLength] = codecBase.decodeStep((shifted & offset) + (shifted | offset));
                // (x & 1) + (x | 1) equals x + 1: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
                typeLength = (typeLength & 1) + (typeLength | 1);
            }
            Class<?> clazz = Class.forName(new String(typeChars, 0, typeLength));
            Class[] classArray = new Class[0];
            Object[] objectArray = new Object[0];
            int sizeMask = (~195486639 & 0x588af7e | ~92843902 & 0xba6e3af) ^ 0xe2e5aaa;
            int sizeSeed = SeedStore.getSeed();
            short sizeShift = (short) ((sizeSeed | sizeMask) & (~sizeSeed | ~sizeMask));
            // decodes the name of the size method
            int[] sizeChars = new int["".length()];
            StringCharReader sizeReader = new StringCharReader("");
            int sizeLength = 0;
            while (sizeReader.hasNext()) {
                int c = sizeReader.nextChar();
                CodecBase codecBase = CodecBase.forCode(c);
                int code = codecBase.encodeStep(c);
                // The loop starts from twice sizeShift plus the index and then adds code, so each
                // character becomes code + 2*sizeShift + index.
                int sum = sizeShift + sizeShift + sizeLength;
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                sizeChars[sizeLength] = codecBase.decodeStep(sum);
                sizeLength++;
            }
            Method method = clazz.getMethod(new String(sizeChars, 0, sizeLength), classArray);
            Object result;
            try {
                method.setAccessible(true);
                // The receiver is this stream, not the delegate. The Integer result becomes n3,
                // the byte count for the rest of encode, and a non-Integer fails the cast that
                // follows.
                result = method.invoke(this, objectArray);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            int n3 = (Integer) result;
            Codec codec = this.delegate;
            int delegateMask = 0x3b7e5e4c ^ 0x3b7e705a;
            short delegateOffset = (short) (SeedStore.getSeed() ^ (~437105648 & 0x1a0dd3a0 | ~437113760 & 0x1a0db3f0));
            int delegateSeed = SeedStore.getSeed();
            short delegateStep = (short) ((delegateSeed | delegateMask) & (~delegateSeed | ~delegateMask));
            // decodes the name of the delegate's class
            int[] delegateChars = new int["".length()];
            StringCharReader delegateReader = new StringCharReader("");
            int delegateLength = 0;
            while (delegateReader.hasNext()) {
                int c = delegateReader.nextChar();
                CodecBase codecBase = CodecBase.forCode(c);
                int code = codecBase.encodeStep(c);
                // Each character's key is (index * delegateStep) XOR delegateOffset, added to code
                // through (a&b)+(a|b). At index 0 the key is just delegateOffset.
                int step = delegateLength * delegateStep;
                int key = ~delegateOffset & step | ~step & delegateOffset;
                delegateChars[delegateLength] = codecBase.decodeStep((key & code) + (key | code));
                delegateLength++;
            }
            Class<?> clazz2 = Class.forName(new String(delegateChars, 0, delegateLength));
            // 0x5ea9cee5 ^ 0x5ea9cee1 is 4, and the computed slots come out as 2 and 3, so the
            // signature looked up is (byte[], int, byte[], int).
            Class[] classArray2 = new Class[0x5ea9cee5 ^ 0x5ea9cee1];
            classArray2[0] = byte[].class;
            classArray2[1] = int.class;
            int slotMask = (0x3de663a2 | 0x728b0675) & (~1038508962 | ~1921713781);
            classArray2[(slotMask | 0x4f6d65d5) & (~slotMask | ~1332569557)] = byte[].class;
            classArray2[0x38f09a4e ^ 0x38f09a4d] = int.class;
            int countMask = 0xc839709 ^ 0x6e771fca;
            // The arguments follow the signature: byArray with n, then byArray2 with n2.
            Object[] objectArray2 = new Object[(countMask | 0x62f488c7) & (~countMask | ~1660192967)];
            objectArray2[0] = byArray;
            objectArray2[1] = n;
            objectArray2[~515608927 & 0x1ebb915d | ~515608925 & 0x1ebb915f] = byArray2;
            objectArray2[0x1333c904 ^ 0x1333c907] = n2;
            int methodMask = ~1521750536 & 0xb08ba39 | ~185121337 & 0x5ab41208;
            Method method2 = clazz2.getMethod(GlyphDecoder.decode("",
                    (short) (RandomSource.getSeed() ^ (~-1371337930 & methodMask | ~methodMask & 0xae430b36)),
                    (short) (RandomSource.getSeed() ^ (0x172d9e14 | 0xe8d23418) & (~388865556 | ~-388877288))), classArray2);
            try {
                method2.setAccessible(true);
                // The delegate's return value is ignored; encode returns n3 whatever the delegate
                // reports.
                method2.invoke(codec, objectArray2);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            byte[] byArray3 = this.buffer;
            int helperMask = ~-1037347044 & 0x3dd4dfae | ~1037361070 & 0xc22b571c;
            int helperSeed = SeedGenerator.getSeed();
            Class<?> clazz3 = Class.forName(NameCipher.decode("", (short) ((helperSeed | helperMask) & (~helperSeed | ~helperMask))));
            // The computed length is 5, and the slots come out as (byte[], int, byte[], int, int).
            Class[] classArray3 = new Class[~1649755095 & 0x625543d2 | ~1649755090 & 0x625543d7];
            classArray3[0] = byte[].class;
            classArray3[1] = int.class;
            classArray3[(0x1d4f0cc3 | 0x1d4f0cc1) & (~491719875 | ~491719873)] = byte[].class;
            int typeSlotMask = 0x26f568a3 ^ 0x3fa968c9;
            classArray3[(typeSlotMask | 0x195c0069) & (~typeSlotMask | ~425459817)] = int.class;
            classArray3[(0x1882c77d | 0x1882c779) & (~411223933 | ~411223929)] = int.class;
            // The arguments are byArray2, n2, buffer, 0 and n3, filled into slots 0 to 4.
            Object[] objectArray3 = new Object[0x6f5de225 ^ 0x6f5de220];
            objectArray3[0] = byArray2;
            objectArray3[1] = n2;
            int argSlotMask = (0x202a7228 | 0x115ed655) & (~539652648 | ~291427925);
            objectArray3[(argSlotMask | 0x3174a47f) & (~argSlotMask | ~829727871)] = byArray3;
            objectArray3[(0x2cc80229 | 0x2cc8022a) & (~751305257 | ~751305258)] = 0;
            objectArray3[(0x4ca815e9 | 0x6411e5e5) & (~1286084073 | ~1678894565) ^ 0x28b9f008] = n3;
            int helperNameMask = ~1226416939 & 0x4919b310 | ~1226421008 & 0x4919a32b;
            int helperNameSeed = SeedStore.getSeed();
            // getDeclaredMethod also finds non-public methods, which setAccessible then allows to
            // be called. The null receiver requires the method to be static.
            Method method3 = clazz3.getDeclaredMethod(KeyDecoder.decode("", (short) (~helperNameMask & helperNameSeed | ~helperNameSeed & helperNameMask)), classArray3);
            try {
                method3.setAccessible(true);
                method3.invoke(null, objectArray3);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            // This copy runs after the helper, so the helper saw the earlier buffer contents. The
            // copy throws IndexOutOfBoundsException if n3 exceeds the buffer length or n + n3 runs
            // past byArray.
            System.arraycopy(byArray, n, this.buffer, 0, n3);
            return n3;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Gets n3 from a method called on this stream and passes (buffer, 0, byArray, n, n3) to a
     * static helper. It then calls a delegate method with (buffer, 0, buffer, 0), copies n3 buffer
     * bytes into byArray2 at n2, and returns n3.
     */
    @Override
    public int decode(byte[] byArray, int n, byte[] byArray2, int n2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int sequenceSeed = Sequence.getSeed();
            int typeMask = (sequenceSeed | 0x36094c56) & (~sequenceSeed | ~906579030);
            int counterSeed = SeedCounter.getSeed();
            short shift = (short) ((counterSeed | typeMask) & (~counterSeed | ~typeMask));
            // decodes the name of the class to look up
            int[] typeChars = new int["".length()];
            StringCharReader typeReader = new StringCharReader("");
            int typeLength = 0;
            while (typeReader.hasNext()) {
                int c = typeReader.nextChar();
                CodecBase codecBase = CodecBase.forCode(c);
                int code = codecBase.encodeStep(c);
                short[] table = JsonMapAccessor.decodeTable;
                // Java binds + tighter than ^, so the subtracted key is table[i % len] XOR (shift
                // + i). The modulo cycles through decodeTable: with a 3-entry table, index 4 reads
                // entry 1.
                typeChars[typeLength] = codecBase.decodeStep(code - (table[typeLength % table.length] ^ shift + typeLength));
                typeLength++;
            }
            Class<?> clazz = Class.forName(new String(typeChars, 0, typeLength));
            Class[] classArray = new Class[0];
            Object[] objectArray = new Object[0];
            int nameSeed = Sequence.getSeed();
            int nameMask = (nameSeed | 0xc9f6b8ba) & (~nameSeed | ~-906577734);
            int stateSeed = SeedState.getSeed();
            Method method = clazz.getMethod(Pair4.decodeString("", (short) (~nameMask & stateSeed | ~stateSeed & nameMask)), classArray);
            Object result;
            try {
                method.setAccessible(true);
                // As in encode, the count comes from a method called on this stream rather than on
                // the delegate.
                result = method.invoke(this, objectArray);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            int n3 = (Integer) result;
            byte[] byArray3 = this.buffer;
            int helperMask = (~897722223 & 0x554a1ba8 | ~1430920104 & 0x3582276f) ^ 0x9f37e4df;
            int helperSeed = SeedGenerator.getSeed();
            Class<?> clazz2 = Class.forName(CharDecoder.decode("", (short) ((helperSeed | helperMask) & (~helperSeed | ~helperMask))));
            int countMask = (0x79935f5 | 0x5edf61ff) & (~127481333 | ~1591697919);
            // countMask XOR the constant is 5, and the slots come out as (byte[], int, byte[],
            // int, int).
            Class[] classArray2 = new Class[~1497781263 & countMask | ~countMask & 0x5946540f];
            classArray2[0] = byte[].class;
            classArray2[1] = int.class;
            classArray2[0x3235e798 ^ 0x3235e79a] = byte[].class;
            classArray2[~637265314 & 0x25fbe5a1 | ~637265313 & 0x25fbe5a2] = int.class;
            classArray2[~22881260 & 0x15d23e8 | ~22881256 & 0x15d23ec] = int.class;
            Object[] objectArray2 = new Object[0x7ecd9eff ^ 0x3b0ade1 ^ 0x7d7d331b];
            // The arguments are buffer with 0, byArray with n, and n3 in slot 4. This is a
            // different pairing from the helper call in encode.
            objectArray2[0] = byArray3;
            objectArray2[1] = 0;
            objectArray2[0x35a2b1ab ^ 0x35a2b1a9] = byArray;
            int offsetSlotMask = ~1739429807 & 0x2d988c6 | ~47810758 & 0x67ad97af;
            objectArray2[~1702109034 & offsetSlotMask | ~offsetSlotMask & 0x65741f6a] = n;
            objectArray2[(0x70ccad0d | 0x70ccad09) & (~1892461837 | ~1892461833)] = n3;
            int helperNameMask = (0x18fa77d8 | 0xe705f05b) & (~419067864 | ~-419041189);
            int helperNameSeed = RandomSource.getSeed();
            short helperShift = (short) (~helperNameMask & helperNameSeed | ~helperNameSeed & helperNameMask);
            // decodes the name of the static helper method
            int[] helperChars = new int["".length()];
            StringCharReader helperReader = new StringCharReader("");
            int helperLength = 0;
            while (helperReader.hasNext()) {
                int c = helperReader.nextChar();
                CodecBase codecBase = CodecBase.forCode(c);
                // Each character is shifted back by helperShift + index, and the index advances by
                // one through the (x & 1) + (x | 1) form.
                helperChars[helperLength] = codecBase.decodeStep(codecBase.encodeStep(c) - (helperShift + helperLength));
                helperLength = (helperLength & 1) + (helperLength | 1);
            }
            Method method2 = clazz2.getDeclaredMethod(new String(helperChars, 0, helperLength), classArray2);
            try {
                method2.setAccessible(true);
                method2.invoke(null, objectArray2);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            Codec codec = this.delegate;
            byte[] byArray4 = this.buffer;
            int delegateBase = ~1263734245 & 0x2daaa005 | ~766156805 & 0x4b530de5;
            int delegateMask = (delegateBase | 0x990628b1) & (~delegateBase | ~-1727649615);
            int delegateSeed = SeedGenerator.getSeed();
            short delegateShift = (short) ((delegateSeed | delegateMask) & (~delegateSeed | ~delegateMask));
            // decodes the name of the delegate's class
            int[] delegateChars = new int["".length()];
            StringCharReader delegateReader = new StringCharReader("");
            int delegateLength = 0;
            while (delegateReader.hasNext()) {
                int c = delegateReader.nextChar();
                CodecBase codecBase = CodecBase.forCode(c);
                int code = codecBase.encodeStep(c);
                // (a & a) + (a | a) is a + a, so doubled is twice delegateShift, and each
                // character has doubled + index subtracted.
                int doubled = (delegateShift & delegateShift) + (delegateShift | delegateShift);
                delegateChars[delegateLength] = codecBase.decodeStep(code - ((doubled & delegateLength) + (doubled | delegateLength)));
                delegateLength = (delegateLength & 1) + (delegateLength | 1);
            }
            Class<?> clazz3 = Class.forName(new String(delegateChars, 0, delegateLength));
            Class[] classArray3 = new Class[~974188806 & 0x3a10f102 | ~974188802 & 0x3a10f106];
            classArray3[0] = byte[].class;
            classArray3[1] = int.class;
            int arraySlotMask = 0x2d639acd ^ 0x4f497747;
            classArray3[~1646980488 & arraySlotMask | ~arraySlotMask & 0x622aed88] = byte[].class;
            int intSlotMask = ~198061383 & 0xe4d356f | ~239940975 & 0xbce2d47;
            classArray3[~92477483 & intSlotMask | ~intSlotMask & 0x583182b] = int.class;
            // Both array arguments are the buffer at offset 0, so the delegate reads and writes
            // the same array.
            Object[] objectArray3 = new Object[0xca4e117 ^ 0xca4e113];
            objectArray3[0] = byArray4;
            objectArray3[1] = 0;
            objectArray3[(0x5fb8582e | 0x5fb8582c) & (~1605916718 | ~1605916716)] = byArray4;
            objectArray3[(0x9a9273e | 0x47930ce2) & (~162080574 | ~1200819426) ^ 0x4e3a2bdf] = 0;
            short methodShift = (short) (IntSource.getSeed() ^ (~307996571 & 0x125bc701 | ~308004609 & 0x125ba79b));
            // decodes the name of the delegate's method
            int[] methodChars = new int["".length()];
            StringCharReader methodReader = new StringCharReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int c = methodReader.nextChar();
                CodecBase codecBase = CodecBase.forCode(c);
                int code = codecBase.encodeStep(c);
                // key is methodShift + index through the (a&b)+(a|b) identity, and it is added to
                // code the same way.
                int key = (methodShift & methodLength) + (methodShift | methodLength);
                methodChars[methodLength] = codecBase.decodeStep((key & code) + (key | code));
                // The carry loop raises methodLength by one, as in reset.
                int carry = 1;
                while (carry != 0) {
                    int sum = methodLength ^ carry;
                    carry = (methodLength & carry) << 1;
                    methodLength = sum;
                }
            }
            Method method3 = clazz3.getMethod(new String(methodChars, 0, methodLength), classArray3);
            try {
                method3.setAccessible(true);
                method3.invoke(codec, objectArray3);
            }
            catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            // Copies out the n3 bytes left in the buffer. It throws IndexOutOfBoundsException if
            // n2 + n3 exceeds byArray2's length or n3 exceeds the buffer's.
            System.arraycopy(this.buffer, 0, byArray2, n2, n3);
            return n3;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast means the method never returns normally, and callers write throw
        // rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
