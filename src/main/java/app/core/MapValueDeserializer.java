/*
 * Gson deserializer that turns a JSON object into a PropertyMap2. Its public entry points pass a
 * numeric code to invoke or dispatchStatic, and there a switch picks a case from the remainder of
 * that code against a value derived from RandomSeeds.nextInt3(). The map-building case reads one
 * nested object under a decoded member name, then copies its entries. One decoded key becomes a
 * ConfigValue, another is handed back to Gson as a nested HashMap, and any other entry keeps its
 * text only when it is neither an object nor an array.
 */
package app.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MapValueDeserializer implements JsonDeserializer {
    public MapValueDeserializer() {}

    /**
     * The marker is ignored, and construction is the same as the no-argument form.
     */
    public MapValueDeserializer(AccessMarker marker) {
        this();
    }

    public static Runnable createRunnable() {
        // The dispatch result is cast to Runnable, so the chosen case must return one.
        return (Runnable) dispatchStatic(342893, new Object[0]);
    }

    public static final int lengthOf(boolean[] array) {
        return ((Integer) dispatchStatic(547306, array)).intValue();
    }

    public Object dispatch(int methodCode, Object... input) {
        return invoke(methodCode, input);
    }

    // Runs the static member selected by methodCode.
    public static Object dispatchStatic(int methodCode, Object... input) {
        // The divisor is recomputed on each call from RandomSeeds.nextInt3(). Any remainder
        // without a case returns null.
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                // A new NtpSyncTask is created on every call and nothing is cached.
                return new NtpSyncTask();
            case 4: {
                boolean[] array = (boolean[]) input[0];
                short key = (short) (RandomSeeds.nextInt3() ^ 0x7c2d);
                int[] codes = new int["".length()];
                CodeUnitReader reader = new CodeUnitReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int unit = reader.next();
                    CharMapper mapper = CharMapper.forChar(unit);
                    int code = mapper.toCode(unit);
                    codes[count] = mapper.fromCode(key + key + count + code);
                    count++;
                }
                MessageTask.checkNotNull(array, new String(codes, 0, count));
                // The length is boxed so that lengthOf can unbox it back to an int.
                return Integer.valueOf(array.length);
            }
            default:
                return null;
        }
    }

    // Runs the instance member selected by methodCode.
    private Object invoke(int methodCode, Object... input) {
        // The case is chosen the same way as in dispatchStatic, from the remainder against the
        // seed-derived divisor.
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                JsonElement jsonElement = (JsonElement) input[0];
                // input[1], the target Type, is not read in this case.
                JsonDeserializationContext jsonDeserializationContext = (JsonDeserializationContext) input[2];
                JsonObject root = jsonElement.getAsJsonObject();
                short key = (short) (SeedStore.classSeed() ^ -9415);
                short step = (short) (SeedStore.classSeed() ^ -16252);
                int[] codes = new int["".length()];
                CodeUnitReader reader = new CodeUnitReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int unit = reader.next();
                    CharMapper mapper = CharMapper.forChar(unit);
                    int code = mapper.toCode(unit);
                    // Each unit gains key XORed with position times step. For example, with step
                    // 3, position 2 gains key^6.
                    codes[count] = mapper.fromCode(((count * step) ^ key) + code);
                    count++;
                }
                // Gson's getAsJsonObject throws IllegalStateException when the member is not an
                // object, so root must hold this member as a JSON object.
                JsonObject asJsonObject = root.get(new String(codes, 0, count)).getAsJsonObject();
                // This is a raw map holding mixed values: ConfigValue, nested Map and String.
                HashMap hashMap = new HashMap();
                for (Map.Entry entry : asJsonObject.entrySet()) {
                    String str = (String) entry.getKey();
                    short offset = (short) (Sequence.nextInt() ^ -32311);
                    short shift = (short) (Sequence.nextInt() ^ -10805);
                    int[] nameCodes = new int["".length()];
                    CodeUnitReader nameReader = new CodeUnitReader("");
                    int nameCount = 0;
                    while (nameReader.hasNext()) {
                        int unit = nameReader.next();
                        CharMapper mapper = CharMapper.forChar(unit);
                        // Each unit loses offset plus its position plus shift.
                        nameCodes[nameCount] = mapper.fromCode(mapper.toCode(unit) - (offset + nameCount) - shift);
                        nameCount++;
                    }
                    // The key tests run in order, so an entry that matches the first decoded name
                    // is never checked against the second.
                    if (str.equals(new String(nameCodes, 0, nameCount))) {
                        // getAsString needs a primitive value here, and the ConfigValue is built
                        // from that text.
                        hashMap.put(entry.getKey(), ConfigValue.fromString(((JsonElement) entry.getValue()).getAsString()));
                    } else if (str.equals(Texts.decryptText("", (short) (Sequence.nextInt() ^ -28990)))) {
                        // Deserialization recurses through the Gson context, so nested values
                        // follow Gson's default HashMap handling.
                        hashMap.put(str, (Map) jsonDeserializationContext.deserialize((JsonElement) entry.getValue(), HashMap.class));
                    } else {
                        try {
                            // For the remaining keys, values that are objects or arrays are left
                            // out of the map.
                            if (!((JsonElement) entry.getValue()).isJsonObject() && !((JsonElement) entry.getValue()).isJsonArray()) {
                                hashMap.put(entry.getKey(), ((JsonElement) entry.getValue()).getAsString());
                            }
                        } catch (ClassCastException e) {
                            TypeCoercions.defaultString();
                            short base = (short) (SeedState.getSeedIndex() ^ 3314);
                            int[] messageCodes = new int["".length()];
                            CodeUnitReader messageReader = new CodeUnitReader("");
                            int messageCount = 0;
                            while (messageReader.hasNext()) {
                                int unit = messageReader.next();
                                CharMapper mapper = CharMapper.forChar(unit);
                                int code = mapper.toCode(unit);
                                short[] keys = DecodeKeys.table;
                                // The mask cycles through DecodeKeys.table by position, so
                                // position table.length reuses entry 0.
                                short mask = keys[messageCount % keys.length];
                                messageCodes[messageCount] = mapper.fromCode(code - (mask ^ (base + messageCount)));
                                messageCount++;
                            }
                            new String(messageCodes, 0, messageCount);
                        } catch (IllegalStateException e) {
                            TypeCoercions.defaultString();
                            // As with the other handler, an IllegalStateException leaves the entry
                            // out and the loop continues.
                            CipherUtils.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ -31407));
                        }
                    }
                }
                // The finished map is wrapped and returned as the deserialized value.
                return new PropertyMap2(hashMap);
            }
            case 754:
                return deserializeMap((JsonElement) input[0], (Type) input[1], (JsonDeserializationContext) input[2]);
            default:
                return null;
        }
    }

    public PropertyMap2 deserializeMap(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The arguments are packed in the order the cases cast them: element, type, context.
        return (PropertyMap2) invoke(105505, jsonElement, type, jsonDeserializationContext);
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return invoke(627184, jsonElement, type, jsonDeserializationContext);
    }
}
