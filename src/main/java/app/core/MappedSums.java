/*
 * Provides two static operations behind one dispatcher. sum maps each float through a KeyExtractor
 * and adds the results as doubles. assignChecked checks that an object is an instance of the type
 * an AnnotationInfo describes and returns it unchanged. Each public method packs its arguments
 * into an array and passes a fixed code, which is reduced modulo a DispatchSeed-derived value to
 * choose the case. The static fields are assigned once, when the class is initialized.
 */
package app.core;

public class MappedSums {
    public static double sizeLimit;
    public static long seedB;
    public static int defaultCapacity;
    public static long seedA;
    public static double loadFactorLimit;

    public static Object dispatchSts(int messageKey,Object... args){
        switch (messageKey % (0x7c9f1820 ^ DispatchSeed.value()))
        {
            case 2: {
                float[] functors = (float[])args[0];
                KeyExtractor value = (KeyExtractor)args[1];

                // Both inputs are null-checked before the loop, so a null fails with its message
                // even when the other argument is fine.
                MessageTask.checkNotNull(functors, BooleanSingleWrapper.decryptString("", (short) (StringSeed.value() ^ 0xffff8934)));

                int valueSeed = MaskSeed.value();
                MessageTask.checkNotNull(value, Pair4.decodeString("", (short) (~-29620 & valueSeed | ~valueSeed & ~0x73b3)));

                // Each mapped value must be a Number, and its double value is added. Example:
                // [1.5, 2.5] with an extractor that doubles gives 3.0 + 5.0 = 8.0. An empty array
                // returns 0.0.
                double total = 0;
                for (float one : functors) {
                    total += ((Number) value.extractKey(one)).doubleValue();
                }
                return total;
            }
            case 1: {
                AnnotationInfo annotationInfo = (AnnotationInfo)args[0];
                Object validator = (Object)args[1];
                int seed = ShiftSeed.value();
                short offset = (short) (~-11738 & seed | ~seed & ~0x2dd9);
                int shiftSeed = ShiftSeed.value();
                short shift = (short) ((shiftSeed | 0xffffb43f) & (~shiftSeed | ~-19393));
                // Decodes the message for the type check.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharMapper mapper = CharMapper.of(cp);
                    int charCode = mapper.toCode(cp);
                    codes[count] = mapper.fromCode(charCode - (offset + count) - shift);
                    count++;
                }
                // The checks run in a fixed order: null descriptor first, then the instance test,
                // then the non-null check on validator.
                MessageTask.checkNotNull(annotationInfo, new String(codes, 0, count));
                if (!annotationInfo.isInstance(validator)) {
                    int messageSeed = DispatchSeed.value();
                    // The exception message is a decoded prefix followed by the expected type name
                    // from annotationInfo.
                    throw new ClassCastException(EchoRequest.translate("",
                            (short) (~25921 & messageSeed | ~messageSeed & 0x6541)) + annotationInfo.getTypeName());
                }
                int maskSeed = OffsetSeed.value();
                short mask = (short) (~-24306 & maskSeed | ~maskSeed & ~0x5ef1);
                // Decodes the message for the value check.
                int[] valueCodes = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueCount = 0;
                while (valueIterator.hasNext()) {
                    int cp = valueIterator.next();
                    CharMapper mapper = CharMapper.of(cp);
                    valueCodes[valueCount] = mapper.fromCode((mask ^ valueCount) + mapper.toCode(cp));
                    valueCount++;
                }
                RefreshTask2.requireNonNull(validator, new String(valueCodes, 0, valueCount));
                // The same object is returned, so callers can use the result directly as a checked
                // value.
                return validator;
            }
        }
        return null;
    }

    public static final Object assignChecked(AnnotationInfo annotationInfo, Object validator) {
        return (Object) dispatchSts(349483,new Object[]{annotationInfo,validator});
    }

    public static final double sum(float[] functors, KeyExtractor value) {
        return (double) dispatchSts(389048,new Object[]{functors,value});
    }

    static {
    	// Assigned once at class load; seedA and seedB start equal, and defaultCapacity matches
    	// sizeLimit.
    	MappedSums.defaultCapacity = 16384;
        MappedSums.loadFactorLimit = 16384.999999999996;
        MappedSums.sizeLimit = 16384.0;
        MappedSums.seedA = 3520831347801429610L;
        MappedSums.seedB = 3520831347801429610L;
    }
}
