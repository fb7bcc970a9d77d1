/*
 * Keeps a playback record made of a URL, a HeaderInfo header, a title and a long position. It
 * converts that record to and from a JSONObject and can copy it from a ViewInflater2. Every public
 * method passes a fixed code to invoke, which reduces it modulo a value from
 * RandomSeeds.nextInt3() and picks a case. Codes that match no case here go on to
 * StateNode.dispatch. The JSON field names are built at run time from code points and masks taken
 * from seed sources, so reading and writing use keys computed the same way.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackState2 extends StateNode implements ValueSink {
    public static final long DEFAULT_DELAY = 25;
    public String url;
    public HeaderInfo header;
    public String title3;
    public long position;

    public PlaybackState2() {
        super(Item.DEFAULT);
    }

    public PlaybackState2(boolean decoded) {
        super(Item.DEFAULT, decoded);
    }

    @Override
    public void accept(Object value) {
        invoke(573403, value);
    }

    @Override
    public Object buildPayload() {
        return (Object)invoke(382467);
    }

    @Override
    public void applyPayload(JSONObject o) {
        invoke(613254, o);
    }

    @Override
    public String getPayloadKey() {
        return (String) invoke(560518);
    }

    public void restoreFrom(ViewInflater2 note) {
        invoke(217631, note);
    }

    /**
     * The remainder, not the original code, picks the case, and the remainder is also what gets
     * passed to the superclass for unknown codes.
     */
    private Object invoke(int operationCode, Object... arguments) {
        int reducedCode = operationCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedCode) {
            // Builds a string one code point at a time, shifting each decoded value by twice a
            // mask taken from SeedState.getSeedIndex() plus its index.
            case 28: {
                short mask = (short) (SeedState.getSeedIndex() ^ 0x28a4);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    codes[index] = codec.encode(mask + mask + index + value);
                    index++;
                }
                return new String(codes, 0, index);
            }
            case 12: {
                JSONObject jsonObject = (JSONObject) arguments[0];
                try {
                    // The fields live in a nested object stored under getPayloadKey(). If that
                    // entry is missing or is not an object, org.json throws JSONException and no
                    // field is changed.
                    JSONObject payload = jsonObject.getJSONObject(getPayloadKey());

                    short firstMask = (short) (SeedGenerator.getSeed() ^ 0x5074);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstIndex = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        codes(firstCodes, firstIndex, codec.encode(firstMask + firstIndex + value));
                        firstIndex++;
                    }
                    // optString returns an empty string instead of throwing when the key is
                    // absent, so a missing url becomes "" rather than null.
                    url = payload.optString(new String(firstCodes, 0, firstIndex));

                    short secondMask = (short) (SeedState.getSeedIndex() ^ 0x5b6);
                    int secondSeed = SeedState.getSeedIndex();
                    // The header text is read with optString and then turned into a HeaderInfo by
                    // HeaderInfo.parse; the key comes from ReduceSingleObserver.decodeText.
                    header = HeaderInfo.parse(payload.optString(ReduceSingleObserver.decodeText("", secondMask, (short) (secondSeed ^ 0xbc8))));

                    short thirdBase = (short) (SeedGenerator.getSeed() ^ 0x123e);
                    short thirdStep = (short) (SeedGenerator.getSeed() ^ 0x5225);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdIndex = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[thirdIndex % keys.length];
                        int offset = thirdIndex * thirdStep + thirdBase;
                        thirdCodes[thirdIndex] = codec.encode(value - (key ^ offset));
                        thirdIndex++;
                    }
                    title3 = payload.optString(new String(thirdCodes, 0, thirdIndex));

                    int fourthSeed = RandomSeeds.nextInt3();
                    // optInt yields 0 when the key is absent or not numeric, and the int is
                    // widened into the long position field, so positions above Integer.MAX_VALUE
                    // cannot be read back.
                    position = payload.optInt(StringUnscrambler.unscramble("", (short) (fourthSeed ^ 0x1e52)));
                } catch (JSONException e) {
                    CrashReporter.reportThrowable(e, true);
                }
                break;
            }
            case 15: {
                // Writes url, header, title3 and position into a new flat JSONObject and returns
                // it.
                JSONObject jsonObject = new JSONObject();
                int firstSeed = KeySource.nextKey();
                short firstMask = (short) (firstSeed ^ 0xfffffd7c);
                short firstStep = (short) (KeySource.nextKey() ^ 0xffffba76);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstIndex = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[firstIndex % keys.length];
                    int offset = key ^ (firstMask + firstMask + firstIndex * firstStep);
                    firstCodes[firstIndex] = codec.encode(offset + value);
                    firstIndex++;
                }
                String firstKey = new String(firstCodes, 0, firstIndex);
                try {
                    // In org.json, put with a null value removes the key, so a null url or title3
                    // leaves no entry rather than a JSON null.
                    jsonObject.put(firstKey, url);
                    int secondSeed = KeySource.nextKey();
                    int secondStep = KeySource.nextKey();
                    jsonObject.put(PayloadParsers.decodeString("", (short) (secondSeed ^ 0xffffcbd1), (short) (secondStep ^ 0xffffc679)), header);
                    int thirdSeed = RandomSeeds.nextInt3();
                    jsonObject.put(StringComparator.decodeString("", (short) (thirdSeed ^ 0x1b24), (short) (RandomSeeds.nextInt3() ^ 0x5026)), title3);

                    int fourthSeed = Randomizer.nextSeed();
                    short fourthMask = (short) (fourthSeed ^ 0xffffaa25);
                    int fourthShiftSeed = Randomizer.nextSeed();
                    short fourthShift = (short) (fourthShiftSeed ^ -4140);
                    int[] fourthCodes = new int["".length()];
                    CodePointReader fourthReader = new CodePointReader("");
                    int fourthIndex = 0;
                    while (fourthReader.hasNext()) {
                        int codePoint = fourthReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        fourthCodes[fourthIndex] = codec.encode(codec.decode(codePoint) - (fourthMask + fourthIndex) + fourthShift);
                        fourthIndex++;
                    }
                    jsonObject.put(new String(fourthCodes, 0, fourthIndex), position);
                } catch (JSONException e) {
                    CrashReporter.reportThrowable(e, true);
                }
                return jsonObject;
            }
            case 6319: {
                restoreFrom((ViewInflater2) arguments[0]);
                break;
            }
            // Copies the four fields straight from the ViewInflater2 fields viewId, parent, tag
            // and stamp, with no conversion or null checks.
            case 29: {
                ViewInflater2 viewInflater2 = (ViewInflater2) arguments[0];
                url = viewInflater2.viewId;
                header = viewInflater2.parent;
                title3 = viewInflater2.tag;
                position = viewInflater2.stamp;
                break;
            }
            default:
                return super.dispatch(reducedCode, arguments);
        }
        return null;
    }

    /**
     * Stores a code point at the given index, the same as the inline array writes in the other
     * loops.
     */
    private static void codes(int[] target, int index, int codePoint) {
        target[index] = codePoint;
    }

    /**
     * Public entry to the same dispatcher, so outside callers can reach both these cases and the
     * inherited ones.
     */
    public Object dispatch(int operationCode, Object... arguments) {
        return invoke(operationCode, arguments);
    }
}
