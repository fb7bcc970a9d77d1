/*
 * Holds a label and a map of string-keyed attributes, and converts them to and from JSON for the
 * StateNode machinery. State arrives either from an AttributeMap2, through applyState or
 * restoreState, or from a JSONObject containing an array of entries. buildPayload writes each
 * attribute as a two-field object in a JSONArray, and applyPayload reads such an array back into a
 * fresh map. When a label is set, it overrides the default key inherited from StateNode. A
 * dispatcher maps numeric codes to these methods and passes unknown codes to the superclass.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonModel2 extends StateNode implements JsonConvertible {

    public static final long VERSION = 0x19L;
    public String label;
    public HashMap<String, Object> attributes;

    public JsonModel2(Item additionalAnnotations) {
        super(additionalAnnotations);
    }

    public JsonModel2(Item item, boolean create) {
        super(item, create);
    }

    public void restoreState(AttributeMap2 attributeMap2) {
        // Copies the source map, so later changes to attributeMap2.attributes do not reach this
        // object; a null source map makes the HashMap constructor throw NullPointerException.
        this.attributes = new HashMap(attributeMap2.attributes);
        this.label = attributeMap2.name;
    }

    @Override
    public void applyState(Object state) {
        // Any state that is not an AttributeMap2 fails here with ClassCastException.
        restoreState((AttributeMap2) state);
    }

    @Override
    public Object buildPayload() {
        JSONArray jSONArray = new JSONArray();
        try {
            // A null or empty map yields an empty array rather than null.
            if (this.attributes != null && !this.attributes.isEmpty()) {
                for (Map.Entry<String, Object> entry : this.attributes.entrySet()) {
                    JSONObject jSONObject = new JSONObject();
                    // Decodes the obfuscated key name character by character.
                    int seed = Sequence.nextInt();
                    short keySeed = (short) ((seed | 0xfffff9e4) & (~seed | ~-1564));
                    int[] codePoints = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int c = chars.nextChar();
                        CharCodec codec = CharCodec.forChar(c);
                        codePoints[count] = codec.fromInt(codec.toInt(c) - (keySeed + count));
                        count++;
                    }
                    // Each array element holds one attribute, with the key under one field and the
                    // value under the other, so a map with two entries yields an array of two
                    // objects.
                    jSONObject.put(new String(codePoints, 0, count), entry.getKey());
                    jSONObject.put(TextDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x2226)), entry.getValue());
                    jSONArray.put(jSONObject);
                }
            }
        } catch (JSONException e) {
            // On a JSONException, the array built so far is still returned, without the failing
            // entry or any entry after it.
            CrashReporter.reportThrowable(e, true);
        }
        return jSONArray;
    }

    @Override
    public void applyPayload(JSONObject jSONObject) {
        // The map is replaced before parsing, so earlier attributes are dropped even when parsing
        // fails, and a missing array leaves the map empty.
        this.attributes = new HashMap();
        String str = AppMain2.decodeU("", (short) (SeedSource.next() ^ 0xffff879f));
        try {
            JSONArray jSONArray = jSONObject.getJSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                String str2 = ToggleState.decodeString("", (short) (SeedStore.classSeed() ^ 0xffffd533));
                int seed = SeedStore.classSeed();
                String str3 = UserCheckboxListener.decodeValue("", (short) (~-27789 & seed | ~seed & ~0x6c8c));
                // optString returns a string for any value present, so values come back as strings
                // even if buildPayload wrote another type, and a missing field gives an empty
                // string rather than null.
                str2 = jSONObject2.optString(str2);
                str3 = jSONObject2.optString(str3);
                if (str2 != null) {
                    this.attributes.put(str2, str3);
                }
            }
        } catch (JSONException e) {
            CrashReporter.reportThrowable(e, true);
        }
    }

    @Override
    public String getPayloadKey() {
        int seed = SeedState.getSeedIndex();
        return ResourceStrings.decodeText("", (short) ((seed | 0x36cf) & (~seed | ~14031)));
    }

    @Override
    public String getDefaultKey() {
        // Falls back to the StateNode default key while no label has been restored.
        return this.label != null ? this.label : super.getDefaultKey();
    }

    // Routes numeric call codes to the methods of this class.
    public Object dispatch(int n, Object... args) {
        int code = n % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 12:
                applyPayload((JSONObject) args[0]);
                return null;
            case 15:
                return buildPayload();
            case 18:
                return getDefaultKey();
            case 28:
                return getPayloadKey();
            case 29:
                restoreState((AttributeMap2) args[0]);
                return null;
            case 6319:
                applyState(args[0]);
                return null;
            default:
                // The remainder, not the original n, is what gets passed to the superclass
                // dispatcher.
                return super.dispatch(code, args);
        }
    }
}
