/*
 * Pairs a ChecksumStore with a JSONObject and provides helpers that copy the non-null elements of
 * an array into a collection and make sure the JSON holds a given key. Fields are reached by
 * reflection: class and field names are decoded from literals at run time and looked up with
 * Class.forName and getField, and any exception from the lookup is caught and dropped. The
 * constructor writes its json argument into a field found this way. ensureJsonKey reads an object
 * back the same way and, if the key is missing, puts an empty JSONObject under it on a second
 * reflectively read target.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model backed by a JSON object.
 */
public class JsonModel {

    /**
     * The json.
     */
    public JSONObject json;

    /**
     * The store.
     */
    public final ChecksumStore store;

    /**
     * Instantiates a new Json model.
     *
     * @param store the store
     * @param json  the json
     */
    public JsonModel(final ChecksumStore store, final JSONObject json) {
        // store is assigned directly; the json argument is never assigned directly and reaches
        // this object only through the reflective write below.
        this.store = store;
        // Decode the owner class name
        int mask = 0x7fd2098a ^ 0x5cc3ee95 ^ 0x2311d940;
        int seed = CedarSalt.value();
        short salt = (short) (~mask & seed | ~seed & mask);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int doubled = salt + salt;
            int tripled = (doubled & salt) + (doubled | salt);
            codePoints[index] = mapper.fromOrdinal(ordinal - ((tripled & index) + (tripled | index)));
            index++;
        }
        String className = new String(codePoints, 0, index);
        // Decode the field name
        short fieldSalt = (short) (DispatchSalt.value() ^ ((0x439f1846 | 0x1db223eb) & (~1134499910 | ~498213867) ^ 0x5e2d2892));
        int[] fieldCodePoints = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldIndex = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            short[] keys = XorKeys.table;
            short key = keys[fieldIndex % keys.length];
            int shifted = fieldSalt + fieldIndex;
            fieldCodePoints[fieldIndex] = mapper.fromOrdinal(ordinal - (~shifted & key | ~key & shifted));
            fieldIndex++;
        }
        String fieldName = new String(fieldCodePoints, 0, fieldIndex);
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            // The condition is always true, so getField is used; it finds public fields only,
            // inherited ones included.
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // Any exception from the lookup or the write is caught and dropped, and the
            // constructor still completes.
            field.set(this, json);
        } catch (Throwable local) {
        }
    }

    /**
     * Returns the shared default converter.
     *
     * @return the converter
     */
    public static ThrowingFunction3 defaultConverter() {
        // Returns the ArrayDispatcher.converter reference as it is at call time.
        return ArrayDispatcher.converter;
    }

    /**
     * Adds every non-null element of the array to the collection.
     *
     * @param receiver$0  the elements
     * @param destination the collection to add to
     * @return the collection
     */
    public static final Collection addNonNull(final Object[] receiver$0, Collection destination) {
        // Both parameters go through NullChecks.checkParameter before any element is read or
        // added.
        int seed = DispatchSalt.value();
        NullChecks.checkParameter(receiver$0, ParamNameDecoder.decode("", (short) ((seed | 0x5b30) & (~seed | ~23344))));
        // Decode the parameter name for the second null check
        int saltSeed = EmberSalt.value();
        // Each ordinal gets the XorKeys.table entry at index mod table length added, after that
        // entry is XORed with twice the salt plus the index.
        short salt = (short) ((saltSeed | 0xffff91b1) & (~saltSeed | ~-28239));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            short[] keys = XorKeys.table;
            short key = keys[index % keys.length];
            int doubled = (salt & salt) + (salt | salt);
            int shifted = (doubled & index) + (doubled | index);
            int mixed = ~shifted & key | ~key & shifted;
            codePoints[index] = mapper.fromOrdinal(mixed + ordinal);
            index++;
        }
        NullChecks.checkParameter(destination, new String(codePoints, 0, index));
        int length = receiver$0.length;
        // Only null elements are skipped; duplicates are handled as destination.add decides, so
        // {a, null, a} added to a list adds a twice.
        for (int i = 0; i < length; i++) {
            Object element = receiver$0[i];
            if (element != null) {
                destination.add(element);
            }
        }
        // Returns the same collection that was passed in.
        return destination;
    }

    /**
     * Ensure json has key.
     *
     * @param key the key
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public void ensureJsonKey(final String key) {
        // Decode the class and field names used to read the JSON object
        int seed = AmberSalt.value();
        // salt XORs AmberSalt.value() with a folded constant and then with DispatchSalt.value();
        // each code point is shifted down by salt plus its index.
        int mask = (0x359033c6 | 0x34f9f35c) & (~898642886 | ~888795996);
        int mixed = (seed | mask) & (~seed | ~mask);
        int dispatchSeed = DispatchSalt.value();
        short salt = (short) ((dispatchSeed | mixed) & (~dispatchSeed | ~mixed));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - ((salt & index) + (salt | index)));
            index++;
        }
        String className = new String(codePoints, 0, index);
        // fieldSalt XORs EmberSalt.value() with a constant and with FernSalt.value(); each code
        // point is shifted down by twice fieldSalt plus its index.
        int fieldMask = EmberSalt.value() ^ 0x682a79ab;
        int fieldSeed = FernSalt.value();
        short fieldSalt = (short) (~fieldMask & fieldSeed | ~fieldSeed & fieldMask);
        int[] fieldCodePoints = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldIndex = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int doubled = fieldSalt + fieldSalt;
            fieldCodePoints[fieldIndex] = mapper.fromOrdinal(ordinal - (doubled + fieldIndex));
            fieldIndex++;
        }
        String fieldName = new String(fieldCodePoints, 0, fieldIndex);
        Object obj = null;
        try {
            Class<?> cls = Class.forName(className);
            Field field;
            if (1 != 0) {
                field = cls.getField(fieldName);
            } else {
                field = cls.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // The value is read from this object; any exception leaves obj null.
            obj = field.get(this);
        } catch (Throwable local) {
        }
        // If the key is already present, the JSON is left untouched, so calling this twice with
        // the same key adds only one empty object.
        if (((JSONObject) obj).has(key)) {
            return;
        }

        int targetMask = ~1946145452 & 0x19d582e3 | ~433423075 & 0x73ffd2ac;
        // The target class name shifts each code point up by targetSalt plus its index. The target
        // field name comes from FieldNameDecoder with two salts taken from AmberSalt.value().
        short targetSalt = (short) (AmberSalt.value() ^ (targetMask | 0x95d5efd9) & (~targetMask | ~-1781141543));
        int[] targetCodePoints = new int["".length()];
        CodePointReader targetReader = new CodePointReader("");
        int targetIndex = 0;
        while (targetReader.hasNext()) {
            int codePoint = targetReader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            int shifted = targetSalt + targetIndex;
            targetCodePoints[targetIndex] = mapper.fromOrdinal(shifted + ordinal);
            targetIndex++;
        }
        String targetClassName = new String(targetCodePoints, 0, targetIndex);
        int firstMask = (~72748854 & 0x64d828e9 | ~1691887849 & 0x4560f36) ^ 0x9f719f9a;
        int secondMask = (0x5e2ed986 | 0xa1d1479a) & (~1580128646 | ~-1580120166);
        int firstSeed = AmberSalt.value();
        int secondSeed = AmberSalt.value();
        String targetFieldName = FieldNameDecoder.decode("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask),
                (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
        Object target = null;
        try {
            Class<?> cls = Class.forName(targetClassName);
            Field field;
            if (1 != 0) {
                field = cls.getField(targetFieldName);
            } else {
                field = cls.getDeclaredField(targetFieldName);
            }
            field.setAccessible(true);
            // Any exception from the target lookup leaves target null.
            target = field.get(this);
        } catch (Throwable local) {
        }
        // A JSONException thrown by put is caught and dropped; the method reports nothing back.
        try {
            ((JSONObject) target).put(key, new JSONObject());
        } catch (JSONException ignored) {
        }
    }
}
