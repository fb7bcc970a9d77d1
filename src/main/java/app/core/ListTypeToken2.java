/*
 * Captures List<ApiError> as a Gson TypeToken through this subclass and keeps a reference to the
 * AnalyticsRequestTask that created it. toLongArray unboxes each LongBoxer into a long[] and hands
 * it to ReferenceSubscriber.wrapLongs. invokeStaticBoolean rebuilds a class name and then a method
 * name one character at a time through CodecBase, resolves them by reflection, calls that
 * zero-argument static method and returns its Boolean result.
 */
package app.core;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ListTypeToken2 extends TypeToken<List<ApiError>> {
    public final AnalyticsRequestTask source;

    public ListTypeToken2(AnalyticsRequestTask source) {
        super();
        this.source = source;
    }

    public static Object dispatchToLongArray(int methodId, Object... args) {
        switch(methodId % (0x7c9f1820 ^ MathUtils2.getRandomInt())) {
            case 8: {
                LongBoxer[] array = (LongBoxer[]) args[0];
                short key = (short) (SeedGenerator.getSeed() ^ 0x69c4);
                int seed = SeedGenerator.getSeed();
                short offset = (short) (~18944 & seed | ~seed & 0x4a00);
                // The buffer is sized from the source length and filled code by code. Each code is
                // run through encodeStep and then decodeStep with a key, the position and an
                // offset, and the text built this way becomes the checkNotNull message.
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.encodeStep(code);
                    chars[count] = codec.decodeStep(key + count + value + offset);
                    count++;
                }
                MessageTask.checkNotNull(array, new String(chars, 0, count));
                // Each element's value() goes to the same index, so a null element throws
                // NullPointerException.
                int length = array.length;
                long[] values = new long[length];
                for (int i = 0; i < length; i++) {
                    values[i] = array[i].value();
                }
                return ReferenceSubscriber.wrapLongs(values);
            }
            default: {
                return null;
            }
        }
    }

    public static final long[] toLongArray(LongBoxer[] array) {
        return ((long[])ListTypeToken2.dispatchToLongArray(230798, new Object[]{array}));
    }

    public static boolean invokeStaticBoolean() throws Throwable {
        int mixed = 0x64b8d3a ^ 0x4d7e570c;
        int classKeyBase = ~1261801124 & mixed | ~mixed & 0x4b358ea4;
        int sequence = SequenceHelper.getSequence();
        short classKey = (short) ((sequence | classKeyBase) & (~sequence | ~classKeyBase));
        int[] classChars = new int["".length()];
        StringCharReader classReader = new StringCharReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int code = classReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            classChars[classLength] = codec.decodeStep(codec.encodeStep(code) - (classKey ^ classLength));
            classLength++;
        }
        // Class.forName throws ClassNotFoundException if the rebuilt name does not resolve.
        Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int mixed2 = 0x726b57dc ^ 0x4481bf0f;
        int methodKeyBase = (mixed2 | 0xc9152f44) & (~mixed2 | ~-921358524);
        int stepBase = MersenneTwisterRandom.randomInt() ^ 0xe17155ee;
        int random = MersenneTwisterRandom.randomInt();
        short methodKey = (short) ((random | methodKeyBase) & (~random | ~methodKeyBase));
        short step = (short) (MersenneTwisterRandom.randomInt() ^ stepBase);
        int[] methodChars = new int["".length()];
        StringCharReader methodReader = new StringCharReader("");
        int methodLength = 0;
        while (methodReader.hasNext()) {
            int code = methodReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            // Each method-name character is masked with a table entry picked by position, XORed
            // with twice methodKey plus the position times step.
            int mask = table[methodLength % table.length] ^ (methodKey + methodKey + methodLength * step);
            methodChars[methodLength] = codec.decodeStep(mask + value);
            methodLength++;
        }
        // The empty parameterTypes array restricts the lookup to a declared method that takes no
        // arguments.
        Method declaredMethod = targetClass.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
        Object result;
        try {
            // setAccessible allows a non-public method to be called. Invoking with a null receiver
            // works only for a static method, and an instance method would throw
            // NullPointerException.
            declaredMethod.setAccessible(true);
            result = declaredMethod.invoke(null, arguments);
        }
        catch(InvocationTargetException e) {
            // The reflection wrapper is removed so the caller sees the invoked method's own
            // exception.
            throw e.getCause();
        }
        // A non-Boolean return throws ClassCastException, and a null return fails when unboxed to
        // boolean.
        return (Boolean) result;
    }
}
