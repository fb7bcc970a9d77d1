/*
 * Holds an immutable pair of a name and a boolean, and builds arrays of these pairs from a JSON
 * array of objects. parseArray hands the array to parseEntries, which reads each object's string
 * and boolean under keys decoded at runtime. It returns a NamedFlag array the same length as the
 * input. The getters and parseEntries choose their behaviour from switches keyed by an opcode
 * reduced modulo a value built from DispatchKey.
 */
package com.dortevik.revelocksdklib.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.CharCodec;
import app.core.ColumnKey;
import app.core.DispatchKey;
import app.core.NameDecoder;
import app.core.StringCharReader;

public class NamedFlag {
    public final String name;
    public final boolean flag;

    public NamedFlag(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public String getName() {
        return (String) this.dispatch(263761);
    }

    public boolean getFlag() {
        // The result is unboxed, so if the opcode reduces to a value with no case, this throws
        // NullPointerException.
        return ((Boolean) this.dispatch(211010));
    }

    public static NamedFlag[] parseArray(JSONArray data) throws JSONException {
        // Returns null if the opcode reduces to anything other than the handled case.
        return (NamedFlag[]) parseEntries(435208, data);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ DispatchKey.value())) {
            case 1:
                return this.name;
            case 2:
                return this.flag;
            default:
                return null;
        }
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private static Object parseEntries(int opcode, Object... args) {
        try {
            switch (opcode % (0x7c9f1820 ^ DispatchKey.value())) {
                case 4:
                    JSONArray arr = (JSONArray) args[0];

                    // One slot per input element, filled in index order.
                    NamedFlag[] namedFlagArray = new NamedFlag[arr.length()];

                    int i = 0;
                    while (i < arr.length()) {
                        JSONObject safeJson =
                                (JSONObject) ((JSONArray) args[0]).get(i);

                        // The name key is rebuilt from ColumnKey for every element.
                        short nameKey = (short) (ColumnKey.value() ^ 0xffff9724);
                        int nameSeed = ColumnKey.value();
                        String entryName = safeJson.getString(
                                NameDecoder.decode("", nameKey, (short) (nameSeed ^ ~0x3ee9)));

                        // The flag key is decoded character by character
                        short flagOffset = (short) (DispatchKey.value() ^ 0x438c);
                        short flagShift = (short) (DispatchKey.value() ^ 0x4013);
                        // The net shift back at position n is flagOffset + n + flagShift.
                        int[] flagChars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            flagChars[length] = codec.fromValue(
                                    codec.toValue(codePoint) - (flagOffset + length) - flagShift);
                            length++;
                        }

                        // getBoolean throws JSONException when the key is missing or its value
                        // cannot be read as a boolean.
                        namedFlagArray[i] = new NamedFlag
                                (
                                        entryName,
                                        safeJson.getBoolean(new String(flagChars, 0, length))
                                );
                        i++;
                    }
                    return namedFlagArray;
            }
        } catch (Throwable t) {
            // Checked and unchecked failures both leave through here as they are; parseArray also
            // declares JSONException for the JSON errors.
            throw rethrow(t);
        }
        return null;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(t), so the compiler treats
        // that branch as ended.
        throw (T) thrown;
    }

}
