/*
 * Collects results into an optional collection and offers two static helpers, one over JSON arrays
 * and one over byte arrays. onResult appends each delivered object to the collection given at
 * construction and does nothing when that collection is null. convertArray turns a JSONArray into
 * a map keyed by index strings, recursing into nested arrays and handing nested objects to
 * JsonMapConverter. decodeJson runs a caller-supplied folder over a byte array starting from its
 * end.
 */
package app.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonMapper2 implements ResultCallback6 {
    /**
     * May be null, in which case onResult drops every result.
     */
    public final Collection items;
    public final ObservableTyped observable;

    public JsonMapper2(ObservableTyped observable, Collection items) {
        this.observable = observable;
        this.items = items;
    }

    @Override
    public void onResult(Object obj) {
        if (this.items != null) {
            this.items.add(obj);
        }
    }

    // Converts an array into a map keyed by the element index; nested objects and arrays are converted too.
    public static Map convertArray(JSONArray array) {
        Map map = new HashMap();
        int index = 0;
        while (true) {
            try {
                // The length is read again on each pass. An exception on any element goes to
                // ErrorReporter and ends the loop, so the map keeps only the entries converted
                // before it.
                if (index >= array.length()) {
                    break;
                }
                Object object = array.get(index);
                if (object instanceof JSONObject) {
                    object = JsonMapConverter.toMap((JSONObject) object);
                } else if (object instanceof JSONArray) {
                    object = convertArray((JSONArray) object);
                }
                // Keys are decimal strings, so ["a", ["b"]] becomes {"0"="a", "1"={"0"="b"}}.
                map.put(String.valueOf(index), object);
            } catch (Exception e) {
                ErrorReporter.report(e, false);
                break;
            }
            index++;
        }
        return map;
    }

    // Folds the bytes from the last to the first, passing each index, byte and the running result.
    public static final Object decodeJson(byte[] bArr, Object obj, Folder folder) {
        NullChecks.checkNotNull(bArr, LabelDecoder.decode("", (short) ~(SeedStore.value() ^ 0x3c02), (short) (SeedStore.value() ^ 0xffffdd2e)));
        short s = (short) (SeedStore.value() ^ 0xffff9322);
        short s1 = (short) (SeedStore.value() ^ 0xffffc563);
        int[] iArr = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int nextChar = reader.nextChar();
            CodecBase forCode = CodecBase.forCode(nextChar);
            iArr[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i) - s1);
            i++;
        }
        NullChecks.checkNotNull(folder, new String(iArr, 0, i));
        // Each result feeds the next call. For bytes {5, 6} the folder sees (1, 6, obj) first,
        // then (0, 5, r1). When lastIndex is negative the loop never runs and obj is returned
        // unchanged.
        int index = ByteArrays.lastIndex(bArr);
        while (index >= 0) {
            obj = folder.fold(index, bArr[index], obj);
            index--;
        }
        return obj;
    }

    // Ids are reduced modulo the runtime dispatch key before selecting the operation.
    @Override
    public Object dispatch(int id, Object... args) {
        // Only an id that reduces to 6163 reaches onResult; every other id returns null without
        // effect.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 6163:
                onResult(args[0]);
                return null;
            default:
                return null;
        }
    }
}
