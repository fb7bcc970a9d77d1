/*
 * Combines a static helper that turns a short array into a List with a Callable whose call can
 * return ServiceHolder.instance. Both paths go through a switch keyed on the remainder of a code
 * against a value from RandomSeeds.nextInt3(), and they return null when no case matches. The list
 * branch checks the array against null through MessageTask.checkNotNull, then wraps
 * ViewLocator.toKeySet(sArr) with StatementQuery.fromIterable.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListCallable implements Callable {

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] sArr = (short[]) objArr[0];
                int seedValue = SeedGenerator.getSeed();
                short seed = (short) (~15612 & seedValue | ~seedValue & 0x3cfc);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = "".length();
                while (stringCharReader.hasNext()) {
                    int codePointAt = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(codePointAt);
                    // Each character is shifted by twice the seed plus its position before
                    // decodeStep; for example, seed 5 at index 2 adds 12.
                    iArr[i2] = forCode.decodeStep(forCode.encodeStep(codePointAt) + seed + seed + i2);
                    i2++;
                }
                MessageTask.checkNotNull((Object) sArr, new String(iArr, 0, i2));
                return StatementQuery.fromIterable((Iterable) ViewLocator.toKeySet(sArr));
            default:
                return null;
        }
    }

    /**
     * The dispatch result is cast straight to List, so a code that reaches no branch gives null
     * and not a list.
     */
    public static final List asList(short[] values) {
        return (List) dispatchStatic(342890, new Object[]{values});
    }

    private Object dispatchCall(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return ServiceHolder.instance;
            default:
                return null;
        }
    }

    @Override
    public Object call() throws Exception {
        // call returns whatever dispatchCall gives for its fixed code, either
        // ServiceHolder.instance or null.
        return dispatchCall(251089);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
