/*
 * Gathers static helpers and an instance binder, both reached through keyed dispatch. prepare and
 * fillMap call dispatchStatic. One of its branches sets GlobalState.disabled to false. Another
 * branch null-checks a float array, a map and a key extractor, puts each float into the map with
 * its extracted key, and returns that map. Instances hold a ContentMerger and a Transport; set
 * calls dispatchBind, which binds the value to the transport.
 */
package app.core;

import es.velriria.caixabanksign.R;

import java.util.Map;

public class StateAttributeHelper implements ValueSetter {
    public static AppComponent7 sharedMap;
    /**
     * A one-entry attribute array that holds R.attr.state_error and is shared through a static
     * field.
     */
    public static int[] errorStateAttrs = {R.attr.state_error};
    public final ContentMerger converter;
    public final Transport transport;

    public static void prepare() {
        Object[] objArr = {};
        dispatchStatic(369267, objArr);
    }

    public static final Map fillMap(float[] fArr, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchStatic(356080, fArr, map, keyExtractor);
    }

    public StateAttributeHelper(ContentMerger contentMerger, Transport transport2) {
        this.converter = contentMerger;
        this.transport = transport2;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Starts as null, so a branch that stores no map, such as the one that only resets
        // GlobalState.disabled, returns null.
        Map map = null;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                GlobalState.disabled = false;
                break;
            case 4: {
                float[] fArr = (float[]) objArr[0];
                map = (Map) objArr[1];
                KeyExtractor keyExtractor = (KeyExtractor) objArr[2];
                int nextSeed = SeedGenerator.nextSeed();
                NodeMap.requireNonNull(fArr, BooleanSingleWrapper.decryptString("", (short) ((nextSeed | 0xffffec45) & (~nextSeed | ~-5051))));
                int randomInt = MersenneTwisterRandom.randomInt();
                short s = (short) (~-11943 & randomInt | ~randomInt & ~0x2ea6);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i3 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encoded = forCode.encodeStep(nextChar);
                    // doubled is 2*s and tripled is 3*s by the (a&b)+(a|b)=a+b identity, so sum
                    // starts at 3*s plus the position; with s=2 at position 1 that gives 7.
                    int doubled = (s & s) + (s | s);
                    int tripled = (doubled & s) + (doubled | s);
                    int sum = (tripled & i3) + (tripled | i3);
                    // Adds encoded to sum through carries
                    while (encoded != 0) {
                        int partial = sum ^ encoded;
                        encoded = (sum & encoded) << 1;
                        sum = partial;
                    }
                    iArr[i3] = forCode.decodeStep(sum);
                    // Adds one to i3 through carries, in the same way as the inner loop adds to
                    // sum.
                    int step = 1;
                    while (step != 0) {
                        int partial = i3 ^ step;
                        step = (i3 & step) << 1;
                        i3 = partial;
                    }
                }
                NodeMap.requireNonNull(map, new String(iArr, 0, i3));
                NodeMap.requireNonNull(keyExtractor, SpecialUtil.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd89c)));
                // Duplicate floats overwrite the earlier entry; under Float.equals, -0.0f and 0.0f
                // are separate keys while all NaN values share one key.
                for (float f : fArr) {
                    map.put(Float.valueOf(f), keyExtractor.extractKey(Float.valueOf(f)));
                }
                break;
            }
            default:
                return null;
        }
        return map;
    }

    private Object dispatchBind(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5886: {
                Writer2 writer2 = (Writer2) objArr[0];
                // The value is cast to ValueHolder6, so any other type throws ClassCastException
                // before bind runs.
                this.transport.bind((ValueHolder6) objArr[1]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void set(Writer2 writer2, Object obj) {
        Object[] objArr = {writer2, obj};
        dispatchBind(460872, objArr);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        Object obj = dispatchBind(i, objArr);
        return obj;
    }
}
