/*
 * Wraps one call to a native JS function: run passes the stored function id, argument count and
 * three arguments to the engine bridge and returns whatever it gives back. The static helpers go
 * through a separate keyed dispatcher: one fills a map from a char array using key and value
 * selectors, the other builds a TextHolder with a null argument.
 */
package app.core;

import com.quaneren.JSValue;

import java.util.Map;

public final class JsFunctionTask implements Task2 {
    public final JsEngineBridge context;
    public final long functionId;
    /**
     * Passed along with all three arguments, so the native side decides how many of them to read.
     */
    public final int argCount;
    public final JSValue arg0;
    public final JSValue arg1;
    public final JSValue arg2;

    public JsFunctionTask(JsEngineBridge context, long functionId, int argCount, JSValue arg0, JSValue arg1, JSValue arg2) {
        this.context = context;
        this.functionId = functionId;
        this.argCount = argCount;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // app.core.Task2
    public final Object run() {
        return dispatchRun(584356);
    }

    private Object dispatchRun(int i, Object... objArr) {
        // A key matching no case returns null, so run would yield null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4084:
                return this.context.nativeImpl._executeFunction2(this.functionId, this.argCount, this.arg0, this.arg1, this.arg2);
            default:
                return null;
        }
    }

    /**
     * Returns the same target map it was given, after filling it.
     */
    public static final Map buildCharMap(char[] chars, Map target, KeyExtractor keySelector, KeyExtractor valueSelector) {
        return (Map) dispatchStatic(573681, chars, target, keySelector, valueSelector);
    }

    public static TextHolder create() {
        return (TextHolder) dispatchStatic(501146);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return new TextHolder(null);
            case 3:
                // Each argument is null-checked first; the loop below only builds the message text
                // for the target check.
                char[] chars = (char[]) objArr[0];
                Map target = (Map) objArr[1];
                KeyExtractor keySelector = (KeyExtractor) objArr[2];
                KeyExtractor valueSelector = (KeyExtractor) objArr[3];
                MessageTask.checkNotNull(chars, Pair4.decodeString("", (short) (SeedStore.classSeed() ^ 0xffff84f2)));
                int iNextInt = RandomSource.nextInt2();
                short seed = (short) (~-3847 & iNextInt | ~iNextInt & ~0xf06);
                int[] codePoints = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int codePoint = stringCharReader.nextCodePoint();
                    CodecBase codecBaseForCode = CodecBase.forCode(codePoint);
                    int encoded = codecBaseForCode.encodeStep(codePoint);
                    short[] sArr = JsonMapAccessor.decodeTable;
                    int mask = sArr[i2 % sArr.length] ^ (seed & seed) + (seed | seed) + i2;
                    codePoints[i2] = codecBaseForCode.decodeStep((mask & encoded) + (mask | encoded));
                    i2++;
                }
                MessageTask.checkNotNull(target, new String(codePoints, 0, i2));
                MessageTask.checkNotNull(keySelector, BlockingFuture.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x5233)));
                int iClassSeed2 = SeedStore.classSeed();
                MessageTask.checkNotNull(valueSelector, UserCheckboxListener.decodeString("", (short) (~-1325 & iClassSeed2 | ~iClassSeed2 & ~0x52c)));
                // Each char is passed to both selectors; because Map.put replaces, a repeated key
                // keeps the value from its last char, so chars 'a','b','a' with identity selectors
                // give two entries. An empty array leaves target unchanged.
                for (char c : chars) {
                    target.put(keySelector.extractKey(c), valueSelector.extractKey(c));
                }
                return target;
            // Keys whose remainder matches neither case return null.
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }
}
