package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gson adapter that writes a Uri as a JSON string primitive and reads one back from a single named
 * member of a JSON object. The dispatcher has cases that forward to deserializeUri and
 * serializeUri and cases that do the actual conversion, so the Gson entry points reach the
 * conversion through the dispatcher. Two static helpers share the class. isNetworkAvailable
 * resolves the host of SessionState's base URL. mapToList applies a Combiner with a running index
 * to each array element and joins the returned iterables into one ArrayList.
 */
public class UriTypeAdapter implements JsonSerializer, JsonDeserializer {
    public UriTypeAdapter() {}

    /**
     * Ignores the ConstructorMarker and runs the no-argument constructor.
     */
    public UriTypeAdapter(ConstructorMarker marker) {
        this();
    }

    public static boolean isNetworkAvailable() {
        return ((Boolean) dispatchStatic(276953, new Object[0])).booleanValue();
    }

    public static final List mapToList(Object[] items, Combiner combiner) {
        return (List) dispatchStatic(534120, items, combiner);
    }

    // Routes static calls by id to the matching operation.
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5:
                {
                    boolean reachable;
                    try {
                        // InetAddress.getByName performs a blocking name lookup for the host part
                        // of the base URL.
                        reachable = !InetAddress.getByName(new URL(SessionState.getBaseUrl()).getHost()).equals("");
                    } catch (UnknownHostException e) {
                        reachable = false;
                    } catch (MalformedURLException e) {
                        // A base URL that cannot be parsed is reported through CrashReporter
                        // before false is returned. Other runtime exceptions are not caught here.
                        CrashReporter.reportThrowable(e, true);
                        reachable = false;
                    }
                    result = reachable;
                    break;
                }
            case 6:
                {
                    Object[] items = (Object[]) args[0];
                    Combiner combiner = (Combiner) args[1];
                    short key = (short) (RandomSource.nextInt2() ^ 0x46c1);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int code = codec.encodeStep(ch);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableValue = table[length % table.length];
                        // doubled is twice the key, and shifted adds the position using (a & b) +
                        // (a | b) = a + b. The next line computes shifted xor tableValue, written
                        // as (~a & b) | (~b & a).
                        int doubled = key + key;
                        int shifted = (doubled & length) + (doubled | length);
                        int mixed = ~shifted & tableValue | ~tableValue & shifted;
                        // Adds the mixed value to the character's code, again through the (a & b)
                        // + (a | b) sum identity.
                        codes[length] = codec.decodeStep((mixed & code) + (mixed | code));
                        length = (length & 1) + (length | 1);
                    }
                    MessageTask.checkNotNull(items, new String(codes, 0, length));
                    int tweakSeed = TweakSource.value();
                    short secondKey = (short) ((tweakSeed | 0x42c9) & (~tweakSeed | ~17097));
                    int[] secondCodes = new int["".length()];
                    StringCharReader secondReader = new StringCharReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int ch = secondReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        // Subtracts key + position from each code. The position advances by one
                        // through the (a & 1) + (a | 1) identity.
                        secondCodes[secondLength] = codec.decodeStep(codec.encodeStep(ch) - (secondKey + secondLength));
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    MessageTask.checkNotNull(combiner, new String(secondCodes, 0, secondLength));
                    Collection collection = (Collection) new ArrayList<>();
                    int index = 0;
                    for (Object element : items) {
                        // Each combiner result is cast to ElementIterable and all of its elements
                        // are appended, so one input element can add zero or many outputs. A
                        // result of any other type throws ClassCastException.
                        SequenceEqualSource.addAll(collection, (ElementIterable) combiner.combine(index, element));
                        index = (index & 1) + (1 | index);
                    }
                    result = (List) collection;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return (Object) dispatchInstance(541462, jsonElement, type, jsonDeserializationContext);
    }

    public Uri deserializeUri(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return (Uri) dispatchInstance(527521, jsonElement, type, jsonDeserializationContext);
    }

    private Object dispatchInstance(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1:
                {
                    JsonElement jsonElement = (JsonElement) args[0];
                    Type type = (Type) args[1];
                    JsonDeserializationContext jsonDeserializationContext = (JsonDeserializationContext) args[2];
                    // Elements that are not objects, such as a bare JSON string, deserialize to
                    // null rather than failing.
                    if (jsonElement.isJsonObject()) {
                        JsonObject asJsonObject = jsonElement.getAsJsonObject();
                        int shiftSeed = ShiftSource.value();
                        JsonElement jsonElement2 = asJsonObject.get(KeyedDecoder.decode("",
                                (short) ((shiftSeed | 0xffff8ee3) & (~shiftSeed | ~-28957))));
                        if (jsonElement2 != null) {
                            String asString = jsonElement2.getAsString();
                            // TextUtils.isEmpty treats both null and the empty string as empty, so
                            // both give a null result instead of an empty Uri.
                            if (!TextUtils.isEmpty(asString)) {
                                result = Uri.parse(asString);
                                break;
                            }
                        }
                    }
                    result = null;
                    break;
                }
            case 2:
                {
                    Uri uri = (Uri) args[0];
                    Type type2 = (Type) args[1];
                    JsonSerializationContext jsonSerializationContext = (JsonSerializationContext) args[2];
                    // Writes the Uri's string form. A null uri throws NullPointerException here.
                    result = new JsonPrimitive(uri.toString());
                    break;
                }
            case 754:
                result = deserializeUri((JsonElement) args[0], (Type) args[1], (JsonDeserializationContext) args[2]);
                break;
            case 4149:
                {
                    // Cast to Uri in the next call, so any other object throws ClassCastException.
                    Object source = (Object) args[0];
                    Type type3 = (Type) args[1];
                    JsonSerializationContext jsonSerializationContext = (JsonSerializationContext) args[2];
                    result = serializeUri((Uri) source, type3, jsonSerializationContext);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        return (JsonElement) dispatchInstance(551451, obj, type, jsonSerializationContext);
    }

    public JsonElement serializeUri(Uri uri, Type type, JsonSerializationContext jsonSerializationContext) {
        return (JsonElement) dispatchInstance(6596, uri, type, jsonSerializationContext);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}
