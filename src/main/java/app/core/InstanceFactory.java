/*
 * Supplies new objects reflectively and hosts two static helpers routed through one code switch.
 * get passes a fixed code to createInstance, which instantiates factory.getValueType() with its
 * no-argument constructor. compute holds the summing case behind sumKeys and the matching case
 * behind matchAnnotation. Both createInstance and compute first reduce their code modulo a value
 * derived from PrimarySeedHolder.getPrimaryRef(), so the case a wrapper's code reaches depends on
 * that divisor.
 */
package app.core;

public class InstanceFactory implements Provider3 {
    public final ManagedTypeImpl factory;

    public InstanceFactory(ManagedTypeImpl factory) {
        this.factory = factory;
    }

    private Object createInstance(int n, final Object ... args) {
        switch (n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef())) {
            case 932: {
                try {
                    // Class.newInstance needs an accessible no-argument constructor; its two
                    // checked failures are wrapped in RuntimeException, so callers of get see only
                    // unchecked failures.
                    return this.factory.getValueType().newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
            default: {
                break;
            }
        }
        return null;
    }

    public static Object compute(int n, final Object ... args) {
        switch (n % (0x7c9f1820 ^ PrimarySeedHolder.getPrimaryRef())) {
            case 2: {
                int[] array = (int[])args[0];
                KeyExtractor function = (KeyExtractor)args[1];
                // Both inputs are checked with MessageTask.checkNotNull before any key is
                // extracted.
                MessageTask.checkNotNull(array, StringDecoder3.decode("", (short)(ShortCell.seedOffset() ^ 0x127e)));
                short key = (short)(PrimarySeedHolder.getPrimaryRef() ^ 0x46f1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes[index] = codec.fromCode(code - (key + key + key + index));
                    ++index;
                }
                MessageTask.checkNotNull(function, new String(codes, 0, index));
                // Adds each element's extracted key as a double, in array order; for {1, 2} with a
                // key of x * 10 the result is 30.0, and an empty array gives 0.0.
                double d = 0.0;
                int n2 = 0;
                while (n2 < array.length) {
                    int n3 = array[n2];
                    d += ((Number)function.extractKey(n3)).doubleValue();
                    ++n2;
                }
                return d;
            }
            case 3: {
                AnnotationInfo annotationInfo = (AnnotationInfo)args[0];
                Object object = (Object)args[1];
                MessageTask.checkNotNull(annotationInfo, ShortKeyDecoder.decode("", (short)(SeedState.getSeedIndex() ^ 0x5e84)));
                // A non-matching object yields null; only a match goes on to the non-null check
                // and is returned unchanged.
                if (!annotationInfo.matches(object)) return null;
                int seed = MaskSeed.value();
                short key = (short)(~-17385 & seed | ~seed & ~0x43e8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    codes[index] = codec.fromCode(key + key + key + index + code);
                    ++index;
                }
                RefreshTask2.requireNonNull(object, new String(codes, 0, index));
                return object;
            }
        }
        return null;
    }

    public static final double sumKeys(int[] argArray, KeyExtractor keyExtractor) {
        return (double)InstanceFactory.compute(283544, argArray, keyExtractor);
    }

    public static final Object matchAnnotation(AnnotationInfo annotationInfo, Object object) {
        return InstanceFactory.compute(369267, annotationInfo, object);
    }

    @Override
    public Object dispatch(int n, final Object ... args) {
        return this.createInstance(n, args);
    }

    @Override
    public Object get() {
        return this.createInstance(383384, new Object[0]);
    }
}
