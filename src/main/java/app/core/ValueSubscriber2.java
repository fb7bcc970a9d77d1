/*
 * Delivers each non-null onNext value to the downstream observer and then lowers the requested
 * count by one without letting it drop below zero. A null value is reported through onError with a
 * NullPointerException instead. Nothing is sent once the subscription is cancelled. The count is
 * the long held by BaseSubscription, read with get() and updated with compareAndSet().
 */
package app.core;

public final class ValueSubscriber2<T> extends BaseSubscription<T> {
    public ValueSubscriber2(Observer3<? super T> observer) {
        super(observer);
    }

    private Object dispatchEmit(int id, Object... args) {
        long requested;
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 5421:
                Object obj = args[0];
                if (!isCancelled()) {
                    if (obj != null) {
                        // The value is delivered before the count is touched, so delivery happens
                        // even when the requested count is already zero.
                        this.downstream.onNext2((T) obj);
                        // Retries if another thread changes the count between read and write: with
                        // 3 requested the CAS sets 2, but if 5 was stored first it fails and
                        // retries with 5 to 4; a count of 0 is left unchanged.
                        do {
                            requested = get();
                            if (requested == 0) {
                                break;
                            }
                        } while (!compareAndSet(requested, requested - 1));
                        return null;
                    }
                    short key = (short) (SeedGenerator.getSeed() ^ 0x3877);
                    int seed = SeedGenerator.getSeed();
                    short step = (short) ((seed | 0x5079) & (~seed | ~20601));
                    // decodes the message for the null value
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.of(ch);
                        int code = codec.codeOf(ch);
                        int offset = count * step;
                        // (offset | key) & (~offset | ~key) is offset XOR key, and the following
                        // carry loop adds the character code to it.
                        int sum = (offset | key) & (~offset | ~key);
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        chars[count] = codec.charOf(sum);
                        // (count & 1) + (count | 1) equals count + 1.
                        count = (count & 1) + (count | 1);
                    }
                    String message = new String(chars, 0, count);
                    onError(new NullPointerException(message));
                }
                return null;
            default:
                // Passes the remainder, not the original id, on to BaseSubscription.
                return super.dispatch80(caseId, args);
        }
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return dispatchEmit(id, args);
    }

    @Override
    public void onNext(T t) {
        dispatchEmit(453813, t);
    }
}
