/*
 * A Gson TypeAdapter that reads input as a JsonElement through elementAdapter. If that element is
 * an object holding a key decoded at run time whose value is also an object, the inner object
 * replaces it. The result is then turned into the target type by delegate; writing goes straight
 * to delegate. Unrelated static helpers sit alongside: toShortArray copies ShortConverter values
 * into a short[], and initLogging makes a reflective static call using strings decoded at run
 * time. Checked exceptions from read and write leave through sneakyThrow unchanged.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import es.velriria.caixabanksign.common.communication.ItemTypeAdapterFactory;

import java.io.IOException;

public class ItemJsonAdapter extends TypeAdapter {
    public static long serialVersionId = 3457957419649567404L;

    /**
     * Parses the raw stream into a tree before any unwrapping.
     */
    public final TypeAdapter elementAdapter;
    public final ItemTypeAdapterFactory factory;
    /**
     * Converts the chosen tree into the target object, and writes objects without any wrapping.
     */
    public final TypeAdapter delegate;

    public static final Object dispatchShortArray(int events,Object... args) {
        switch (events % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 13: {
                ShortConverter[] items = (ShortConverter[]) args[0];
                int maskKey = MaskSource.value();
                // The mask pattern (k | C) & (~k | ~C) equals k XOR C, here with C = 0x78eb, which
                // is 30955; the result is truncated to short.
                short shift = (short) ((maskKey | 0x78eb) & (~maskKey | ~30955));
                int offsetKey = MaskSource.value();
                // Same XOR identity with 0x6b7b, which is 27515.
                short offset = (short) ((offsetKey | 0x6b7b) & (~offsetKey | ~27515));
                // decode the obfuscated text
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toOffset(codePoint);
                    int step = shift + index;
                    // (step & value) + (step | value) equals step + value, so each code point is
                    // shifted by shift + index and then lowered by offset.
                    decoded[index] = mapper.fromOffset((step & value) + (step | value) - offset);
                    // (i & 1) + (i | 1) equals i + 1; for example, i = 4 gives 0 + 5 = 5.
                    index = (index & 1) + (index | 1);
                }
                NullChecks.checkParameter(items, new String(decoded, 0, index));
                short[] result = new short[items.length];
                int i = 0;
                // Each converted value lands at the same position it had in items.
                for (ShortConverter element : items) {
                    result[i] = element.toShort();
                    i = (i & 1) + (i | 1);
                }
                short base = (short) (RandomSeeds.nextInt3() ^ 0x1f07);
                int factorKey = RandomSeeds.nextInt3();
                // XOR identity again, with 0x3cf7, which is 15607.
                short factor = (short) ((factorKey | 0x3cf7) & (~factorKey | ~15607));
                // decode the obfuscated text
                int[] resultText = new int["".length()];
                CodePointReader resultReader = new CodePointReader("");
                int resultIndex = 0;
                while (resultReader.hasMore()) {
                    int codePoint = resultReader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toOffset(codePoint);
                    short[] table = KeyTable.values;
                    // Table entries are reused cyclically through index modulo the table length.
                    short tableKey = table[resultIndex % table.length];
                    int mixed = resultIndex * factor;
                    int carry = base;
                    // The carry loop adds base to mixed using only bitwise steps. For mixed 5 and
                    // carry 3, the passes give (6,2), (4,4), (0,8) and (8,0), which ends at 8.
                    while (carry != 0) {
                        int sum = mixed ^ carry;
                        carry = (mixed & carry) << 1;
                        mixed = sum;
                    }
                    resultText[resultIndex] = mapper.fromOffset(value - (tableKey ^ mixed));
                    resultIndex++;
                }
                NullChecks.checkParameter(result, new String(resultText, 0, resultIndex));
                return result;
            }
            default:
                return null;
        }
    }
    private Object dispatchAdapter(int ringBufferSize,Object... args) {
        try {
            int reduced = ringBufferSize % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (reduced) {
                case 5:
                    JsonReader in = (JsonReader) args[0];
                    JsonElement jsonElement = (JsonElement) this.elementAdapter.read(in);
                    // Only an object can carry the wrapper key; arrays and primitives go to
                    // delegate as they are.
                    if (jsonElement.isJsonObject()) {
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        String messageD = ReduceSingleObserver.decodeText("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff960d));
                        // Unwraps only when the key exists and its value is itself an object;
                        // otherwise the whole element is kept.
                        if (jsonObject.has(messageD) && jsonObject.get(messageD).isJsonObject()) {
                            jsonElement = jsonObject.get(messageD);
                        }
                    }
                    return this.delegate.fromJsonTree(jsonElement);
                case 9:
                    JsonWriter out = (JsonWriter) args[0];
                    this.delegate.write(out, (Object) args[1]);
                    return null;
                default:
                    return null;
            }

        } catch (Throwable e) {
            // Rethrows the IOException from elementAdapter or delegate without wrapping it, which
            // matches the throws clause of read and write.
            throw sneakyThrow(e);
        }
    }

    public ItemJsonAdapter(ItemTypeAdapterFactory itemTypeAdapterFactory, TypeAdapter typeAdapter, TypeAdapter typeAdapter2) {
        this.factory = itemTypeAdapterFactory;
        this.delegate = typeAdapter;
        this.elementAdapter = typeAdapter2;
    }

    public static void initLogging() {
        // The & binds tighter than ^, so this is SaltSource.value() XOR (the XOR of the two
        // constants).
        int one = SaltSource.value() ^ (0x518aff66 | 0xc61ecdeb) & (~1368063846 | ~-971059733);
        String name = UserCheckboxListener.decodeText("", (short) (RandomSeeds.nextInt3() ^ one));
        int two = (0x2818740 | 0xb352aeb) & (~42043200 | ~188033771);
        // Both strings are decoded immediately before ReflectInvoker.invokeStatic receives them.
        ReflectInvoker.invokeStatic(name, ResourceStrings.decodeText("", (short) (KeySequence.nextInt() ^ (two | 0xf64b2178) & (~two | ~-162848392))));
    }

    public static final short[] toShortArray(ShortConverter[] values) {
        // Wraps values in an Object[] explicitly so the array is passed as one argument rather
        // than spread into args.
        return (short[]) dispatchShortArray(435217, new Object[]{values});
    }

    @Override // com.google.gson.TypeAdapter
    public Object read(JsonReader jsonReader) throws IOException {
        return dispatchAdapter(441803, jsonReader);
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        dispatchAdapter(112107, jsonWriter, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAdapter(i, objArr);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
