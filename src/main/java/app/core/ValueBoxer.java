/*
 * Provides two helpers through selector dispatch. One copies a primitive float array into boxed
 * Float values. The other wraps a date and a Long in a Config2 whose second argument is true.
 */
package app.core;

import java.util.Date;

public class ValueBoxer {
    // Routes each public entry point to its implementation by selector.
    public static Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                {
                    float[] f = (float[]) args[0];
                    int charKey = CharKey.value();
                    short key = (short) (charKey ^ 0xffffcc6a);
                    int[] nameChars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int nameLength = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodecBase codec = CodecBase.forCodePoint(codePoint);
                        int offset = key + key + nameLength;
                        nameChars[nameLength] = codec.decode(codec.encode(codePoint) - offset);
                        nameLength++;
                    }
                    // The check runs before allocating, with a decoded parameter name that is
                    // likely used to describe a null argument.
                    ParameterChecks.checkNotNull(f, new String(nameChars, 0, nameLength));
                    Float[] fArr = new Float[f.length];
                    result = fArr;
                    int length = f.length;
                    // Each float is autoboxed into the same index, so an array of length 0 yields
                    // an empty Float[].
                    for (int i = 0; i < length; i++) {
                        fArr[i] = f[i];
                    }
                    break;
                }
            case 3:
                {
                    Date date = (Date) args[0];
                    Long sec = (Long) args[1];
                    // date and sec are handed unchanged to ReflectiveLongCaller, and that caller
                    // is wrapped in Config2.
                    result = new Config2(new ReflectiveLongCaller(date, sec), true);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Float[] boxFloats(float[] f) {
        // The array is wrapped in its own Object[], so varargs does not spread it. A bare float[]
        // would be passed as one element in any case, but the wrapper keeps args[0] explicit.
        return (Float[]) dispatch(171446, new Object[]{f});
    }

    public static Config2 makeConfig(Date date, Long sec) {
        return (Config2) dispatch(422019, date, sec);
    }
}
