/*
 * Acts as a dispatch callback. When it receives a controller, it registers two handles with the
 * tracker of the source's owner and then sets a tracker limit, named by a string built at run
 * time, to the owner's active index. The static helpers fold keyed entries into a map and move a
 * string index by code points.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapRewriter implements DispatchCallback {
	public final PlaybackToggleListener source;
	
	public MapRewriter(PlaybackToggleListener source) { 
		this.source = source; 
	}
	
	@Override
	public final void setListener(PropertyMap controller) {
		// Both handles are stored on the owner before the limit is set, and each wraps the same
		// source.
		source.owner.primaryHandle = source.owner.tracker.count(DecoderCore.decodeString("", (short) (SeedRegistry.getSeed() ^ 0x4de6)), new ThreadStarter2(source));
		source.owner.secondaryHandle = source.owner.tracker.count(UplinkPacketGroup.decode("", (short) ~(RandomSeeds.getSeed() ^ 0x407d), (short) (RandomSeeds.getSeed() ^ -29199)), new CallbackWrapper(source));
		
		int activeIndex = source.owner.activeIndex;
		// Decode the limit name with the shared key table.
		short base = (short) (SeedState.getSeed() ^ -13794);
		short step = (short) (SeedState.getSeed() ^ -29233);
		int[] codePoints = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			short[] keys = KeyTable.values;
			// The mask is subtracted from each code point here, whereas CacheControl adds its
			// mask.
			int mask = keys[count % keys.length] ^ (count * step + base);
			codePoints[count] = codec.fromValue(codec.toValue(codePoint) - mask);
			count++;
		}
		source.owner.tracker.setLimit(new String(codePoints, 0, count), activeIndex);
	}

	public static final Map transformMap(KeyedIterable entries, Map entriesMutator, EntryTransformer putter) {
		Iterator iterator = entries.iterator();
		while (iterator.hasNext()) {
			Object element = iterator.next();
			Object key = entries.keyOf(element);
			Object accumulator = entriesMutator.get(key);
			// The last argument is true only when the key is absent from the map. A key mapped to
			// null gives false, although the accumulator is null in both cases.
			entriesMutator.put(key, putter.apply(key, accumulator, element, accumulator == null && !entriesMutator.containsKey(key)));
		}
		return entriesMutator;
	}
	
	public static final int codePointOffset(String $this$codePointOffsetCompat, int index, int codePointOffset) { 
		// Surrogate pairs count as one code point: in "a😀b", moving 2 from index 0 gives 3.
		return $this$codePointOffsetCompat.offsetByCodePoints(index, codePointOffset);
	}
}
