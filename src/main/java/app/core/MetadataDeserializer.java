/*
 * Gson deserializer that turns a JSON object into a TrackFormat with id, language, primary and
 * visible fields, and yields null for any element that is not an object. Both deserialize and
 * deserializeMetadata call parseInternal, each with its own selector. Branch 754 re-enters through
 * deserializeMetadata. parseInternal reduces the selector by a runtime value before choosing a
 * branch.
 */
package app.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class MetadataDeserializer implements JsonDeserializer {

    public static long keyA = -7044685185359438206L;
    public static long keyB = -6076952298809384986L;
    public static long keyC = -5791853038359966195L;
    public static double scale = 0.0;

    public MetadataDeserializer() {}

    /**
     * The marker only selects this overload; construction is the same as the no-argument
     * constructor.
     */
    public MetadataDeserializer(AccessMarker marker) {
        this();
    }

    private Object parseInternal(int selector, Object... args) {
        TrackFormat trackFormat;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                {
                    JsonElement jsonElement = (JsonElement) args[0];
                    Type type = (Type) args[1];
                    JsonDeserializationContext jsonDeserializationContext = (JsonDeserializationContext) args[2];
                    // Only JSON objects produce a TrackFormat; arrays, primitives and JsonNull all
                    // fall through to the null result.
                    if (jsonElement.isJsonObject()) {
                        JsonObject asJsonObject = jsonElement.getAsJsonObject();
                        // Gson's JsonObject.get returns null for an absent key, so a missing field
                        // makes the getAs call throw instead of defaulting.
                        String id = asJsonObject.get(IndexedKeyDecoder.decode("",
                                (short) (ShiftSeed.value() ^ 0xfffff923))).getAsString();
                        String language = asJsonObject.get(OffsetKeyDecoder.decode("", (short) (CharSeed.value() ^ 0xffffe644)))
                                .getAsString();
                        int seed = OffsetSeed.value();
                        // This is seed XOR -28595 (0xffff904d), truncated to a short.
                        short key = (short) ((seed | 0xffff904d) & (~seed | ~-28595));
                        int[] codes = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            int code = codec.encodeStep(ch);
                            short[] table = ShiftTable.values;
                            // tableKey cycles through ShiftTable.values by index modulo its
                            // length; an empty table would make the modulo throw
                            // ArithmeticException.
                            short tableKey = table[index % table.length];
                            // Doubles the key by carry propagation.
                            int sum = key;
                            // For example, key 5: 5 ^ 5 = 0 with carry 10, then 0 ^ 10 = 10 with
                            // carry 0, so sum ends at 10.
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int mixed = sum + index;
                            // mixed is 2 * key + index, XORed with the table entry and then added
                            // to the character code; (~a & b | ~b & a) is a XOR b.
                            codes[index] = codec.decodeStep((~mixed & tableKey | ~tableKey & mixed) + code);
                            // The carry loop adds 1 to index; it also marks how many entries of
                            // codes are filled.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        // The field name comes from the characters built above, and the value must
                        // be a JSON boolean.
                        boolean primary = asJsonObject.get(new String(codes, 0, index)).getAsBoolean();
                        int visibleSeed = ToggleSeed.value();
                        boolean visible = asJsonObject.get(XorKeyDecoder.decode("",
                                (short) (~5072 & visibleSeed | ~visibleSeed & 0x13d0))).getAsBoolean();
                        // The builder receives all four values read from the object, so a
                        // TrackFormat is only built when every lookup succeeds.
                        trackFormat = TrackFormat.newBuilder().setId(id).setLanguage(language).setPrimary(primary)
                                .setVisible(visible).build();
                        break;
                    }
                    trackFormat = null;
                    break;
                }
            case 754:
                // Re-enters parseInternal through the public typed method, with the same three
                // arguments.
                trackFormat = deserializeMetadata((JsonElement) args[0], (Type) args[1], (JsonDeserializationContext) args[2]);
                break;
            default:
                return null;
        }
        return trackFormat;
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Gson calls this with the element being parsed; the result is a TrackFormat or null.
        return parseInternal(86476, jsonElement, type, jsonDeserializationContext);
    }

    public TrackFormat deserializeMetadata(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return (TrackFormat) parseInternal(534115, jsonElement, type, jsonDeserializationContext);
    }

    public Object dispatchVarargs(int selector, Object... args) {
        return parseInternal(selector, args);
    }
}
