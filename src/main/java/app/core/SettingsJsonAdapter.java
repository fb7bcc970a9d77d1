/*
 * Converts settings maps between Java and JSON with Gson, and adds two static helpers: one counts
 * samples that pass a predicate and one pads a code and encrypts it. Every public and private
 * method packs its arguments into an array and calls dispatch or runTask with an integer task
 * code. The remainder of that code against a divisor built from RandomSeeds.nextInt3() picks the
 * case that does the work. Deserializing reads a JSON object entry by entry into a HashMap and
 * turns each recognised key's value into a typed Java value. Any other input goes back to Gson's
 * own map handling.
 */
package app.core;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

/**
 * Raw JsonSerializer and JsonDeserializer, so the overridden serialize and deserialize take and
 * return Object, and callers cast the results.
 */
public class SettingsJsonAdapter implements JsonSerializer, JsonDeserializer {
    /**
     * Public entry to dispatch with a caller-chosen task code, for code outside the class that
     * runs instance operations by number.
     */
    public java.lang.Object invokeDispatch(int task, java.lang.Object... _params) {
        return dispatch(task, _params);
    }

    // Instance operations, picked by the remainder of the task code.
    private java.lang.Object dispatch(int task, java.lang.Object... _params) {
        // The divisor is a constant XORed with RandomSeeds.nextInt3(), so the case reached depends
        // on that value as well as the task code; if no case matches, the method falls through to
        // return null.
        switch (task % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Serialization case: the parameters arrive in the order serialize and
                // serializeMap pass them, as map, type and context, and the unchecked casts throw
                // ClassCastException if a caller passes them in another order.
                java.util.Map<java.lang.String, java.lang.Object> data = (java.util.Map) _params[0];
                java.lang.reflect.Type type = (java.lang.reflect.Type) _params[1];
                com.google.gson.JsonSerializationContext context = (com.google.gson.JsonSerializationContext) _params[2];
                // Passing LinkedTreeMap.class as the type makes Gson choose its adapter by that
                // class rather than by the declared type, and the type parameter read above is not
                // used.
                return context.serialize(data, com.google.gson.internal.LinkedTreeMap.class);
            }
            case 4149: {
                java.lang.Object data = (java.lang.Object) _params[0];
                java.lang.reflect.Type type = (java.lang.reflect.Type) _params[1];
                com.google.gson.JsonSerializationContext context = (com.google.gson.JsonSerializationContext) _params[2];
                // Forwards an already unpacked Object to serializeMap after an unchecked cast to a
                // string-keyed map.
                return serializeMap((java.util.Map<java.lang.String, java.lang.Object>) data, type, context);
            }
            case 1: {
                com.google.gson.JsonElement json = (com.google.gson.JsonElement) _params[0];
                java.lang.reflect.Type type = (java.lang.reflect.Type) _params[1];
                com.google.gson.JsonDeserializationContext context = (com.google.gson.JsonDeserializationContext) _params[2];
                // Only a JSON object can be read entry by entry; arrays, primitives and JSON null
                // skip straight to the Gson fallback at the end of this case.
                if (json.isJsonObject()) {
                    com.google.gson.JsonObject jsonObject = json.getAsJsonObject();
                    int listSeed = RandomSource.nextInt2();
                    // The list key is decoded once per call from a fresh RandomSource.nextInt2()
                    // seed, combined with a constant by a bitwise mix that equals an XOR, and is
                    // reused below both to test the object and as the map key for list entries.
                    java.lang.String listKey = NameDecoder.decode("", (short) ((listSeed | 0x6d02) & (~listSeed | ~27906)));
                    boolean hasListKey = jsonObject.has(listKey);
                    int modeSeed = RandomSource.nextInt2();
                    // The mode key is decoded the same way, from seed XOR a constant; together the
                    // two keys decide whether the object gets typed handling.
                    java.lang.String modeKey = FieldDecoder.decode("", (short) (~4369 & modeSeed | ~modeSeed & 0x1111));
                    // Only objects carrying one of these keys are read entry by entry.
                    if (hasListKey || jsonObject.has(modeKey)) {
                        // A new HashMap per call, so the result carries no ordering from the JSON
                        // and keys the code does not recognise never appear in it.
                        java.util.Map<java.lang.String, java.lang.Object> data = new java.util.HashMap<>();
                        for (java.util.Map.Entry<java.lang.String, com.google.gson.JsonElement> entry : jsonObject.entrySet()) {
                            java.lang.String key = entry.getKey();
                            int kind = -1;
                            // The hash code narrows each key to one candidate name before the full
                            // equals check, so a key only gets a kind when both its hash and its
                            // text match.
                            int hashCode = key.hashCode();
                            // Key for set entries of one kind, built per entry: each character
                            // code from the reader is shifted back by a position mask from
                            // KeyTable.MASKS combined by XOR with uriKeyMask plus the position.
                            short uriKeyMask = (short) (SaltSource.value() ^ 0x3aec);
                            int[] chars = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                short[] masks = KeyTable.MASKS;
                                short mask = masks[length % masks.length];
                                // (a & b) + (a | b) equals a + b, so offset is uriKeyMask +
                                // length; for uriKeyMask 5 at position 2 it is 7, and the mask for
                                // that position is then XORed with 7.
                                int offset = (uriKeyMask & length) + (uriKeyMask | length);
                                chars[length] = codec.decodeStep(code - ((mask | offset) & (~mask | ~offset)));
                                length++;
                            }
                            // Map key shared by kinds 8 and 9, so both store their sets under this
                            // one name.
                            java.lang.String uriSetKey = new java.lang.String(chars, 0, length);
                            // Map key shared by kinds 6 and 7, decoded from a
                            // RandomSeeds.nextInt3() seed XORed with a constant.
                            java.lang.String setKey = TokenDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x367b));
                            // Maps the key to the kind of value it holds; unknown keys stay at -1.
                            switch (hashCode) {
                                case -1992146644:
                                    // Kind 6 is a set of URIs read from a string array.
                                    if (key.equals(setKey))
                                        kind = 6;
                                    break;
                                case -1992012396: {
                                    int seed = MixSource.value();
                                    // The seed and the constant are combined with a bitwise form
                                    // equal to XOR, and the result keys the integer kind.
                                    if (key.equals(TokenDecoder.decode("", (short) ((seed | 0xffffe737) & (~seed | ~-6345)))))
                                        kind = 21;
                                    break;
                                }
                                case -1858576348: {
                                    // Candidate name for kind 3, a date, decoded per position with
                                    // a table mask XORed with offset plus position.
                                    short offset = (short) (SeedGenerator.getSeed() ^ 0xffffe179);
                                    int[] keyChars = new int["".length()];
                                    StringCharReader keyReader = new StringCharReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int ch = keyReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        short[] masks = KeyTable.MASKS;
                                        keyChars[keyLength] = codec.decodeStep(code
                                                - (masks[keyLength % masks.length] ^ (offset & keyLength) + (offset | keyLength)));
                                        keyLength++;
                                    }
                                    // Only a full string match sets the kind; a key that merely
                                    // shares the hash stays at -1 and is dropped.
                                    if (key.equals(new java.lang.String(keyChars, 0, keyLength)))
                                        kind = 3;
                                    break;
                                }
                                case -1761228046:
                                    // A key matching the list key becomes kind 0, a list of pairs.
                                    if (key.equals(listKey))
                                        kind = 0;
                                    break;
                                case -1747792199: {
                                    short offset = (short) (Sequence.nextInt() ^ 0xffff8588);
                                    int[] keyChars = new int["".length()];
                                    StringCharReader keyReader = new StringCharReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int ch = keyReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        // (x & x) + (x | x) is 2x, so step is three times offset;
                                        // with offset 2, step is 6 and position 1 subtracts 6 + 1
                                        // = 7.
                                        int step = (offset & offset) + (offset | offset) + offset;
                                        keyChars[keyLength] = codec.decodeStep(code - ((step & keyLength) + (step | keyLength)));
                                        keyLength++;
                                    }
                                    if (key.equals(new java.lang.String(keyChars, 0, keyLength)))
                                        kind = 18;
                                    break;
                                }
                                case -1724546052: {
                                    int seed = RandomSeeds.nextInt3();
                                    // The seed XOR a constant, which is then XORed with each
                                    // position and added to the character code below.
                                    short offset = (short) (~2569 & seed | ~seed & 0xa09);
                                    int[] keyChars = new int["".length()];
                                    StringCharReader keyReader = new StringCharReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int ch = keyReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        // Unlike the cases above, this one adds the position term
                                        // to the code rather than subtracting it.
                                        keyChars[keyLength] = codec.decodeStep(((offset | keyLength) & (~offset | ~keyLength)) + code);
                                        keyLength++;
                                    }
                                    if (key.equals(new java.lang.String(keyChars, 0, keyLength)))
                                        kind = 17;
                                    break;
                                }
                                case -1547328826: {
                                    // Two values from MaskSource: offset plus the position is
                                    // subtracted from each code, then shift is subtracted as well.
                                    short offset = (short) (MaskSource.value() ^ 0xffffb7bf);
                                    short shift = (short) (MaskSource.value() ^ 0xffffba06);
                                    int[] keyChars = new int["".length()];
                                    StringCharReader keyReader = new StringCharReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int ch = keyReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        keyChars[keyLength] = codec.decodeStep(codec.encodeStep(ch) - (offset + keyLength) - shift);
                                        keyLength++;
                                    }
                                    if (key.equals(new java.lang.String(keyChars, 0, keyLength)))
                                        kind = 9;
                                    break;
                                }
                                case -953780442:
                                    // The mode key becomes kind 1, read later as a PlaybackMode.
                                    if (key.equals(modeKey))
                                        kind = 1;
                                    break;
                                case -885554659:
                                    // TextDecoder takes two seeds, each from Sequence.nextInt()
                                    // XORed with its own constant; a match gives kind 19, a
                                    // boolean.
                                    if (key.equals(TextDecoder.decode("",
                                            (short) (Sequence.nextInt() ^ 0xffffb5d2),
                                            (short) (Sequence.nextInt() ^ 0xffffd783))))
                                        kind = 19;
                                    break;
                                case -502535537: {
                                    int seed = MixSource.value();
                                    // The seed is mixed with a constant by a form equal to XOR
                                    // with its complement, and the decoded name gives kind 16, a
                                    // string.
                                    if (key.equals(LabelDecoder.decode("", (short) (~-12788 & seed | ~seed & ~0x31f3))))
                                        kind = 16;
                                    break;
                                }
                                case -295464393: {
                                    int seed = MaskSource.value();
                                    if (key.equals(WordDecoder.decode("",
                                            (short) (~-14313 & seed | ~seed & ~0x37e8),
                                            (short) (MaskSource.value() ^ 0xffffd00b))))
                                        kind = 2;
                                    break;
                                }
                                case -279439957:
                                    // Kind 8 is a URI set stored under uriSetKey.
                                    if (key.equals(uriSetKey))
                                        kind = 8;
                                    break;
                                case -257774363: {
                                    int seed = SeedState.getSeedIndex();
                                    // Offset and step both come from SeedState.getSeedIndex();
                                    // each position subtracts offset XOR (position times step).
                                    short offset = (short) ((seed | 0xffffa4b1) & (~seed | ~-23375));
                                    int stepSeed = SeedState.getSeedIndex();
                                    short step = (short) (~-17248 & stepSeed | ~stepSeed & ~0x435f);
                                    int[] keyChars = new int["".length()];
                                    StringCharReader keyReader = new StringCharReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int ch = keyReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        int scaled = keyLength * step;
                                        // With offset 4 and step 3, position 2 gives 6 XOR 4 = 2,
                                        // so the decoded code is the read code minus 2.
                                        keyChars[keyLength] = codec.decodeStep(code - (~offset & scaled | ~scaled & offset));
                                        keyLength++;
                                    }
                                    if (key.equals(new java.lang.String(keyChars, 0, keyLength)))
                                        kind = 20;
                                    break;
                                }
                                case 3355:
                                    // The hash 3355 belongs to a two-letter key; the decoded name
                                    // gives kind 13, a string.
                                    if (key.equals(CharDecoder.decode("", (short) (MaskSource.value() ^ 0xffffba1b),
                                            (short) (MaskSource.value() ^ 0xfffff774))))
                                        kind = 13;
                                    break;
                                case 3373707: {
                                    short offset = (short) (SeedGenerator.getSeed() ^ 0xffffb41c);
                                    int seed = SeedGenerator.getSeed();
                                    // SymbolDecoder gets one XORed seed and one mixed seed; a
                                    // match gives kind 12, a string.
                                    if (key.equals(SymbolDecoder.decode("", offset,
                                            (short) (~-29728 & seed | ~seed & ~0x741f))))
                                        kind = 12;
                                    break;
                                }
                                case 3552281: {
                                    int seed = RandomSource.nextInt2();
                                    if (key.equals(TermDecoder.decode("", (short) ((seed | 0x445b) & (~seed | ~17499)))))
                                        kind = 10;
                                    break;
                                }
                                case 107016440: {
                                    int seed = SeedState.getSeedIndex();
                                    short offset = (short) (~-3444 & seed | ~seed & ~0xd73);
                                    int stepSeed = SeedState.getSeedIndex();
                                    short step = (short) (~-5621 & stepSeed | ~stepSeed & ~0x15f4);
                                    int[] keyChars = new int["".length()];
                                    StringCharReader keyReader = new StringCharReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int ch = keyReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        short[] masks = KeyTable.MASKS;
                                        short mask = masks[keyLength % masks.length];
                                        int scaled = keyLength * step;
                                        // shifted is position times step plus offset, and the
                                        // table mask for the position is XORed with it before it
                                        // is subtracted.
                                        int shifted = (scaled & offset) + (scaled | offset);
                                        keyChars[keyLength] = codec.decodeStep(code - ((mask | shifted) & (~mask | ~shifted)));
                                        keyLength++;
                                    }
                                    if (key.equals(new java.lang.String(keyChars, 0, keyLength)))
                                        kind = 14;
                                    break;
                                }
                                case 530612185: {
                                    int seed = SeedState.getSeedIndex();
                                    int stepSeed = SeedState.getSeedIndex();
                                    if (key.equals(PhraseDecoder.decode("",
                                            (short) ((seed | 0xfffff58f) & (~seed | ~-2673)),
                                            (short) ((stepSeed | 0xffffad57) & (~stepSeed | ~-21161)))))
                                        kind = 5;
                                    break;
                                }
                                case 1193338725: {
                                    short offset = (short) (RandomSource.nextInt2() ^ 0x244c);
                                    int[] keyChars = new int["".length()];
                                    StringCharReader keyReader = new StringCharReader("");
                                    int keyLength = 0;
                                    while (keyReader.hasNext()) {
                                        int ch = keyReader.nextChar();
                                        CodecBase codec = CodecBase.forCode(ch);
                                        int code = codec.encodeStep(ch);
                                        // Adds offset plus position to each code; a match gives
                                        // kind 7, a set stored under setKey.
                                        keyChars[keyLength] = codec.decodeStep((offset & keyLength) + (offset | keyLength) + code);
                                        keyLength++;
                                    }
                                    if (key.equals(new java.lang.String(keyChars, 0, keyLength)))
                                        kind = 7;
                                    break;
                                }
                                case 1330532588: {
                                    int seed = SaltSource.value();
                                    if (key.equals(LiteralDecoder.decode("", (short) ((seed | 0x31db) & (~seed | ~12763)))))
                                        kind = 15;
                                    break;
                                }
                                case 1369680106: {
                                    int seed = MaskSource.value();
                                    if (key.equals(EntryDecoder.decode("", (short) (~-7512 & seed | ~seed & ~0x1d57))))
                                        kind = 4;
                                    break;
                                }
                                case 1558986526: {
                                    int seed = RandomSeeds.nextInt3();
                                    if (key.equals(ValueDecoder.decode("", (short) (~8178 & seed | ~seed & 0x1ff2))))
                                        kind = 11;
                                    break;
                                }
                                default:
                                    break;
                            }
                            // Stores each known entry in its expected type.
                            switch (kind) {
                                case 0: {
                                    // getAsJsonArray throws IllegalStateException when the value
                                    // is not an array, which aborts the whole deserialization.
                                    com.google.gson.JsonArray jsonArray = entry.getValue().getAsJsonArray();
                                    java.util.List<android.util.Pair> list = new java.util.ArrayList<android.util.Pair>();
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        // Each element goes through the context as
                                        // TypeTokens.PAIR_TYPE, so any adapter registered for that
                                        // type runs here; a null result, as from a JSON null
                                        // element, is skipped.
                                        android.util.Pair pair = (android.util.Pair) context.deserialize(jsonArray.get(i), TypeTokens.PAIR_TYPE);
                                        if (pair != null)
                                            list.add(pair);
                                    }
                                    // Stored under listKey, which equals the entry key because
                                    // kind 0 is only set when they match.
                                    data.put(listKey, list);
                                    break;
                                }
                                case 1: {
                                    java.lang.String str = entry.getValue().getAsString();
                                    PlaybackMode playbackMode;
                                    // Only a string equal to PlaybackMode.ON.value gives ON; any
                                    // other string, including an empty one, gives OFF.
                                    if (str.equals(PlaybackMode.ON.value))
                                        playbackMode = PlaybackMode.ON;
                                    else
                                        playbackMode = PlaybackMode.OFF;
                                    data.put(entry.getKey(), playbackMode);
                                    break;
                                }
                                case 2:
                                case 3:
                                case 4:
                                    try {
                                        // Kinds 2, 3 and 4 all parse with a date format that
                                        // CrashHandler creates on each call, and the value must be
                                        // readable as a string.
                                        data.put(key, CrashHandler.createDateFormat().parse(entry.getValue().getAsString()));
                                    } catch (java.text.ParseException parseException) {
                                        // A value that does not parse is logged and left out of
                                        // the map, so callers must allow for the key being absent.
                                        parseException.printStackTrace();
                                    }
                                    break;
                                case 5: {
                                    java.lang.String uriText = entry.getValue().getAsString();
                                    try {
                                        // A value with bad URI syntax is logged and left out, just
                                        // as a bad date is.
                                        data.put(key, new java.net.URI(uriText));
                                    } catch (java.net.URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                                case 6: {
                                    // The JSON is read as a string array, and toUriList drops null
                                    // and malformed entries before the HashSet removes duplicates.
                                    java.util.List<java.net.URI> varyList = this.toUriList((java.lang.String[]) context.deserialize(entry.getValue(), java.lang.String[].class));
                                    data.put(setKey, new java.util.HashSet<>(varyList));
                                    break;
                                }
                                case 7: {
                                    // A second JSON key also writes to setKey, so when both kind 6
                                    // and kind 7 keys appear, the entry that comes later in the
                                    // object replaces the earlier one.
                                    data.put(setKey, (java.util.Set) context.deserialize(entry.getValue(), TypeTokens.SET_TYPE));
                                    break;
                                }
                                case 8: {
                                    java.util.List<java.net.URI> uriList = this.toUriList((java.lang.String[]) context.deserialize(entry.getValue(), java.lang.String[].class));
                                    data.put(uriSetKey, new java.util.HashSet<>(uriList));
                                    break;
                                }
                                case 9: {
                                    // Kinds 8 and 9 share uriSetKey in the same way, and the later
                                    // entry wins.
                                    data.put(uriSetKey, (java.util.Set) context.deserialize(entry.getValue(), TypeTokens.SET_TYPE));
                                    break;
                                }
                                case 10: {
                                    // A raw ArrayList gives Gson's default element types, such as
                                    // Double for numbers and LinkedTreeMap for objects.
                                    data.put(key, (java.util.List) context.deserialize(entry.getValue(), java.util.ArrayList.class));
                                    break;
                                }
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                case 16:
                                case 17:
                                case 18: {
                                    // Eight kinds are stored as plain strings under their own key.
                                    data.put(key, entry.getValue().getAsString());
                                    break;
                                }
                                case 19:
                                case 20: {
                                    // getAsBoolean treats any string other than "true", ignoring
                                    // case, as false.
                                    data.put(key, entry.getValue().getAsBoolean());
                                    break;
                                }
                                case 21: {
                                    // getAsInt throws NumberFormatException for a non-numeric
                                    // string, which aborts the whole deserialization.
                                    data.put(key, entry.getValue().getAsInt());
                                    break;
                                }
                                // Kind -1 and any other unhandled kind fall through here, so the
                                // entry is dropped silently.
                                default:
                                    break;
                            }
                        }
                        // The typed map is returned even when only one of the two trigger keys was
                        // present.
                        return data;
                    }
                }
                // Fallback: Gson reads the JSON as a LinkedTreeMap with its default value types,
                // and the type parameter is not used.
                return (java.util.Map) context.deserialize(json, com.google.gson.internal.LinkedTreeMap.class);
            }
            case 754: {
                // Forwards to deserializeMap with the three parameters cast back to their types.
                return deserializeMap((com.google.gson.JsonElement) _params[0], (java.lang.reflect.Type) _params[1],
                        (com.google.gson.JsonDeserializationContext) _params[2]);
            }
            case 5: {
                java.lang.String[] uriRaws = (java.lang.String[]) _params[0];
                java.util.List<java.net.URI> uris = new java.util.ArrayList<java.net.URI>();
                // A null array gives an empty list rather than null.
                if (uriRaws != null)
                    for (int i = 0; i < uriRaws.length; i = (i & 1) + (i | 1)) {
                        java.lang.String uriRaw = uriRaws[i];
                        // Null elements, which Gson produces for JSON null in a string array, are
                        // skipped.
                        if (uriRaw == null)
                            continue;
                        try {
                            // Order is kept and duplicates remain; the callers above remove
                            // duplicates by copying the list into a HashSet.
                            uris.add(new java.net.URI(uriRaw));
                        } catch (java.net.URISyntaxException e) {
                            TypeCoercions.defaultString();
                            java.lang.StringBuilder message = new java.lang.StringBuilder();
                            short offset = (short) (Sequence.nextInt() ^ 0xffffdd71);
                            int seed = Sequence.nextInt();
                            short step = (short) ((seed | 0xffffd387) & (~seed | ~-11385));
                            int[] chars = new int["".length()];
                            StringCharReader reader = new StringCharReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                CodecBase codec = CodecBase.forCode(ch);
                                int code = codec.encodeStep(ch);
                                int scaled = length * step;
                                chars[length] = codec.decodeStep(code - ((scaled | offset) & (~scaled | ~offset)));
                                length++;
                            }
                            // The message is built but not used.
                            message.append(new java.lang.String(chars, 0, length)).append(e).toString();
                        }
                    }
                return uris;
            }
        }
        // Reached when the remainder matches no case; callers then get null, or a
        // NullPointerException where the result is unboxed.
        return null;
    }

    /**
     * Serializes a string-keyed map by sending task 501146 and the three arguments through
     * dispatch.
     */
    public com.google.gson.JsonElement serializeMap(java.util.Map<java.lang.String, java.lang.Object> data, java.lang.reflect.Type type, com.google.gson.JsonSerializationContext context) {
        return (com.google.gson.JsonElement) dispatch(501146, data, type, context);
    }

    /**
     * Builds a typed map from JSON by sending task 296731 through dispatch; it throws whatever
     * Gson throws from the failing conversions above.
     */
    public java.util.Map<java.lang.String, java.lang.Object> deserializeMap(com.google.gson.JsonElement json, java.lang.reflect.Type type, com.google.gson.JsonDeserializationContext context) throws com.google.gson.JsonParseException {
        return (java.util.Map<java.lang.String, java.lang.Object>) dispatch(296731, json, type, context);
    }

    /**
     * Turns raw strings into URIs, skipping null and malformed entries, through task 85727.
     */
    private java.util.List<java.net.URI> toUriList(java.lang.String[] uriRaws) {
        return (java.util.List) dispatch(85727, uriRaws);
    }

    /**
     * Gson entry point for serialization: it sends task 643767 through dispatch and casts the
     * result to JsonElement.
     */
    @Override
    public com.google.gson.JsonElement serialize(java.lang.Object data, java.lang.reflect.Type type, com.google.gson.JsonSerializationContext context) {
        return (com.google.gson.JsonElement) dispatch(643767, data, type, context);
    }

    /**
     * Gson entry point for deserialization through task 475522; the result is returned as Object.
     */
    @Override
    public java.lang.Object deserialize(com.google.gson.JsonElement json, java.lang.reflect.Type type, com.google.gson.JsonDeserializationContext context) throws com.google.gson.JsonParseException {
        return (java.lang.Object) dispatch(475522, json, type, context);
    }

    // Static operations, picked by the remainder of the task code.
    public static java.lang.Object runTask(int task, java.lang.Object... _params) {
        // Same divisor as dispatch, with its own numbered cases for the static operations.
        switch (task % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6: {
                java.lang.String code = (java.lang.String) _params[0];
                java.lang.String key = (java.lang.String) _params[1];
                java.lang.String toEncrypt;
                // Codes shorter than 10 characters get a decoded prefix before their length and
                // text, built by shifting each code by offset plus position and then adding mask.
                if (code.length() < 10) {
                    int offsetSeed = MaskSource.value();
                    short offset = (short) ((offsetSeed | 0xffff887c) & (~offsetSeed | ~-30596));
                    int maskSeed = MaskSource.value();
                    short mask = (short) ((maskSeed | 0xffffe968) & (~maskSeed | ~-5784));
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int shifted = codec.encodeStep(ch) - (offset + length);
                        chars[length] = codec.decodeStep((shifted & mask) + (shifted | mask));
                        length++;
                    }
                    // For "ABC" this gives the prefix, then "3", then "ABC".
                    toEncrypt = new StringBuilder(new java.lang.String(chars, 0, length)).append(code.length())
                            .append(code).toString();
                } else {
                    // Longer codes start with their length: "ABCDEFGHIJKL" becomes
                    // "12ABCDEFGHIJKL", 14 characters.
                    toEncrypt = code.length() + code;
                }
                // The padding count is fixed before the padding is appended.
                int padCount = 35 - toEncrypt.length();
                // That example gives 35 - 14 = 21 appended pieces; a string of 35 or more
                // characters gives a zero or negative count, and nothing is appended.
                for (int padIndex = 0; padIndex < padCount; padIndex++) {
                    int seed = SeedGenerator.getSeed();
                    toEncrypt = (new StringBuilder(java.lang.String.valueOf(toEncrypt)))
                            .append(LabelDecoder.decode("", (short) (~-3667 & seed | ~seed & ~0xe52))).toString();
                }
                // A new DesCipher is made per call, and its encrypt result for the given key and
                // padded text is returned.
                return (new DesCipher()).encrypt(key, toEncrypt);
            }
            case 7: {
                double sample[] = (double[]) _params[0];
                KeyExtractor extractor = (KeyExtractor) _params[1];
                // Validates sample first, with a message built from two XORed seeds, so a null
                // array fails before the extractor is checked.
                MessageTask.checkNotNull(sample, TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1c0),
                        (short) (RandomSeeds.nextInt3() ^ 0x1bfc)));
                int count = 0;
                int seed = RandomSource.nextInt2();
                short offset = (short) (~22493 & seed | ~seed & 0x57dd);
                short shift = (short) (RandomSource.nextInt2() ^ 0x3f19);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(ch);
                    chars[length] = codec.decodeStep(codec.encodeStep(ch) - ((offset & length) + (offset | length)) - shift);
                    length++;
                }
                // The second check's message is built from a character loop that subtracts offset
                // plus position and then shift from each code.
                MessageTask.checkNotNull(extractor, new java.lang.String(chars, 0, length));
                for (double t : sample) {
                    // The extractor's result is cast to boolean for each value, and only true adds
                    // to the count.
                    boolean k = (boolean) extractor.extractKey(t);
                    if (k)
                        count++;
                }
                // An empty array gives 0.
                return count;
            }
        }
        // An unmatched remainder returns null, which countMatching cannot unbox.
        return null;
    }

    /**
     * Counts the values in sample that the extractor accepts, through task 270361; the Integer
     * result is unboxed to int.
     */
    public static final int countMatching(double sample[], KeyExtractor extractor) {
        return (java.lang.Integer) runTask(270361, sample, extractor);
    }

    /**
     * Pads the code with its length and filler, then encrypts it with the given key, through task
     * 197826.
     */
    public static java.lang.String encryptWithKey(java.lang.String code, java.lang.String key) {
        return (java.lang.String) runTask(197826, code, key);
    }
}
