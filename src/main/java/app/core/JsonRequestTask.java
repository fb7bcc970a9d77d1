/*
 * Builds one JSON record from the fields of a FilteredOps config, merges it into the analytics
 * tracker's payload, and hands the result to the tracker's owner for execution. It also hosts two
 * static helpers: one picks an element from a long array and one returns a sequence's length minus
 * one. run forwards a fixed id to dispatch, whose branch copies config fields into a
 * JsonMapHelper, turns the query parameters of the config name into extras, and parses two JSON
 * maps. It then writes all of these under keys decoded at run time into a nested object. Failures
 * at each stage are reported to CrashReporter and do not stop the final hand-off, so the owner,
 * when present, still receives whatever payload was reached.
 */
package app.core;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONObject;

public final class JsonRequestTask implements Runnable {
    /**
     * Supplies the starting payload, the merge step and the owner that receives the result.
     */
    public final AnalyticsTracker tracker;
    public final FilteredOps config;

    public JsonRequestTask(AnalyticsTracker t, FilteredOps c) {
        this.tracker = t;
        this.config = c;
    }

    static public final long pickLong(long[] items) {
        // Returns the element at the index ArrayUtils2.pickIndex chooses; a null array fails the
        // null checks and an empty one throws NoSuchElementException before any index is taken.
        return (long) dispatchLoad(32972, new Object[]{items});
    }

    // Returns the index of the last character, i.e. the length minus one.
    static public final int lengthOf(CharSequence value) {
        return (int) dispatchLoad(250575, value);
    }

    public static Object dispatchLoad(int callId, Object... params) {
        // The call id is reduced to its case number.
        int caseId = callId % (0x7c9f1820 ^ DispatchSeed.get());
        if (caseId == 2) {
            long[] array = ((long[]) params[0]);
            int seed = DispatchSeed.get();
            // Both null checks guard the same array with messages decoded from different keys; the
            // first one to fail decides the message.
            MessageTask.checkNotNull(array, Pair4.decodeString("", (short) (seed ^ 0x5a64)));
            int seed2 = SeedState.getSeedIndex();
            MessageTask.checkNotNull(array, ToggleState.decodeString("", (short) (seed2 ^ 0x6029)));
            if (array.length == 0) {
                int seed3 = Sequence.nextInt();
                throw new NoSuchElementException(BlockingFuture.decodeString("", (short) (seed3 ^ 0xffffc9fe)));
            }
            // Indexing happens only after the length check, so pickIndex is not reached with an
            // empty array from this branch.
            long item = array[ArrayUtils2.pickIndex(array)];
            return LongBoxer.box(item);
        } else if (caseId == 3) {
            CharSequence value = ((CharSequence) params[0]);
            int seed = MersenneTwisterRandom.randomInt();
            MessageTask.checkNotNull(value, UserCheckboxListener.decodeName("", (short) ~(seed ^ 0x5E5B)));
            // An empty sequence gives -1, and a sequence "abc" gives 2.
            return value.length() - 1;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(610733);
    }

    public Object dispatch(final int callId, Object... params) {
        // The call id is reduced to its case number.
        int caseId = callId % (0x7c9f1820 ^ DispatchSeed.get());
        if (caseId == 4085) {

            // Read before the try, so if anything below throws, the owner receives this original
            // payload.
            JSONObject meta = tracker.getPayload();
            try {
                JsonMapHelper payload = new JsonMapHelper();
                payload.timestamp = config.version;
                payload.count = config.ranking;
                payload.name = config.name;
                // enabled is derived, not copied: a ranking of -1 gives true, while 0 or 5 gives
                // false.
                payload.enabled = config.ranking == -1;
                payload.token = config.tag;

                // Collects the query parameters of the name as extras.
                HashMap<String, Object> extras = new HashMap<>();
                // A name that parses as an opaque URI makes getQueryParameterNames throw
                // UnsupportedOperationException; this is reported and the extras map stays empty.
                try {
                    Uri uri = Uri.parse(config.name);
                    for (String key : uri.getQueryParameterNames()) {
                        // getQueryParameter returns the first value for a key, so a key repeated
                        // in the query keeps only its first value.
                        extras.put(key, uri.getQueryParameter(key));
                    }
                } catch (Exception e) {
                    CrashReporter.reportThrowable(e, true);
                }
                payload.extras = extras;
                // The config's label is parsed into attributes and its description into values.
                Map attributes = JsonMaps.parseJsonMap(config.label);
                Map values = JsonMaps.parseJsonMap(config.description);
                payload.attributes = attributes;
                payload.values = values;

                // The merge takes an array of parts, and this record is its only element.
                JSONObject[] parts = new JSONObject[1];
                JSONObject token = new JSONObject();
                // A failure while filling the inner object is reported here, and the wrapping
                // object is still stored as parts[0], so it may then hold no entry.
                try {
                    JSONObject jsonObject = new JSONObject();
                    String encoded = "";

                    // Decodes the key for the name.
                    short nameBase = (short) (SeedGenerator.getSeed() ^ 0x92f);
                    int[] codes = new int[encoded.length()];
                    CodePointReader reader = new CodePointReader(encoded);
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.fromCode(nameBase + count + codec.toCode(codePoint));
                        count++;
                    }
                    jsonObject.put(new String(codes, 0, count), payload.name);

                    // Decodes the key for the token.
                    int tokenSeed = SeedStore.classSeed();
                    short tokenBase = (short) ~(tokenSeed ^ 0x402B);
                    short tokenOffset = (short) (SeedStore.classSeed() ^ 0xffff8052);
                    codes = new int[encoded.length()];
                    reader = new CodePointReader(encoded);
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[count] = codec.fromCode(tokenBase + count + codec.toCode(codePoint) - tokenOffset);
                        count++;
                    }
                    jsonObject.put(new String(codes, 0, count), payload.token);

                    // The remaining keys come from decoders in other classes, each fed a literal
                    // and keys derived from seed sources.
                    jsonObject.put(LongArrayFiller.decryptString("", (short) (SeedStore.classSeed() ^ 0xffffd410), (short) (SeedStore.classSeed() ^ 0xffffe202)), payload.count);

                    int enabledSeed = IntSource.nextInt();
                    jsonObject.put(ReduceSingleObserver.decodeText("", (short) ~(enabledSeed ^ 0x363F)), payload.enabled);

                    jsonObject.put(ObservableWrapper6.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa86c), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbb33)), payload.timestamp);
                    // Each map is converted with payload.toJsonObject before being put under its
                    // key.
                    JSONObject vJson = payload.toJsonObject(payload.values);

                    jsonObject.put(StringComparator.decodeString("", (short) (Sequence.nextInt() ^ 0xffff8fef), (short) (Sequence.nextInt() ^ 0xfffff2a2)), vJson);
                    JSONObject aJson = payload.toJsonObject(payload.attributes);

                    // Decodes the key for the attributes.
                    int attributesSeed = RandomSource.nextInt2();
                    short attributesBase = (short) ~(attributesSeed ^ 0x4CAD);
                    short attributesStep = (short) (RandomSource.nextInt2() ^ 0xffff9ddb);
                    codes = new int[encoded.length()];
                    reader = new CodePointReader(encoded);
                    count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Unlike the name and token keys, this shift subtracts (position times
                        // step) XOR base, which varies per character.
                        codes[count] = codec.fromCode(codec.toCode(codePoint) - ((count * attributesStep) ^ attributesBase));
                        count++;
                    }
                    jsonObject.put(new String(codes, 0, count), aJson);
                    JSONObject eJson = payload.toJsonObject(payload.extras);

                    short extrasKey = (short) (RandomSource.nextInt2() ^ 0xffffdb81);
                    int extrasSeed = RandomSource.nextInt2();
                    jsonObject.put(KeyDecoder.decode("", extrasKey, (short) ~(extrasSeed ^ 0x4153)), eJson);

                    int wrapperSeed = MersenneTwisterRandom.randomInt();
                    // The whole record sits one level down, under a single key of the wrapping
                    // object.
                    token.put(LabelDecoder.decode("", (short) ~(wrapperSeed ^ 0x1E3B)), jsonObject);
                } catch (Exception e) {
                    CrashReporter.reportThrowable(e, true);
                }
                parts[0] = token;
                // On success meta is replaced by the merged result; if the merge or anything
                // before it throws, meta keeps the tracker's original payload.
                meta = tracker.mergeJson(meta, parts);
            } catch (Exception e) {
                CrashReporter.reportThrowable(e, true);
            }

            ScriptBridge2 owner = tracker.owner;
            // With no owner the built payload is dropped and nothing else happens.
            if (owner != null) {
                owner.execute(meta, Record.DEFAULT);
            }
            return null;
        }
        return null;
    }
}
