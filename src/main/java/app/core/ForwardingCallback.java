/*
 * Adapts ResultCallback9 events onto an ErrorMapObserver. Errors and completion pass straight to
 * its downstream, and an incoming Drainable is handed to DisposableHelper.replace together with
 * its upstream holder. Two static helpers live alongside: one clears a long array, the other
 * strips leading whitespace from a string. Each public method sends a selector through a
 * dispatcher that reduces it against a mask mixed with RandomSeeds.nextInt3(). Remainders that no
 * case handles do nothing and return null.
 */
package app.core;

public class ForwardingCallback implements ResultCallback9 {
    /**
     * Its downstream and upstream fields are read on every event, so a reassigned field takes
     * effect on the next event.
     */
    public final ErrorMapObserver delegate;

    public ForwardingCallback(ErrorMapObserver errorMapObserver) {
        this.delegate = errorMapObserver;
    }

    /**
     * Runs the array-clearing case and returns nothing.
     */
    public static final void processLongs(long[] longArray) {
        dispatchStatic(237386, (Object) longArray);
    }

    private Object dispatchCallback(int i, Object... objArr) {
        // Selectors from onError, onComplete and onSubscribe reduce to the three cases here.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                // The throwable is passed on as is, with no wrapping or mapping.
                this.delegate.downstream.onError((Throwable) objArr[0]);
                return null;
            case 5307:
                this.delegate.downstream.onComplete();
                return null;
            case 5831:
                // The new Drainable goes into the observer's upstream holder through
                // DisposableHelper.replace.
                DisposableHelper.replace(this.delegate.upstream, (Drainable) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Only a long array is accepted here; a different type in objArr[0] fails the
                // cast.
                long[] jArr = (long[]) objArr[0];
                int nextInt2 = RandomSource.nextInt2();
                short seed = (short) ((nextInt2 | 0xfffffbc7) & (~nextInt2 | ~-1081));
                // Decodes the null-check message at run time from code points and an
                // index-dependent key.
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodecBase forCode = CodecBase.forCode(codePoint);
                    int encodeStep = forCode.encodeStep(codePoint);
                    int i3 = seed + seed;
                    iArr[i2] = forCode.decodeStep((i3 & seed) + (i3 | seed) + i2 + encodeStep);
                    i2++;
                }
                MessageTask.checkNotNull(jArr, new String(iArr, 0, i2));
                // Clears the caller's array in place after the null check.
                ArrayCleaner2.clear(jArr);
                return null;
            }
            case 3: {
                // Case 3 checks the string and its CharSequence view before scanning.
                String str = (String) objArr[0];
                int nextInt3 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(str, ToggleState.decodeString("", (short) (~10537 & nextInt3 | ~nextInt3 & 0x2929)));
                CharSequence charSequence = (CharSequence) str;
                int nextValue = IntSource.nextValue();
                short seed = (short) ((nextValue | 0xffffff48) & (~nextValue | ~-184));
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i3 = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodecBase forCode = CodecBase.forCode(codePoint);
                    iArr[i3] = forCode.decodeStep(forCode.encodeStep(codePoint) - ((seed & i3) + (seed | i3)));
                    i3++;
                }
                MessageTask.checkNotNull(charSequence, new String(iArr, 0, i3));
                // Drops leading whitespace.
                int length = charSequence.length();
                // Scans from the front for the first character that CharChecks.isWhitespace
                // rejects and keeps everything from there on. For example, "  ab " becomes "ab ",
                // so trailing whitespace stays.
                int i4 = 0;
                CharSequence trimmed;
                while (true) {
                    if (i4 >= length) {
                        // An empty string, or one made only of whitespace, yields the empty
                        // string.
                        trimmed = (CharSequence) "";
                        break;
                    }
                    if (!CharChecks.isWhitespace(charSequence.charAt(i4))) {
                        trimmed = charSequence.subSequence(i4, charSequence.length());
                        break;
                    }
                    i4++;
                }
                // Turns the kept subsequence back into a String for the caller.
                return trimmed.toString();
            }
            default:
                return null;
        }
    }

    /**
     * Routes to case 3 and casts the dispatcher's result back to String.
     */
    public static final String trimLeading(String str) {
        return (String) dispatchStatic(178041, (Object) str);
    }

    @Override
    public void onError(Throwable th) {
        dispatchCallback(328387, th);
    }

    @Override
    public void onComplete() {
        // Sends an empty argument array because completion carries no payload.
        dispatchCallback(11901, new Object[0]);
    }

    @Override
    public void onSubscribe(Drainable disposable) {
        // The disposable is the only argument and is read as objArr[0].
        dispatchCallback(289373, disposable);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatchCallback(i, objArr);
    }
}
