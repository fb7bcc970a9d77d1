/*
 * Couples a Runnable that passes delayMillis to a subscription handle with two static helpers, one
 * for strings and one for arrays. run and dispatch3 go through the instance dispatcher, whose case
 * is picked by an id's remainder modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(). The static helpers
 * use a second switch keyed the same way. An unmatched remainder returns null.
 */
package app.core;

public class DelayedRunnable2 implements Runnable
{
    private Object dispatch2(final int n, final Object... array) {
		int i;
			i = (n % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
			
			switch (i) {
			
		        case 4085: {
		            // Hands the stored delayMillis to the handle's request method.
		            this.handle.request(this.delayMillis);
		            return null;
	        }
			}
			
			return null;
    }
	public static Object dispatch(final int n, final Object... array) {
		int i;
			i = (n % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
			
			switch (i) {
			
		        case 2: {
		            String s = (String) array[0];
		            String containsAll;
		            // containsAll starts as the input and is replaced only when the affix is found
		            // at both ends, so otherwise the input comes back unchanged.
		            containsAll = s;
		            final CharSequence charSequence = (CharSequence)array[1];
		            MessageTask.checkNotNull(containsAll, StringComparator.decodeString("", (short)(SeedState.getSeedIndex() ^ 0x3E66), (short)(SeedState.getSeedIndex() ^ 0x727B)));
		            MessageTask.checkNotNull(charSequence, UuidTypeHandler.decodeString("", (short)(SeedGenerator.getSeed() ^ 0x4AA3), (short)(SeedGenerator.getSeed() ^ 0x6560)));
		            MessageTask.checkNotNull(containsAll, ObservableWrapper6.decodeString("", (short)(RandomSource.nextInt2() ^ 0xFFFFF048), (short)(RandomSource.nextInt2() ^ 0xFFFF8F73)));
		            // The key for the CharCodec loop below, which shifts each code point by twice
		            // the key plus its position to build the message for the next null check.
		            final short key = (short)(Sequence.nextInt() ^ 0xFFFF8960);
		            final int[] codes = new int["".length()];
		            final StringCharReader reader = new StringCharReader("");
		            int count = 0;
		            while (reader.hasNext()) {
		                final int c = reader.nextCodePoint();
		                final CharCodec codec = CharCodec.of(c);
		                codes[count] = codec.fromIndex(key + key + count + codec.toIndex(c));
		                count++;
		            }
		            MessageTask.checkNotNull(charSequence, new String(codes, 0, count));
		            MessageTask.checkNotNull(charSequence, ScheduledTaskPool.decodeString("", (short)(RandomSeeds.nextInt3() ^ 0x4706), (short)(RandomSeeds.nextInt3() ^ 0x40AB)));
		            // Requires room for two whole copies of the affix. For example, "ab" with
		            // affix "ab" has length 2, which is less than 4, so it is returned untouched
		            // even though it starts and ends with the affix.
		            if (s.length() >= charSequence.length() + charSequence.length()) {
		                if (StringSearch.startsWith(containsAll, charSequence, false, 2, null) && StringSearch.endsWith(containsAll, charSequence, false, 2, null)) {
		                    // Cuts one affix length from each end: "abXab" with affix "ab" becomes
		                    // "X".
		                    containsAll = s.substring(charSequence.length(), s.length() - charSequence.length());
		                    final short key2 = (short)(Sequence.nextInt() ^ 0xFFFFBD70);
		                    final short shift2 = (short)(Sequence.nextInt() ^ 0xFFFFE688);
		                    final int[] codes2 = new int["".length()];
		                    final StringCharReader reader2 = new StringCharReader("");
		                    int count2 = 0;
		                    while (reader2.hasNext()) {
		                        final int c = reader2.nextCodePoint();
		                        final CharCodec codec = CharCodec.of(c);
		                        // Reverses the direction of the earlier shift, subtracting key2
		                        // plus the position and shift2 from each code point to form the
		                        // message for the null check on the trimmed string.
		                        codes2[count2] = codec.fromIndex(codec.toIndex(c) - (key2 + count2) - shift2);
		                        count2++;
		                    }
		                    NodeMap.requireNonNull(containsAll, new String(codes2, 0, count2));
		                }
		            }
		            return containsAll;
		        }
		        case 3: {
		            final int[] array2 = (int[])array[0];
		            final KeyExtractor keyExtractor = (KeyExtractor)array[1];
		            MessageTask.checkNotNull(array2, Texts.decodeString("", (short)(Sequence.nextInt() ^ 0xFFFFFE08)));
		            MessageTask.checkNotNull(keyExtractor, CipherUtils.decryptString("", (short)(IntSource.nextInt() ^ 0xFFFFCF02)));
		            final int length = array2.length;
		            // Starts false and is set true only when the scan runs past the end. The
		            // result is therefore true exactly when no element matched, and an empty array
		            // gives true.
		            boolean noneMatched = false;
		            int b = 0;
		            while (true) {
		                if (b >= length) {
		                    noneMatched = true;
		                    break;
		                }
		                // Each int is wrapped through Counter.of and Counter.box before the
		                // extractor sees it, whereas AnyMatchTask passes the raw int.
		                if ((Boolean)keyExtractor.extractKey(Counter.box(Counter.of(array2[b])))) {
		                    break;
		                }
		                ++b;
		            }
		            return noneMatched;
		        }
			}
			
			return null;
    }
    
	public Object dispatch3(final int arg0, final Object... arg1) {
		return this.dispatch2(arg0, arg1);
    }
	
	@Override
	public void run() {
		dispatch2(267845, new Object[0]);
	}
	
    /**
     * The delay given to handle.request when the instance case is dispatched.
     */
    public final long delayMillis;
    public final SubscriptionHandle2 handle;
    public final SubscribeOnSubscriber parent;
    
    public DelayedRunnable2(final SubscribeOnSubscriber parent, final SubscriptionHandle2 handle, final long delayMillis) {
        this.parent = parent;
        this.handle = handle;
        this.delayMillis = delayMillis;
    }

    public static final String trimAffixes(final String s, final CharSequence charSequence) {
		// The cast to String depends on the id reaching the trimming case; an unmatched remainder
		// returns null.
		return (String) dispatch(112100, s, charSequence);
    }
    
    // Returns true when no element of the array matches.
    public static final boolean anyMatch(final int[] keySource, final KeyExtractor keyExtractor) {
		return (Boolean) dispatch(72537, keySource, keyExtractor);
    }
}
