/*
 * Combines two int arrays into a list of pairs, and handles an analytics pause for a shared
 * AnalyticsPlugin. Each public entry point passes a fixed key to dispatch or dispatchStatic. Those
 * take the remainder of the key modulo a value XORed from RandomSeeds.nextInt3() and run the
 * matching case. Any other remainder returns null. The instance path changes the plugin's timing
 * and session flags, while the static path keeps no state.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListCombiner implements DispatchCallback {
    /**
     * Plugin whose pausedMs, sessionStarted and isLive fields the pause case updates; it is set
     * once in the constructor.
     */
    public final AnalyticsPlugin state;

    public ListCombiner(AnalyticsPlugin analyticsPlugin) {
        state = analyticsPlugin;
    }

    /**
     * Pairs the two arrays index by index; the result is null if the key's remainder does not land
     * on case 2.
     */
    public static final List zipToList(int[] iArr, int[] iArr2) {
        return (List) dispatchStatic(646214, iArr, iArr2);
    }

    /**
     * The remainder chooses the case, and case 6551 expects args[0] to be a PropertyMap.
     */
    public Object dispatch(int key, Object... args) {
        switch (key % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap listener = (PropertyMap) args[0];

                AnalyticsPlugin plugin = state;
                // Stamps the pause time before the event is sent.
                plugin.pausedMs = System.currentTimeMillis();
                int seedVal = SeedState.getSeedIndex();
                // The and-of-ors reduces to seedVal XOR 0x7269, cut to a short; it seeds the
                // per-character offset below.
                short s = (short) ((seedVal | 0x7269) & ((~seedVal) | (~29289)));
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);

                    int encoded = codec.encodeStep(code);

                    // offset = s + s + i, added bitwise
                    int i64 = s;
                    int s2 = s;
                    while (s2 != 0) {
                        int b = i64 ^ s2;
                        s2 = (i64 & s2) << 1;
                        i64 = b;
                    }

                    int s3 = s;
                    while (s3 != 0) {
                        int b2 = i64 ^ s3;
                        s3 = (i64 & s3) << 1;
                        i64 = b2;
                    }

                    int i6 = i;
                    while (i6 != 0) {
                        int b3 = i64 ^ i6;
                        i6 = (i64 & i6) << 1;
                        i64 = b3;
                    }

                    // Subtracting the offset from the encoded code point undoes the shift applied
                    // to character i.
                    int decoded = codec.decodeStep(encoded - i64);
                    int encoded2 = decoded;

                    iArr[i] = encoded2;
                    // Adds one, since (i & 1) + (i | 1) equals i + 1: i = 2 gives 0 + 3 = 3, and i
                    // = 3 gives 1 + 3 = 4.
                    i = (i & 0b1) + (i | 0b1);
                }

                // Sends the event with the first i decoded characters, then the base parameters.
                AnalyticsPlugin.sendEvent(plugin, listener, new String(iArr, 0, i), null);
                AnalyticsPlugin.sendBaseParams(plugin);
                // Ends the session; the report timer restarts only when the plugin was live, and
                // clearing isLive keeps a second pause from starting it again.
                plugin.sessionStarted = false;
                if (plugin.isLive) {
                    AnalyticsPlugin.startReportTimer(plugin);
                    plugin.isLive = false;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void setListener(PropertyMap listener) {
        // Routes through dispatch with a fixed key, so the pause logic runs only if that key's
        // remainder matches case 6551.
        dispatch(98867, listener);
    }

    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int[] firstNames = (int[]) args[0];
                int[] surNames = (int[]) args[1];
                // Each null-check message is decoded using its own pair of seeds.
                int seedCheck1 = SeedGenerator.getSeed();
                int fakeInit1 = SeedGenerator.getSeed();
                String res1 = LookupHelper.convertChars("", (short) ((seedCheck1 | 0x19AE)
                        & ((~seedCheck1) | (~6574))), (short) (((~29744) & fakeInit1)
                        | ((~fakeInit1) & 0x7430)));
                MessageTask.checkNotNull(firstNames, res1);
                int seedCheck = RandomSeeds.nextInt3();
                // The same XOR identity applies: the value equals seedCheck XOR 0x7540 as a short.
                short res = (short) (((~30016) & seedCheck) | ((~seedCheck) & 0x7540));
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);

                    int encoded = codec.encodeStep(code);

                    // The offset for character i starts as res XOR i, and the carry loop then adds
                    // the encoded value to it.
                    int i64 = res ^ i;
                    int i2 = encoded;
                    while (i2 != 0) {
                        int b = i64 ^ i2;
                        i2 = (i64 & i2) << 1;
                        i64 = b;
                    }

                    int decoded = codec.decodeStep(i64);
                    int encoded2 = decoded;

                    iArr[i] = encoded2;
                    // The carry loop adds one to i, the count of decoded characters.
                    int i3 = 1;
                    while (i3 != 0) {
                        int b2 = i ^ i3;
                        i3 = (i & i3) << 1;
                        i = b2;
                    }
                }
                MessageTask.checkNotNull(surNames, new String(iArr, 0, i));
                // Pairs stop at the shorter array: lengths 3 and 5 give three pairs, and an empty
                // array gives an empty list.
                int length = Math.min(firstNames.length, surNames.length);
                ArrayList arrayList = new ArrayList(length);
                for (int i4 = 0; i4 < length; i4 = (i4 & 0b1) + (i4 | 0b1)) {
                    int a = ClickHandler46.valueAt(firstNames, i4);
                    int b3 = ClickHandler46.valueAt(surNames, i4);
                    // Each pair wraps both ints through Counter.fromInt before
                    // LoginResultHandler.makePair joins them.
                    arrayList.add(LoginResultHandler.makePair(Counter.fromInt(a), Counter.fromInt(b3)));
                }
                return arrayList;
            default:
                return null;
        }
    }

    @Override // app.core.DispatchCallback
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
