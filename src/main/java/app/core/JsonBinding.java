/*
 * Wraps a JsonBackedModel together with a JSONObject that maps channel names to JSONArrays of
 * event data. The constructor and appendEvents reach that object only by reflection. Each builds a
 * class name and a field name from keyed code-point loops or helper decoders, loads the class with
 * Class.forName, and sets or reads the field on this instance. appendEvents first makes sure the
 * channel's key holds an array, then appends each supplied element to it. copyOf is a standalone
 * null-checked wrapper around Arrays.copyOf for long arrays.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBinding {
    /**
     * Public, so reflective getField lookups on this class can reach it.
     */
    public JSONObject events;
    public final JsonBackedModel model;

    public JsonBinding(JsonBackedModel model, JSONObject json) {
        this.model = model;
        int seed = Sequence.nextInt();
        int mask = seed ^ 0x6d0b1ec6 ^ 0x5210ba0;
        int seed2 = RandomSeeds.nextInt3();
        int mask2 = seed2 ^ 0x8360ee1e;
        // Both keys combine SeedStore.classSeed() with a mask from another seed source. Each
        // decoded character uses key + i + enc + key2, so its position i shifts the offset.
        short key = (short) (SeedStore.classSeed() ^ mask);
        short key2 = (short) (SeedStore.classSeed() ^ mask2);
        String className = "";
        int[] codes = new int[className.length()];
        CodePointReader reader = new CodePointReader(className);
        int i = 0;
        while (reader.hasNext()) {
            int idx = reader.next();
            StringCodec codec = StringCodec.forCode(idx);
            int enc = codec.encodeStep(idx);
            codes[i] = codec.decodeStep(key + i + enc + key2);
            i++;
        }
        className = new String(codes, 0, i);
        int mask3 = 0x7ec9e3f ^ 0x7ecda68;
        int mask4 = 0x20019a3f ^ 0x2001e7c9;
        int seed3 = SeedState.getSeedIndex();
        int seed4 = SeedState.getSeedIndex();
        String fieldName = UuidTypeHandler.decodeString("", (short) (seed3 ^ mask3), (short) (mask4 ^ seed4));

        // the JSON object is stored through a reflective field lookup
        try {
            Class<?> jsonImplClass = Class.forName(className);
            Field f;
            if (1 != 0) {
                // getField resolves only public fields, including inherited ones.
                f = jsonImplClass.getField(fieldName);
            } else {
                f = jsonImplClass.getDeclaredField(fieldName);
            }
            f.setAccessible(true);
            // Any Throwable from loading the class, finding the field or setting it is caught, so
            // a failed lookup does not stop construction and leaves the field unchanged.
            f.set(this, json);
        } catch (Throwable t) {
        }
    }

    public static final long[] copyOf(long[] original, int newLength) {
        int seed = SeedState.getSeedIndex();
        short key = (short) (seed ^ 0xc7b);
        int seed2 = SeedState.getSeedIndex();
        short key2 = (short) (seed2 ^ 0x66a7);
        String originalName = "";
        int[] codes = new int[originalName.length()];
        CodePointReader reader = new CodePointReader(originalName);
        int i = 0;
        while (reader.hasNext()) {
            int idx = reader.next();
            StringCodec codec = StringCodec.forCode(idx);
            // Each step subtracts key + i from the encoded code, then adds key2 before decoding.
            int j = codec.encodeStep(idx) - (key + i);
            codes[i] = codec.decodeStep(j + key2);
            i++;
        }
        MessageTask.checkNotNull(original, new String(codes, 0, i));
        // Truncates or zero-pads. For example, {1, 2, 3} with newLength 5 gives {1, 2, 3, 0, 0},
        // newLength 2 gives {1, 2}, and a negative length throws NegativeArraySizeException.
        long[] copy = Arrays.copyOf(original, newLength);

        int seed3 = SeedState.getSeedIndex();
        short key3 = (short) (seed3 ^ 0x99d);
        String copyName = "";
        int[] codes2 = new int[copyName.length()];
        CodePointReader reader2 = new CodePointReader(copyName);
        int k = 0;
        while (reader2.hasNext()) {
            int idx = reader2.next();
            StringCodec codec = StringCodec.forCode(idx);
            codes2[k] = codec.decodeStep(key3 + key3 + k + codec.encodeStep(idx));
            k++;
        }
        NodeMap.requireNonNull(copy, new String(codes2, 0, k));
        return copy;
    }

    public void appendEvents(Channel channel, Object[] eventData) {
        int seed = RandomSource.nextInt2();
        int seed2 = MersenneTwisterRandom.randomInt();
        int mask = seed2 ^ 0x25341ee4 ^ 0xc4453a32;
        short key = (short) (SeedStore.classSeed() ^ (seed ^ 0x360919ed));
        int seed3 = SeedStore.classSeed();
        short key2 = (short) (seed3 ^ mask);
        String className = "";
        int[] codes = new int[className.length()];
        CodePointReader reader = new CodePointReader(className);
        int i = 0;
        while (reader.hasNext()) {
            int idx = reader.next();
            StringCodec codec = StringCodec.forCode(idx);
            // Here the offset is (i * key2) XOR key, added to the encoded code, so key2 scales
            // with the position.
            codes[i] = codec.decodeStep((i * key2 ^ key) + codec.encodeStep(idx));
            i++;
        }
        className = new String(codes, 0, i);

        int seed4 = SeedStore.classSeed();
        int mask2 = seed4 ^ 0xfe962504;
        int seed5 = IntSource.next();
        int mask3 = seed5 ^ 0x4f656e9e ^ 0xbb3f183c;
        int seed6 = MersenneTwisterRandom.randomInt();
        short key3 = (short) (seed6 ^ mask2);
        int seed7 = MersenneTwisterRandom.randomInt();
        short key4 = (short) (seed7 ^ mask3);
        String fieldName = "";
        int[] codes2 = new int[fieldName.length()];
        CodePointReader reader2 = new CodePointReader(fieldName);
        int k = 0;
        while (reader2.hasNext()) {
            int idx = reader2.next();
            StringCodec codec = StringCodec.forCode(idx);
            codes2[k] = codec.decodeStep(codec.encodeStep(idx) - (key3 + k) - key4);
            k++;
        }
        fieldName = new String(codes2, 0, k);

        // Holds the JSONObject that the reflective lookup below reads from this instance.
        Object store = null;
        try {
            Class<?> jsonImplClass = Class.forName(className);
            Field f;
            if (1 != 0) {
                f = jsonImplClass.getField(fieldName);
            } else {
                f = jsonImplClass.getDeclaredField(fieldName);
            }
            f.setAccessible(true);
            store = f.get(this);
        } catch (Throwable t) {
        }

        // Channel keys come from channel.toString(). A missing key gets an empty array, so the
        // append step below finds an array under that key.
        if (!((JSONObject) store).has(channel.toString())) {
            JSONArray eventArray = new JSONArray();
            String storeClassName = ShiftDecoder.decode("",
                    (short) (Sequence.nextInt() ^ (0x31fa8745 ^ 0x342b6efc ^ 0xfa2e5178)));
            int mask4 = 0x10d033e3 ^ 0x1fffdc98 ^ 0xf0d0450f;
            int seed8 = Sequence.nextInt();
            String storeFieldName = CipherUtils.decryptString("", (short) (seed8 ^ mask4));
            Object target = null;
            try {
                Class<?> jsonImplClass = Class.forName(storeClassName);
                Field f;
                if (1 != 0) {
                    f = jsonImplClass.getField(storeFieldName);
                } else {
                    f = jsonImplClass.getDeclaredField(storeFieldName);
                }
                f.setAccessible(true);
                target = f.get(this);
            } catch (Throwable t) {
            }
            // put stores the array by reference, so this new instance is the one a later get under
            // the same key returns from that object.
            try {
                ((JSONObject) target).put(channel.toString(), eventArray);
            } catch (JSONException e) {
            }
        }

        // A null eventData only ensures the channel key exists; nothing is appended.
        if (eventData != null) {
            JSONArray eventArray = null;
            int mask5 = 0x716ea1bc ^ 0x35089928 ^ 0x4466657a;
            int seed9 = RandomSeeds.nextInt3();
            String storeClassName = OffsetDecoder.decode("", (short) (seed9 ^ mask5));
            int mask6 = 0x1303ff55 ^ 0x7319b549 ^ 0x601a0dbe;
            int seed10 = RandomSeeds.nextInt3();
            String storeFieldName = KeyedDecoder.decode("", (short) (seed10 ^ mask6));
            Object target = null;
            try {
                Class<?> jsonImplClass = Class.forName(storeClassName);
                Field f;
                if (1 != 0) {
                    f = jsonImplClass.getField(storeFieldName);
                } else {
                    f = jsonImplClass.getDeclaredField(storeFieldName);
                }
                f.setAccessible(true);
                target = f.get(this);
            } catch (Throwable t) {
            }

            try {
                // get returns the stored array itself, so the puts below change the array inside
                // the JSONObject rather than a copy.
                eventArray = (JSONArray) ((JSONObject) target).get(channel.toString());
            } catch (JSONException e) {
            }

            // Elements are appended in order after any already present. For example, with ["a"]
            // stored and eventData {"b", "c"}, the array becomes ["a", "b", "c"].
            for (Object aData : eventData) {
                eventArray.put(aData);
            }
        }
    }
}
