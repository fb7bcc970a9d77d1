/*
 * Counts the items an upstream source emits and reports that count once, as a Long, to a
 * single-result downstream on completion. Errors are passed through unchanged. After a valid
 * onSubscribe it hands itself to the downstream and requests an unbounded amount. Terminal events
 * and drain replace the subscription with SubscriptionHelper.CANCELLED, which isCancelled2 checks.
 * The class also carries static helpers for empty collections and suffix tests.
 */
package app.core;

import java.util.Collection;

public final class SubscriberAdapter implements Observer3<Object>, Drainable {
    public static long seed = 2757120512858778108L;
    public final ResultCallback11<? super Long> downstream;
    /**
     * This counts onNext calls, and the total is delivered through onSuccess in onComplete2.
     */
    public long requested;
    public SubscriptionHandle2 subscription;

    public SubscriberAdapter(ResultCallback11<? super Long> downstream) {
        this.downstream = downstream;
    }

    /**
     * A null collection counts as empty.
     */
    public static final boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static final boolean endsWith(String name, String value, boolean ignoreCase) {
        int baseSeed = SuffixSeed.get();
        short base = (short) (baseSeed ^ -26928);
        // Builds the null-check message for the first argument from the encoded text.
        int[] chars = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = ShiftTable.KEYS;
            short key = keys[length % keys.length];
            // This offset is twice the base plus the position. It is XORed with a wrapping
            // ShiftTable key and added to the decoded value.
            int offset = base + base + length;
            chars[length] = codec.encode((key ^ offset) + decoded);
            length++;
        }
        NullChecks.checkNotNull(name, new String(chars, 0, length));
        short valueBase = (short) (ValueSeed.get() ^ 0xffff82a7);
        // Builds the null-check message for the second argument from the encoded text.
        int[] valueChars = new int["".length()];
        CodePointIterator valueReader = new CodePointIterator("");
        int valueLength = 0;
        while (valueReader.hasNext()) {
            int codePoint = valueReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Here the offset is only the base plus the position, with no key table, and it is
            // subtracted.
            int offset = valueBase + valueLength;
            valueChars[valueLength] = codec.encode(decoded - offset);
            valueLength++;
        }
        NullChecks.checkNotNull(value, new String(valueChars, 0, valueLength));
        // In the case-insensitive branch the comparison starts at name.length() - value.length().
        // Example: "Report.PDF" and ".pdf" start at 6 and compare 4 characters, giving true.
        return !ignoreCase ? name.endsWith(value) : MapHelper2.regionMatches(name, name.length() - value.length(), value, 0, value.length(), true);
    }

    // Routes numeric call ids to the static members.
    public static Object dispatchStatic(int what, Object... args) {
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Boolean.valueOf(endsWith((String) args[0], (String) args[1], ((Boolean) args[2]).booleanValue()));
            case 3:
                return Boolean.valueOf(isEmpty((Collection) args[0]));
            default:
                return null;
        }
    }

    @Override
    public void onError2(Throwable e) {
        // The subscription is marked cancelled before the error is forwarded, so isCancelled2
        // already returns true while the downstream handles it.
        this.subscription = SubscriptionHelper.CANCELLED;
        this.downstream.onError(e);
    }

    @Override
    public void drain() {
        // The upstream is cancelled first, and then the field is marked so later isCancelled2
        // calls report true.
        this.subscription.cancel();
        this.subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isCancelled2() {
        return this.subscription == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onNext(Object t) {
        this.requested++;
    }

    @Override
    public void onSubscribe(SubscriptionHandle2 s) {
        // The handle is taken only when validate accepts it against the current subscription.
        if (SubscriptionHelper.validate(this.subscription, s)) {
            this.subscription = s;
            // The downstream receives this adapter before the request is made, so it can cancel
            // before any item arrives. Long.MAX_VALUE asks for an unbounded number of items.
            this.downstream.onSubscribe(this);
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onComplete2() {
        this.subscription = SubscriptionHelper.CANCELLED;
        // The count is boxed as a Long for onSuccess. A source with no items reports 0.
        this.downstream.onSuccess(this.requested);
    }

    public Object dispatch(int what, Object... args) {
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5281:
                onError2((Throwable) args[0]);
                return null;
            case 5295:
                onSubscribe((SubscriptionHandle2) args[0]);
                return null;
            case 5307:
                onComplete2();
                return null;
            case 5415:
                drain();
                return null;
            case 5421:
                onNext(args[0]);
                return null;
            case 6409:
                return Boolean.valueOf(isCancelled2());
            default:
                return null;
        }
    }
}
