/*
 * Registers ItemTypeAdapterFactory on a Gson builder, fills a map from a boolean array through key
 * and value extractors, and, as a DispatchCallback, updates a PlayerHost from a property map.
 * Every entry point forwards a code to dispatchEvent or dispatchStatic. There the code modulo
 * 0x7c9f1820 XOR RandomSeeds.nextInt3() picks the case, and unmatched codes return null. The
 * listener path resumes the store, then reads two entries from the map and hands them to it.
 */
package app.core;

import com.brightcove.player.event.Default;
import com.google.gson.GsonBuilder;

import es.velriria.caixabanksign.common.communication.ItemTypeAdapterFactory;

import java.util.Map;

public class TypeAdapterRegistry implements DispatchCallback {
    /**
     * Registers the item type adapter factory on the given builder.
     */
    public static void registerAdapters(GsonBuilder gsonBuilder) {
        dispatchStatic(547305, gsonBuilder);
    }

    /**
     * PlayerHost driven by the listener path: it is resumed, given the video and license, and
     * possibly cleared.
     */
    public final PlayerHost store;

    /**
     * Creates a new instance.
     * 
     * @param store
     *            Store to use.
     */
    public TypeAdapterRegistry(final PlayerHost store) {
        this.store = store;
    }

    /**
     * The ConstructorMarker is ignored, and construction delegates to the single-argument
     * constructor.
     */
    public TypeAdapterRegistry(final PlayerHost store, final ConstructorMarker marker) {
        this(store);
    }

    @Override
    @Default
    public void setListener(final PropertyMap properties) {
        // All work for an incoming property map happens in the event case of dispatchEvent.
        dispatchEvent(217559, properties);
    }

    public static final Map buildMap(boolean[] ps, Map pm, KeyExtractor k, KeyExtractor v) {
        return (Map) dispatchStatic(263764, ps, pm, k, v);
    }

    private Object dispatchEvent(int v, Object... params) {
        switch (v % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap properties = (PropertyMap) params[0];
                int seed1 = JsonMapAccessor.nextInt2();
                MessageDecoder.decode("", (short) (~-498 & seed1 | ~seed1 & ~0x1f1));
                int seed2 = RandomSeeds.nextInt3();
                NumberFormatter.decodeString("", (short) (~11993 & seed2 | ~seed2 & 0x2ed9), (short) (RandomSeeds.nextInt3() ^ 0xdf));
                // resumePlayback runs before any property is read, so it happens whatever entries
                // the map holds.
                store.resumePlayback();
                // The video entry is looked up under a key from PropertyEntry.decodeText and cast
                // to PropertyMap2.
                final PropertyMap2 obtainedVideoEntry = (PropertyMap2) properties.properties
                        .get(PropertyEntry.decodeText("", (short) (HashMapOrderedKeys2.getSeedIndex() ^ 0x9d3), (short) (HashMapOrderedKeys2.getSeedIndex() ^ 0x5803)));
                int seed3 = ViolinIterator.getSeedIndex();
                short key = (short) (~17225 & seed3 | ~seed3 & 0x4349);
                short step = (short) (ViolinIterator.getSeedIndex() ^ 0x650e);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ index * step));
                    index++;
                }
                // The DrmLicense is read under a second key built code point by code point and
                // passed together with the video entry to setVideo.
                store.setVideo((DrmLicense) properties.properties.get(new String(codes, 0, index)), obtainedVideoEntry);
                // clearState runs only when the video entry exists and its label is non-null;
                // otherwise the store keeps its state.
                if (obtainedVideoEntry != null && obtainedVideoEntry.label() != null) {
                    store.clearState();
                }
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int v, Object... params) {
        switch (v % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                ((GsonBuilder) params[0]).registerTypeAdapterFactory(new ItemTypeAdapterFactory());
                return null;
            case 4:
                boolean[] propsArray = (boolean[]) params[0];
                Map map = (Map) params[1];
                KeyExtractor keyExtractor = (KeyExtractor) params[2];
                KeyExtractor valueExtractor = (KeyExtractor) params[3];

                int seed1 = JsonMapAccessor.nextInt2();
                short offset1 = (short) (~-30914 & seed1 | ~seed1 & ~0x78c1);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int index1 = 0;
                while (reader1.hasMore()) {
                    int codePoint = reader1.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes1[index1] = mapper.fromCode(mapper.toCode(codePoint) - (offset1 + offset1 + index1));
                    index1++;
                }
                // All four arguments are null-checked in order before any put, so a null argument
                // leaves the map unchanged.
                ParameterChecks.checkNotNull(propsArray, new String(codes1, 0, index1));

                int seed2 = RandomSource.nextInt2();
                short offset2 = (short) ((seed2 | 0xffffe6ae) & (~seed2 | ~-6482));
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasMore()) {
                    int codePoint = reader2.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes2[index2] = mapper.fromCode(offset2 + index2 + mapper.toCode(codePoint));
                    index2++;
                }
                ParameterChecks.checkNotNull(map, new String(codes2, 0, index2));

                short first = (short) (AttachmentPointView.nextInt() ^ 0xfffff179);
                int seed3 = AttachmentPointView.nextInt();
                ParameterChecks.checkNotNull(keyExtractor, AbstractHash2.decodeText("", first, (short) ((seed3 | 0xfffff681) & (~seed3 | ~-2431))));

                int seed4 = JsonMapAccessor.nextInt2();
                short base = (short) (~-25734 & seed4 | ~seed4 & ~0x6485);
                short step = (short) (JsonMapAccessor.nextInt2() ^ 0xfffffda8);
                int[] codes4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int index4 = 0;
                while (reader4.hasMore()) {
                    int codePoint = reader4.nextCodePoint();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short[] keys = CipherTable.keys;
                    short key = keys[index4 % keys.length];
                    codes4[index4] = mapper.fromCode(mapper.toCode(codePoint) - (key ^ (index4 * step + base)));
                    index4++;
                }
                ParameterChecks.checkNotNull(valueExtractor, new String(codes4, 0, index4));

                // Each boolean gives one put, and a later put replaces an earlier one with an
                // equal key. For example, if keyExtractor returns the boolean itself, {true,
                // false, true} leaves two entries, with the value for true taken from the third
                // element.
                for (boolean p : propsArray) {
                    map.put(keyExtractor.extractKey(p), valueExtractor.extractKey(p));
                }
                // The map passed in is returned, now updated, rather than a new map.
                return map;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int v, Object... params) {
        return dispatchEvent(v, params);
    }
}
