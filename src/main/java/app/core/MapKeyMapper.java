/*
 * Copies a map's entries into a destination map under keys computed by a KeyExtractor, and
 * supplies a fresh BufferedSubscriber3 as its source. Both paths run through switches keyed by an
 * id's remainder modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(). Ids that match no case give null.
 */
package app.core;

import java.util.Map;

public final class MapKeyMapper implements ResultSource2
{
    private Object dispatchLocal(final int n, final Object... array) {
		int i;
		i = (n % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
		switch (i) {
		
        case 6477: {
            // Builds a new buffer with argument 16 on every call, so separate getSource calls
            // never share an instance.
            return new BufferedSubscriber3<Object>(16);
        }
		}
		return null;
    }

    public static final Map copyWithKeyMapper(final Map keySource, final Map destination, final KeyExtractor keyExtractor) {
		return (Map) dispatchStatic(553898, keySource, destination, keyExtractor);
    }
    
    public static Object dispatchStatic(final int n, final Object... array) {
 		int i;
 		i = (n % (0x7c9f1820 ^ RandomSeeds.nextInt3()));
 		
		switch (i) {
		
        case 2: {
            final Map map2 = (Map)array[0];
            final Map map3 = (Map)array[1];
            final KeyExtractor keyExtractor = (KeyExtractor)array[2];
            // key and shift drive the CharCodec loop that builds the message for the first null
            // check.
            final short key = (short)(MersenneTwisterRandom.randomInt() ^ 0xFFFFA1BC);
            final short shift = (short)(MersenneTwisterRandom.randomInt() ^ 0xFFFFE48B);
            final int[] codes = new int["".length()];
            final StringCharReader reader = new StringCharReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int c = reader.nextCodePoint();
                final CharCodec codec = CharCodec.of(c);
                codes[count] = codec.fromIndex(codec.toIndex(c) - (key + count) + shift);
                count++;
            }
            MessageTask.checkNotNull(map2, new String(codes, 0, count));
            MessageTask.checkNotNull(map3, AppSettingsWriter.decodeString("", (short)(RandomSeeds.nextInt3() ^ 0x132C)));
            MessageTask.checkNotNull(keyExtractor, ScheduledTaskPool.decodeString("", (short)(SeedStore.classSeed() ^ 0xFFFFEB14), (short)(SeedStore.classSeed() ^ 0xFFFFD4CB)));
            // The extractor receives the whole Map.Entry, not just its key. When two entries map
            // to the same key, the one iterated later overwrites the earlier one. For example,
            // {a=1, A=2} with a lower-casing extractor leaves a single entry under "a". Existing
            // destination entries stay unless a computed key replaces them.
            for (final Object entry : map2.entrySet()) {
                map3.put(keyExtractor.extractKey(entry), ((Map.Entry)entry).getValue());
            }
            // Returns the same destination instance it was given, now holding the copied entries.
            return map3;
        }
		}
		
		return null;
    }
    
	@Override
	public Object dispatch(final int arg0, final Object... arg1) {
	    return this.dispatchLocal(arg0, arg1);
	}
	
	@Override
	public Subscriber4 getSource() {
    	return (Subscriber4) this.dispatchLocal(487839);
    }
}
