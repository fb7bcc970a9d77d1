/*
 * Builds a DrmLicense from a JSON object for Gson. It reads six members: a map parsed with the
 * shared Gson instance, a second map whose values become a set, a list, an expiry Date, a key-set
 * byte array and a download UUID. The first three go to the DrmLicense constructor, and the last
 * three are applied afterwards through setters. Member names are produced at run time, either by
 * decoder methods or by inline loops that shift each code point of a literal. Every entry point
 * passes an id to a dispatcher that picks a case from that id modulo a value mixed from a seed.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CajaJsonDeserializer implements JsonDeserializer {
    public CajaJsonDeserializer() {}

    /**
     * Ignores the marker and delegates to the no-argument constructor.
     */
    public CajaJsonDeserializer(ConstructorMarker marker) {
        this();
    }

    /**
     * Case 4 checks the argument for null with a decoded message and wraps it in a SplitSequence;
     * other remainders return null.
     */
    public static Object wrapValue(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                ElementIterable elementIterable = (ElementIterable) args[0];
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull(elementIterable, BooleanSingleWrapper.decryptString("", (short) (~-7634 & seed | ~seed & ~0x1dd1)));
                return new SplitSequence(elementIterable);
            default:
                return null;
        }
    }

    /**
     * Case 1 does the parsing; case 754 calls deserializeDocument, which dispatches again with its
     * own id; other remainders return null.
     */
    private Object dispatchDeserialize(int i, Object... args) {
        JsonDeserializationContext jsonDeserializationContext;
        Type type;
        JsonElement jsonElement;
        DrmLicense drmLicense;

        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                jsonElement = (JsonElement) args[0];
                type = (Type) args[1];
                jsonDeserializationContext = (JsonDeserializationContext) args[2];
                // Gson throws IllegalStateException here if the element is not a JSON object.
                JsonObject asJsonObject = jsonElement.getAsJsonObject();
                // This map is parsed with GsonProvider's instance instead of the supplied context;
                // Gson returns null for an absent member.
                Gson gson = GsonProvider.getGson();
                int parsedMapSeed = Sequence.nextInt();
                Map parsedMap = (Map) gson.fromJson(asJsonObject.get(Pair4.decodeString("",
                        (short) (~-24094 & parsedMapSeed | ~parsedMapSeed & ~0x5e1d))), GsonProvider.typeListString);

                // Decodes the member name of the second map.
                int mapKeySeed = IntSource.nextInt();
                // The shift is mixed from the seed, and each code point's value is raised by
                // (2*shift + index) XOR a decodeTable entry taken cyclically; for a shift of 3 at
                // index 2 the mask is 3+3+2=8.
                short mapKeyShift = (short) (~-18072 & mapKeySeed | ~mapKeySeed & ~0x4697);
                // Sized by the literal's char count, which is never less than its code-point
                // count.
                int[] mapKeyChars = new int["".length()];
                CodePointIterator mapKeyIterator = new CodePointIterator("");
                int mapKeyLength = 0;
                while (mapKeyIterator.hasNext()) {
                    int codePoint = mapKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableEntry = table[mapKeyLength % table.length];
                    int mask = mapKeyShift + mapKeyShift + mapKeyLength;
                    mapKeyChars[mapKeyLength] = codec.fromValue((mask ^ tableEntry) + value);
                    mapKeyLength++;
                }
                // The member must be present, because values() is called on this map below.
                Map valueMap = (Map) jsonDeserializationContext.deserialize(asJsonObject.get(new String(mapKeyChars, 0, mapKeyLength)), GsonProvider.typeMapString);

                int listSeed = KeySeed.nextInt();
                List list = (List) jsonDeserializationContext.deserialize(asJsonObject.get(BlockingFuture.decodeString("",
                        (short) (~-22618 & listSeed | ~listSeed & ~0x5859))), ArrayList.class);
                // Only the values are kept; the HashSet drops duplicates, so values a, b, a give a
                // set of two.
                Collection values = valueMap.values();
                drmLicense = new DrmLicense(parsedMap, new HashSet(values), list);

                // Decodes the member name of the expiry date.
                int dateSeed = SeedStore.classSeed();
                short dateKeyShift = (short) (~-4431 & dateSeed | ~dateSeed & ~0x114e);
                int[] dateKeyChars = new int["".length()];
                CodePointIterator dateKeyIterator = new CodePointIterator("");
                int dateKeyLength = 0;
                while (dateKeyIterator.hasNext()) {
                    int codePoint = dateKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Unlike the first loop, this one uses no table and subtracts 2*shift + index
                    // from each value.
                    dateKeyChars[dateKeyLength] = codec.fromValue(value - (dateKeyShift + dateKeyShift + dateKeyLength));
                    dateKeyLength++;
                }
                Date expiryDate = (Date) jsonDeserializationContext.deserialize(asJsonObject.get(new String(dateKeyChars, 0, dateKeyLength)), Date.class);
                // The member name comes from ResourceStrings.decodeText with a seed XORed with a
                // constant.
                byte[] keySetId = (byte[]) jsonDeserializationContext.deserialize(asJsonObject.get(ResourceStrings.decodeText("",
                        (short) (Sequence.nextInt() ^ 0xffff9700))), byte[].class);

                // Decodes the member name of the download identifier.
                short idKeyOffset = (short) (SeedStore.classSeed() ^ 0xffffa655);
                int idSeed = SeedStore.classSeed();
                short idKeyShift = (short) ((idSeed | 0xffff8afd) & (~idSeed | ~-29955));
                int[] idKeyChars = new int["".length()];
                CodePointIterator idKeyIterator = new CodePointIterator("");
                int idKeyLength = 0;
                while (idKeyIterator.hasNext()) {
                    int codePoint = idKeyIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each value is shifted by offset + index - shift, where both the offset and
                    // the shift are derived from separate calls to SeedStore.classSeed().
                    idKeyChars[idKeyLength] = codec.fromValue(idKeyOffset + idKeyLength + value - idKeyShift);
                    idKeyLength++;
                }
                UUID downloadId = (UUID) jsonDeserializationContext.deserialize(asJsonObject.get(new String(idKeyChars, 0, idKeyLength)), UUID.class);

                // The setters run after all members are read, receiving whatever the context
                // returned, including null for an absent member.
                drmLicense.setExpiryDate(expiryDate);
                drmLicense.setKeySetId(keySetId);
                drmLicense.setDownloadId(downloadId);
                break;
            case 754:
                drmLicense = deserializeDocument((JsonElement) args[0], (Type) args[1], (JsonDeserializationContext) args[2]);
                break;
            default:
                return null;
        }
        return drmLicense;
    }

    /**
     * Returns null if the id does not reach case 4.
     */
    public static final ElementIterable wrap(ElementIterable elementIterable) {
        return (ElementIterable) wrapValue(633028, elementIterable);
    }

    @DrmLicense.CanSetDownloadIdentifier
    @DrmLicense.CanSetLicenseExpiryDate
    @DrmLicense.CanSetLicenseKeySetId
    public DrmLicense deserializeDocument(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Goes through a different id than deserialize, so the dispatcher's remainder, not this
        // method, decides what runs.
        return (DrmLicense) dispatchDeserialize(356077, jsonElement, type, jsonDeserializationContext);
    }

    @Override
    @DrmLicense.CanSetLicenseKeySetId
    @DrmLicense.CanSetDownloadIdentifier
    @DrmLicense.CanSetLicenseExpiryDate
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return (Object) dispatchDeserialize(40318, jsonElement, type, jsonDeserializationContext);
    }

    /**
     * Exposes the dispatcher to callers that pass raw ids and untyped arguments.
     */
    public Object invoke(int i, Object... args) {
        return dispatchDeserialize(i, args);
    }
}
