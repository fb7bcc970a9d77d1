/*
 * Finds methods by reflection along a class hierarchy, sums BigInteger values computed from a
 * double array, and implements KeyValueStore2 over the access modes of CacheRecord objects. The
 * sum and the store both go through selector switches, GetNameIfPrintableRaw and PlayPresentedRaw.
 * Each picks a branch from the selector's remainder by a divisor built from RandomSeeds.nextInt3()
 * and returns null when no case matches. The public wrappers pass fixed selectors and cast the
 * results. findMethod works on its own: it climbs the superclass chain and makes the found method
 * accessible before returning it.
 */
package app.core;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Arrays;

public final class MethodFinder implements KeyValueStore2 {

    public static Object GetNameIfPrintableRaw(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                // Case 4 expects a double[] and a KeyExtractor that maps each double to a
                // BigInteger. Both are null-checked before the loop, and wrong types fail at these
                // casts.
                double[] dArr = (double[]) objArr[0];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[1];
                // decode the null-check message for the array
                short arrayKey = (short) (RandomSeeds.nextInt3() ^ 0x4187);
                short arrayStep = (short) (RandomSeeds.nextInt3() ^ 0x533c);
                int[] arrayCodes = new int["".length()];
                CodePointReader arrayReader = new CodePointReader("");
                int arrayCount = 0;
                while (arrayReader.hasNext()) {
                    int ch = arrayReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    arrayCodes[arrayCount] = mapper.fromCode(mapper.toCode(ch) - ((arrayCount * arrayStep) ^ arrayKey));
                    arrayCount++;
                }
                MessageTask.checkNotNull(dArr, new String(arrayCodes, 0, arrayCount));
                // decode the null-check message for the extractor
                short extractorKey = (short) (IntSource.next() ^ 0xfffffa7e);
                short extractorShift = (short) (IntSource.next() ^ 0xfffff7e0);
                int[] extractorCodes = new int["".length()];
                CodePointReader extractorReader = new CodePointReader("");
                int extractorCount = 0;
                while (extractorReader.hasNext()) {
                    int ch = extractorReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    extractorCodes[extractorCount] = mapper.fromCode(mapper.toCode(ch) - (extractorKey + extractorCount) + extractorShift);
                    extractorCount++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(extractorCodes, 0, extractorCount));
                // The sum starts at zero, so an empty array returns zero.
                BigInteger bigInteger = BigInteger.valueOf(0);
                // decode the null-check message for the start value
                short sumKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffda5c);
                int[] sumCodes = new int["".length()];
                CodePointReader sumReader = new CodePointReader("");
                int sumCount = 0;
                while (sumReader.hasNext()) {
                    int ch = sumReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    sumCodes[sumCount] = mapper.fromCode(mapper.toCode(ch) + sumKey + sumKey + sumCount);
                    sumCount++;
                }
                ExpressionChecks.checkNotNull(bigInteger, new String(sumCodes, 0, sumCount));
                for (double valueOf : dArr) {
                    // Each extractor result is cast to BigInteger and added. A null result makes
                    // add throw NullPointerException; another type throws ClassCastException.
                    // BigInteger never overflows. Example: {1.5, 2.5} with an extractor taking the
                    // whole part gives 0 + 1 + 2 = 3.
                    bigInteger = bigInteger.add((BigInteger) keyExtractor.extractKey(Double.valueOf(valueOf)));
                    // decode the null-check message for the running sum
                    short addKey = (short) (SeedGenerator.getSeed() ^ 0x45a2);
                    short addStep = (short) (SeedGenerator.getSeed() ^ 0x52bf);
                    int[] addCodes = new int["".length()];
                    CodePointReader addReader = new CodePointReader("");
                    int addCount = 0;
                    while (addReader.hasNext()) {
                        int ch = addReader.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        addCodes[addCount] = mapper.fromCode(((addCount * addStep) ^ addKey) + mapper.toCode(ch));
                        addCount++;
                    }
                    // The running sum is checked again after every addition, not only at the end.
                    ExpressionChecks.checkNotNull(bigInteger, new String(addCodes, 0, addCount));
                }
                return bigInteger;
            default:
                return null;
        }
    }

    public static final BigInteger sumOf(double[] dArr, KeyExtractor keyExtractor) {
        return (BigInteger) GetNameIfPrintableRaw(316516, dArr, keyExtractor);
    }

    private Object PlayPresentedRaw(int n, Object... objArr) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Cases 1 and 2 read and write a CacheRecord's access mode through CacheRecord's
                // static accessors. The casts require the first argument to be a CacheRecord and
                // the second an AccessMode.
                return CacheRecord.getAccessMode((CacheRecord) objArr[0]);
            case 2:
                CacheRecord.setAccessMode((CacheRecord) objArr[0], (AccessMode) objArr[1]);
                return null;
            case 937:
                // Cases 937 and 5935 call back into public methods, which re-enter this switch
                // with their own fixed selectors.
                return this.resolvePlayPresentedRaw((CacheRecord) objArr[0]);
            case 5935:
                this.BlockJumpRaw((CacheRecord) objArr[0], (AccessMode) objArr[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object get(Object obj) {
        // Implements KeyValueStore2.get by forwarding the key with a fixed selector; the result
        // comes back as Object with no cast.
        return this.PlayPresentedRaw(383389, obj);
    }

    public AccessMode resolvePlayPresentedRaw(CacheRecord cacheRecord) {
        return (AccessMode) this.PlayPresentedRaw(514333, cacheRecord);
    }

    @Override
    public void put(Object obj, Object obj2) {
        // Key and value are forwarded in that order, matching the objArr[0], objArr[1] order the
        // switch reads.
        this.PlayPresentedRaw(658741, obj, obj2);
    }

    public void BlockJumpRaw(CacheRecord cacheRecord, AccessMode accessMode) {
        this.PlayPresentedRaw(270356, cacheRecord, accessMode);
    }

    public Object dispatch(int i, Object... objArr) {
        return this.PlayPresentedRaw(i, objArr);
    }

    public static Method findMethod(Object obj, String str, Class... clsArr) throws NoSuchMethodException {
        // The search starts at the runtime class, so a method declared on a subclass wins over one
        // with the same signature in a parent. A null obj throws NullPointerException here.
        Class obj2 = obj.getClass();
        while (obj2 != null) {
            try {
                // getDeclaredMethod sees private and protected methods of this exact class only,
                // which is why the loop climbs the superclasses itself. Parameter types must match
                // exactly.
                Method declaredMethod = obj2.getDeclaredMethod(str, clsArr);
                if (!declaredMethod.isAccessible()) {
                    // Turns off access checks so private or package-level methods can be invoked
                    // by the caller; the runtime may refuse and throw.
                    declaredMethod.setAccessible(true);
                }
                return declaredMethod;
            } catch (NoSuchMethodException e) {
                // A miss moves up one level. Example: for C extends B where only B declares the
                // method, C fails and B's method is returned. After Object, getSuperclass returns
                // null and the loop ends.
                obj2 = obj2.getSuperclass();
            }
        }
        // Reached only when no class in the chain declares a match. The message joins a prefix,
        // the method name, the parameter type list and the runtime class.
        StringBuilder stringBuilder = new StringBuilder();
        // decode the message prefix
        short prefixKey = (short) (SeedState.getSeedIndex() ^ 0x4295);
        short prefixShift = (short) (SeedState.getSeedIndex() ^ 0x1897);
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharMapper mapper = CharMapper.forChar(ch);
            prefixCodes[prefixCount] = mapper.fromCode(mapper.toCode(ch) - (prefixKey + prefixCount) - prefixShift);
            prefixCount++;
        }
        stringBuilder = stringBuilder.append(new String(prefixCodes, 0, prefixCount));
        stringBuilder = stringBuilder.append(str);
        stringBuilder = stringBuilder.append(TextDecoder.decode("", (short) (KeySource.next() ^ 0xffffa185)));
        // Arrays.asList renders the parameter types in list form, for example [class
        // java.lang.String, int].
        stringBuilder = stringBuilder.append(Arrays.asList(clsArr));
        stringBuilder = stringBuilder.append(LabelDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x64a)));
        stringBuilder = stringBuilder.append(obj.getClass());
        throw new NoSuchMethodException(stringBuilder.toString());
    }
}
