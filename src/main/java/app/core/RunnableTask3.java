/*
 * Besides the Runnable-backed task, holds two static helpers. validateLongs null-checks a long
 * array and returns LongArrays.check on it. stripAffixes removes a prefix and suffix only when
 * both are present. The task runs its Runnable synchronously on the subscribing thread and then
 * signals a single terminal event.
 */
package app.core;

/**
 * Runs a {@link Runnable} when subscribed to.
 * <p>Any exception thrown by the {@code Runnable} is delivered to the
 * {@link ResultCallback9}'s {@link ResultCallback9#onError(Throwable)}, unless the
 * {@link Drainable} has been disposed.
 */
public final class RunnableTask3 extends Observable7 {

    public final Runnable runnable;

    /**
     * Creates a RunnableTask3 with the given runnable to execute when
     * this Observable is subscribed to.
     * @param runnable the Runnable to execute on subscription
     */
    public RunnableTask3(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void subscribeActual(ResultCallback9 observer) {
        // The Drainable reaches the observer before the run, so the observer can dispose it during
        // the run and suppress the terminal signal.
        Drainable d = ItemHolder.create();
        observer.onSubscribe(d);

        try {
            runnable.run();
        } catch (Throwable ex) {
            // The exception is reported through TaggedPair even when it is not delivered because d
            // was disposed.
            TaggedPair.report(ex);
            if (!d.isCancelled2()) {
                observer.onError(ex);
            }
            // Returning here keeps onComplete from following an error.
            return;
        }

        if (!d.isCancelled2()) {
            observer.onComplete();
        }
    }

    public static final boolean validateLongs(long [] list) {
        int seed = SeedGenerator.getSeed();
        int seed2 = SeedGenerator.getSeed();
        HostnameChecker.checkNotNull(list, LongArrayFiller.decryptString("", (short) (~15225 & seed | ~seed & 0x3b79), (short) (~31787 & seed2 | ~seed2 & 0x7c2b)));
        return LongArrays.check(list);
    }

    /**
     * Removes prefix and suffix only when the text is at least as long as both together, starts
     * with prefix and ends with suffix. Otherwise it returns a whole-range subSequence. Example:
     * "[abc]" with "[" and "]" gives "abc", while "[abc" comes back whole.
     */
    public static final CharSequence stripAffixes(CharSequence $this$stripAffixes, CharSequence prefix, CharSequence suffix) {
        CharSequence charSequence;
        int seed = SeedSource.getSeed();
        short key = (short) ((seed | 0xffffbd65) & (~seed | ~-17051));
        short key2 = (short) (SeedSource.getSeed() ^ 0xffffd6be);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            codes[index] = shifter.fromOffset(key + index + shifter.toOffset(codePoint) + key2);
            index++;
        }
        HostnameChecker.checkNotNull($this$stripAffixes, new String(codes, 0, index));
        int seed2 = SeedRegister.getSeed();
        short key3 = (short) (~29394 & seed2 | ~seed2 & 0x72d2);
        short key4 = (short) (SeedRegister.getSeed() ^ 0x5b4b);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasMore()) {
            int codePoint = reader2.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            codes2[index2] = shifter.fromOffset(shifter.toOffset(codePoint) - (index2 * key4 ^ key3));
            index2++;
        }
        HostnameChecker.checkNotNull(prefix, new String(codes2, 0, index2));
        int seed3 = SeedCounter.getSeed();
        HostnameChecker.checkNotNull(suffix, DirectFiller.decodeString("", (short) (~-26976 & seed3 | ~seed3 & ~0x695f), (short) (SeedCounter.getSeed() ^ 0xffffade6)));
        // Without this check, "ab" with prefix "ab" and suffix "b" would match both ends, and
        // subSequence(2, 1) would throw.
        if ($this$stripAffixes.length() < prefix.length() + suffix.length()) {
            // Unchanged results are still returned as a whole-range subSequence rather than the
            // receiver itself.
            charSequence = $this$stripAffixes.subSequence(0, $this$stripAffixes.length());
        } else {
            CharSequence charSequence2 = $this$stripAffixes;
            if (StringSearch.startsWith(charSequence2, prefix, false, 2, null)) {
                CharSequence charSequence3 = $this$stripAffixes;
                if (StringSearch.endsWith(charSequence3, suffix, false, 2, null)) {
                    charSequence = $this$stripAffixes.subSequence(prefix.length(), $this$stripAffixes.length() - suffix.length());
                } else {
                    charSequence = $this$stripAffixes.subSequence(0, $this$stripAffixes.length());
                }
            } else {
                charSequence = $this$stripAffixes.subSequence(0, $this$stripAffixes.length());
            }
        }
        return charSequence;
    }
}
