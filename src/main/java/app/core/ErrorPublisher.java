/*
 * Holds a Throwable and reports it to result callbacks, and also offers a static helper that
 * returns a sorted copy of an array. Public methods pass a fixed selector and their arguments to
 * dispatchStatic or dispatchCall. Those reduce the selector modulo a value built from
 * RandomSeeds.nextInt3() and switch on the remainder. Instance selectors that match no case fall
 * through to Observable7's own dispatch, so this class layers its handling on top of the
 * superclass.
 */
package app.core;

import java.util.Arrays;
import java.util.Comparator;

public final class ErrorPublisher extends Observable7 {
    /**
     * Fixed at construction; it is the value handed to CompletedFutures.fail when a callback is
     * served.
     */
    public final Throwable error;

    public ErrorPublisher(Throwable th) {
        this.error = th;
    }

    // Routes a static call by its selector.
    public static Object dispatchStatic(int i, Object... objArr) {
        // A remainder that matches no case returns null, so a caller that casts the result gets
        // null rather than an exception.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 62:
                {
                    // Arguments arrive by position, with the array at index 0 and the comparator
                    // at index 1; a value of the wrong type there fails with ClassCastException.
                    Object[] objArr2 = (Object[]) objArr[0];
                    Comparator comparator = (Comparator) objArr[1];
                    int randomInt = MersenneTwisterRandom.randomInt();
                    short s = (short) ((randomInt | 0xffff8c73) & (~randomInt | ~-29581));
                    int randomInt2 = MersenneTwisterRandom.randomInt();
                    short s1 = (short) ((randomInt2 | 0xffff9fe5) & (~randomInt2 | ~-24603));
                    int[] iArr = new int["".length()];
                    StringCharReader stringCharReader = new StringCharReader("");
                    int i2 = 0;
                    // Builds the null-check message one char at a time: each char is mapped
                    // through its CodecBase, shifted by a per-position step and mapped back.
                    while (stringCharReader.hasNext()) {
                        int nextChar = stringCharReader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        int encodeStep = forCode.encodeStep(nextChar);
                        int step = i2 * s1;
                        iArr[i2] = forCode.decodeStep(encodeStep - (~s & step | ~step & s));
                        i2++;
                    }
                    // Both inputs are checked before any copying, so a null array or comparator
                    // fails here and nothing is touched.
                    MessageTask.checkNotNull(objArr2, new String(iArr, 0, i2));
                    short s2 = (short) (SeedStore.classSeed() ^ 0xffff931f);
                    int classSeed = SeedStore.classSeed();
                    short s3 = (short) ((classSeed | 0xffff95e9) & (~classSeed | ~-27159));
                    int[] iArr2 = new int["".length()];
                    StringCharReader stringCharReader2 = new StringCharReader("");
                    int i3 = 0;
                    while (stringCharReader2.hasNext()) {
                        int nextChar2 = stringCharReader2.nextChar();
                        CodecBase forCode2 = CodecBase.forCode(nextChar2);
                        int encodeStep2 = forCode2.encodeStep(nextChar2) - (s2 + i3);
                        iArr2[i3] = forCode2.decodeStep((encodeStep2 & s3) + (encodeStep2 | s3));
                        i3 = (i3 & 1) + (i3 | 1);
                    }
                    MessageTask.checkNotNull(comparator, new String(iArr2, 0, i3));
                    // A zero-length array comes back as the same instance. Any other array is
                    // copied first, so the caller's array keeps its order: sorting {3, 1, 2}
                    // returns a new {1, 2, 3} and leaves the input as {3, 1, 2}.
                    if (objArr2.length != 0) {
                        objArr2 = Arrays.copyOf(objArr2, objArr2.length);
                        int randomInt3 = MersenneTwisterRandom.randomInt();
                        short s4 = (short) ((randomInt3 | 0xffff8c1a) & (~randomInt3 | ~-29670));
                        int[] iArr3 = new int["".length()];
                        StringCharReader stringCharReader3 = new StringCharReader("");
                        int i4 = 0;
                        while (stringCharReader3.hasNext()) {
                            int nextChar3 = stringCharReader3.nextChar();
                            CodecBase forCode3 = CodecBase.forCode(nextChar3);
                            int encodeStep3 = forCode3.encodeStep(nextChar3);
                            int doubled = s4 + s4;
                            int shifted = (doubled & i4) + (doubled | i4);
                            iArr3[i4] = forCode3.decodeStep(shifted + encodeStep3);
                            i4++;
                        }
                        NullChecks.checkExpressionNotNull(objArr2, new String(iArr3, 0, i4));
                        BuiltinSorter.sort(objArr2, comparator);
                    }
                    return objArr2;
                }
            default:
                return null;
        }
    }

    // Routes an instance call by its selector; unknown selectors go to the superclass.
    public Object dispatchCall(int i, Object... objArr) {
        // The default branch passes this remainder, not the raw selector, on to the superclass.
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 42:
                {
                    ResultCallback9 resultCallback = (ResultCallback9) objArr[0];
                    // Reports the stored error to the callback and returns null, because deliverTo
                    // expects no value.
                    CompletedFutures.fail(this.error, resultCallback);
                    return null;
                }
            default:
                return super.dispatch(selector, objArr);
        }
    }

    /**
     * Returns whatever dispatchStatic produces for this fixed selector, cast to Object[].
     */
    public static final Object[] sortCopy(Object[] objArr, Comparator comparator) {
        return (Object[]) dispatchStatic(553958, objArr, comparator);
    }

    @Override
    public void deliverTo(ResultCallback9 resultCallback) {
        dispatchCall(211050, resultCallback);
    }

    /**
     * Calls that come in through the generic dispatch entry go to this class's own dispatchCall
     * first.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }
}
