/*
 * Holds a single JsonValue payload for a StateNode of the JSON kind. It reads the payload in from
 * a JSONObject and writes it back out as one. Reading looks up a nested object under
 * getPayloadKey(), parses one of its string fields and stores the result. Writing builds a fresh
 * JSONObject that holds the payload under a field name built at call time. Codes that match no
 * local case go to StateNode's dispatch.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload extends StateNode implements ValueSink {
    public JsonValue payload;


    public JsonPayload() {
        super(Item.JSON_KIND);
    }

    public JsonPayload(boolean check) {
        super(Item.JSON_KIND, check);
    }
    public static final long TIMEOUT_VALUE = 25L;

    private Object handle(int msg, Object... a) {
        int op = msg % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 12: {
                JSONObject json = (JSONObject) a[0];
                try {
                    // If the key is missing or does not name an object, getJSONObject throws, the
                    // catch reports the error, and the earlier payload is kept.
                    JSONObject payloadJson = json.getJSONObject(getPayloadKey());
                    // decode the name of the nested field
                    short seed = (short) (SeedTable.current() ^ -29641);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.of(c);
                        // The shift is three times the seed plus the index. With seed 2, index 1
                        // subtracts 7.
                        chars[index] = codec.encode(codec.decode(c) - (seed + seed + seed + index));
                        index++;
                    }
                    // optString gives an empty string, not an exception, when the nested field is
                    // absent, so JsonValue.parse still runs in that case.
                    payload = JsonValue.parse(payloadJson.optString(new String(chars, 0, index)));
                } catch (JSONException e) {
                    CrashReporter.reportThrowable(e, true);
                }
                return null;
            }
            case 15: {
                JSONObject json = new JSONObject();
                // decode the name of the field to write
                short seed = (short) (SeedTable.current() ^ -26955);
                int[] chars = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    // Cycles through KeyTable.KEYS by index. With four keys, index 5 uses KEYS[1].
                    short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    chars[index] = codec.encode(codec.decode(c) - (key ^ (seed + index)));
                    index++;
                }
                try {
                    // A failed put is reported and the JSONObject is still returned, without the
                    // field.
                    json.put(new String(chars, 0, index), payload);

                } catch (JSONException e) {
                    CrashReporter.reportThrowable(e, true);
                }
                return json;
            }
            case 28: {
                return TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 16675));
            }
            case 6319: {
                // Takes the handler field of the NumberSummer argument as the new payload. Any
                // other argument type throws ClassCastException.
                payload = ((NumberSummer) a[0]).handler;
                return null;
            }
            default: {
                // Passes on the reduced op, not the caller's original code.
                return super.dispatch(op, a);
            }
        }
    }

    @Override
    public Object buildPayload() {
        return handle(158271);
    }

    @Override
    public String getPayloadKey() {
        return ((String) handle(494578));
    }

    @Override
    public void accept(Object payload) {
        handle(329425, payload);
    }

    public Object dispatch(int i, Object... objects) {
        return handle(i, objects);
    }

    @Override
    public void applyPayload(JSONObject payload) {
        handle(639630, payload);
    }
}
