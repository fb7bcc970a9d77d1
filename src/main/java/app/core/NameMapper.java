/*
 * Assigns single-letter short names to names and writes declarations and references through a
 * Writer2 using those letters. registerName, declareField and writeReference each pass a fixed id
 * to handle. The handle cases for registering, declaring and writing references all obtain letters
 * through shortNameFor. It hands out letters from 'a' in first-seen order and stores them in
 * shortNames, so a name keeps its letter for the life of the instance. A static associateBy helper
 * builds a key-to-byte map through dispatchStatic.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NameMapper {
    /**
     * Holds each name that registerName processed after the decoded pattern was stripped; the code
     * here only ever adds to it.
     */
    public final Set<String> registeredNames;
    /**
     * Next letter to hand out. It advances by one per new name and is checked against 'z' before
     * use.
     */
    public char nextLetter;
    /**
     * Maps a full name to its one-letter short name; a name already present reuses its letter
     * instead of taking a new one.
     */
    public final Map<String, String> shortNames;

    public static Object dispatchStatic(int id, Object... args) {
        // cases are selected by the id modulo a runtime key
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 7:
                {
                    byte[] bytes = (byte[]) args[0];
                    KeyExtractor selector = (KeyExtractor) args[1];
                    // Key and mask for the decode loop come from TertiarySeed; the mask expression
                    // is the seed XORed with a constant.
                    short key = (short) (TertiarySeed.value() ^ 0xffffb9c9);
                    int seed = TertiarySeed.value();
                    short mask = (short) (~-7667 & seed | ~seed & ~0x1df2);
                    // decodes the message for the array null check
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts key + index from the code, with the sum written as (key &
                        // index) + (key | index); for key 3 and index 1 that is 1 + 3 = 4.
                        int shifted = codec.decode(codePoint) - ((key & index) + (key | index));
                        // Adds the mask back using the same identity before re-encoding.
                        codes[index] = codec.encode((shifted & mask) + (shifted | mask));
                        index++;
                    }
                    ParameterChecks.checkParameter(bytes, new String(codes, 0, index));
                    int seed2 = DispatchKey.value();
                    ParameterChecks.checkParameter(selector,
                            KeyedDecoder.decode("",
                            (short) ((seed2 | 0x5462) & (~seed2 | ~21602))));
                    // Capacity comes from mapCapacity on the array length and is raised to at
                    // least 16, so small or empty arrays still start with room for 16.
                    int capacity = ForwardingSingleObserver.mapCapacity(bytes.length);
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    // LinkedHashMap keeps keys in first-insertion order. When two bytes share a
                    // key, the later byte replaces the value but the key keeps its first position:
                    // bytes {1, 2, 3} with key b % 2 give {1=3, 0=2}.
                    Map map = new LinkedHashMap<>(initialCapacity);
                    int length = bytes.length;
                    // The step (i & 1) + (i | 1) equals i + 1, so each byte is visited exactly
                    // once.
                    for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                        byte b = bytes[i];
                        map.put(selector.extractKey(b), b);
                    }
                    return map;
                }
            default:
                return null;
        }
    }

    private String shortNameFor(String name) {
        return (String) handle(178044, name);
    }

    public void registerName(Writer2 writer, String name) {
        handle(323107, writer, name);
    }

    public void declareField(Writer2 writer, FieldDescriptor field) {
        handle(389048, writer, field);
    }

    public void writeReference(Writer2 writer, ValueHolder6 reference) {
        handle(448395, writer, reference);
    }

    /**
     * Letters start at 'a', so the first new name maps to "a".
     */
    public NameMapper() {
        this.registeredNames = new HashSet<>();
        this.nextLetter = 'a';
        this.shortNames = new HashMap<>();
    }

    /**
     * The marker is ignored; construction is the same as the no-argument constructor.
     */
    public NameMapper(ConstructorMarker marker) {
        this();
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public static final Map associateBy(byte[] bytes, KeyExtractor selector) {
        return (Map) dispatchStatic(553903, bytes, selector);
    }

    /**
     * Returns shortName, which only the short-name case sets, so every other case ends with null.
     */
    private Object handle(int id, Object... args) {
        String shortName = null;
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 1:
                {
                    Writer2 writer = (Writer2) args[0];
                    String name = (String) args[1];
                    int seed = PrimarySeed.value();
                    // Both decode parameters are PrimarySeed XORed with a constant.
                    short key = (short) (~-108 & seed | ~seed & ~0x6b);
                    int seed2 = PrimarySeed.value();
                    short step = (short) (~-18843 & seed2 | ~seed2 & ~0x499a);
                    // decodes the pattern stripped from the name
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.decode(codePoint);
                        // Each code is shifted by (index * step) XOR key, and the carry loop below
                        // performs the addition.
                        int sum = index * step ^ key;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.encode(sum);
                        index++;
                    }
                    // replaceAll treats the decoded text as a regular expression, so
                    // metacharacters in it act as pattern syntax, and every match is removed.
                    String stripped = name.replaceAll(new String(codes, 0, index), "");
                    String mapped = shortNameFor(stripped);
                    // The scope is opened with the full name while the letter comes from the
                    // stripped name, so names that differ only in the stripped part share one
                    // letter.
                    writer.openScope(name).write(mapped, true);
                    // The stripped name is recorded after writing; the HashSet ignores repeats.
                    registeredNames.add(stripped);
                    break;
                }
            case 2:
                {
                    Writer2 writer = (Writer2) args[0];
                    FieldDescriptor field = (FieldDescriptor) args[1];
                    // A field is declared under the short name of its converter's name, not under
                    // the field's own name.
                    writer.declare(shortNameFor(field.getConverter().getName()), field);
                    break;
                }
            case 3:
                {
                    Writer2 writer = (Writer2) args[0];
                    ValueHolder6 reference = (ValueHolder6) args[1];
                    ValueHolder6 target = reference;
                    // A reference that resolves to another entry is written against that entry;
                    // only one level of resolution is followed.
                    if (target.resolve() != null) {
                        target = target.resolve();
                    }
                    EntryKind kind = target.getOwner();
                    EntryKind fieldKind = EntryKind.FIELD;
                    int seed = DispatchKey.value();
                    short key = (short) (~16718 & seed | ~seed & 0x414e);
                    int seed2 = DispatchKey.value();
                    short offset = (short) ((seed2 | 0x1e78) & (~seed2 | ~7800));
                    // decodes the separator between owner and member names
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.decode(codePoint);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code drops key + index, summed by the carry loop, and then offset.
                        codes[index] = codec.encode(code - sum - offset);
                        // (index & 1) + (index | 1) is index + 1.
                        index = (index & 1) + (index | 1);
                    }
                    String separator = new String(codes, 0, index);
                    // Field targets split on the reference's owner. A CLASS-owned reference writes
                    // a qualified line using the field's converter name, and any other owner
                    // declares the field instead. Non-field targets always write a qualified line.
                    if (kind == fieldKind) {
                        FieldDescriptor field = (FieldDescriptor) target;
                        if (reference.getOwner() == EntryKind.CLASS) {
                            writer.write(shortNameFor(field.getConverter().getName()) + separator + reference.getName(), false).newLine();
                            break;
                        }
                        declareField(writer, field);
                        break;
                    }
                    writer.write(shortNameFor(target.getName()) + separator + reference.getName(), false).newLine();
                    break;
                }
            case 6:
                {
                    String name = (String) args[0];
                    // A name seen before returns its stored letter without using up a new one.
                    shortName = shortNames.get(name);
                    if (shortName == null) {
                        char letter = nextLetter;
                        // only single letters a..z are handed out
                        if (letter > 'z') {
                            // After 26 distinct names nextLetter has moved past 'z', so the 27th
                            // new name throws IllegalStateException. Names already mapped still
                            // resolve.
                            throw new IllegalStateException();
                        }
                        Map<String, String> map = shortNames;
                        shortName = String.valueOf(letter);
                        map.put(name, shortName);
                        // Incremented only after the mapping is stored; for example, names x, y, x
                        // give "a", "b", "a" and leave nextLetter at 'c'.
                        nextLetter++;
                    }
                    break;
                }
            default:
                return null;
        }
        return shortName;
    }
}
