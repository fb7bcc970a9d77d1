/*
 * Holds a set of PropertyMap2 items alongside the configuration kept by ConfigMap. A constructor
 * takes either a config map alone, a set of items to copy, or a single item. The set and
 * single-item forms start from an empty HashMap and then install a ConfigValue through setConfig.
 * A null item argument makes the constructor throw IllegalArgumentException, with a message built
 * code point by code point and looked up through LocalizedStrings. getItems and toString get their
 * results through invoke, which handles its own cases and hands any other reduced code to
 * ConfigMap.dispatch.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ItemSet extends ConfigMap {
    /**
     * Final reference with mutable contents; the set is created empty and filled only by the
     * constructors that take items.
     */
    @NonNull
    public final Set<PropertyMap2> items = new HashSet<>();
    /**
     * Shared instance with an empty config and, at creation, no items.
     */
    public static final ItemSet EMPTY = new ItemSet(Collections.emptyMap());

    public ItemSet(@NonNull Map<String, Object> config) {
        super(config);
    }

    public ItemSet(@NonNull Map<String, Object> config, @NonNull Set<PropertyMap2> items) {
        super(config);
        // @NonNull is not enforced at runtime, so null is checked here and rejected with
        // IllegalArgumentException rather than a NullPointerException from addAll.
        if (items != null) {
            this.items.addAll(items);
        } else {
            // Decodes the exception message.
            int seed = SeedStore.classSeed();
            short key = (short) (~-24101 & seed | ~seed & ~0x5e24);
            short step = (short) (SeedStore.classSeed() ^ 0xffffd466);
            // The code array is sized by the source string's char length, which is never less than
            // its code-point count, so every decoded code point has a slot.
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point is shifted by (index * step) XOR key in CharMapper's integer
                // form.
                codes[index] = mapper.fromInt((index * step ^ key) + mapper.toInt(codePoint));
                index++;
            }
            // The built text serves as a lookup key in LocalizedStrings, and the result becomes
            // the exception message.
            throw new IllegalArgumentException(LocalizedStrings.getString(new String(codes, 0, index)));
        }
    }

    public ItemSet(@NonNull Set<PropertyMap2> items, @NonNull ConfigValue config) {
        // Starts from a fresh empty map; the supplied ConfigValue replaces it through setConfig
        // once the check has run.
        super(new HashMap<String, Object>());
        if (items != null) {
            int seed = RandomSource.nextInt2();
            int seed2 = RandomSource.nextInt2();
            // The config check runs before any item is copied and before setConfig.
            Preconditions2.requireNonNull(config, StringDecoder.decode("",
                    (short) ((seed | 0xffffd2fc) & (~seed | ~-11524)),
                    (short) ((seed2 | 0xffffbae2) & (~seed2 | ~-17694))));
            this.items.addAll(items);
            setConfig(config);
        } else {
            int seed = Sequence.nextInt();
            short key = (short) ((seed | 0xfffffecf) & (~seed | ~-305));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Here the per-position offset is key XOR index, with no step factor.
                codes[index] = mapper.fromInt((key ^ index) + mapper.toInt(codePoint));
                index++;
            }
            throw new IllegalArgumentException(LocalizedStrings.getString(new String(codes, 0, index)));
        }
    }

    public ItemSet(@NonNull PropertyMap2 item, @NonNull ConfigValue config) {
        super(new HashMap<String, Object>());
        if (item != null) {
            int seed = SeedSource.next();
            int seed2 = SeedSource.next();
            // Same order as the set constructor: check the config, add the single item, then
            // install the config.
            Preconditions2.requireNonNull(config, TextDecoder.decode("",
                    (short) (~-18302 & seed | ~seed & ~0x477d),
                    (short) (~-26580 & seed2 | ~seed2 & ~0x67d3)));
            items.add(item);
            setConfig(config);
        } else {
            int seed = SeedStore.classSeed();
            short key = (short) (~-428 & seed | ~seed & ~0x1ab);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // The offset grows linearly: twice the key plus the position.
                codes[index] = mapper.fromInt(key + key + index + mapper.toInt(codePoint));
                index++;
            }
            throw new IllegalArgumentException(LocalizedStrings.getString(new String(codes, 0, index)));
        }
    }

    private Object invoke(int op, Object... args) {
        // The op code is reduced once here, and the default branch forwards this reduced value,
        // not the original op, to ConfigMap.dispatch.
        int code = op % (0x7c9f1820 ^ DispatchKey.value());
        Object result;
        switch (code) {
            case 1:
                // Returns the live items set, not a copy.
                result = items;
                break;
            case 4716: {
                // Builds the text as prefix, config string, separator, item count and suffix, with
                // each fixed piece made by its own code-point loop and key.
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (SeedGenerator.getSeed() ^ 0xea3);
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Prefix entries subtract three times the key plus the position.
                    prefixCodes[prefixLength] = mapper.fromInt(mapper.toInt(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                builder.append(new String(prefixCodes, 0, prefixLength)).append(getConfig().toString());

                int seed = SeedGenerator.getSeed();
                short separatorKey = (short) ((seed | 0x7af0) & (~seed | ~31472));
                int[] separatorCodes = new int["".length()];
                StringCursor separatorCursor = new StringCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int codePoint = separatorCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short[] table = KeyTable.values;
                    // Separator masks cycle through KeyTable.values by position and wrap at the
                    // table's end through the modulo.
                    short mask = table[separatorLength % table.length];
                    separatorCodes[separatorLength] = mapper.fromInt(mapper.toInt(codePoint) - (mask ^ (separatorKey + separatorLength)));
                    separatorLength++;
                }
                // The item count is appended as a decimal number, so a set of three items adds 3.
                builder.append(new String(separatorCodes, 0, separatorLength)).append(items.size());

                short suffixKey = (short) (RandomSource.nextInt2() ^ 0xffffe09c);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Suffix entries add three times the key plus the position, where the prefix
                    // loop subtracts.
                    suffixCodes[suffixLength] = mapper.fromInt(suffixKey + suffixKey + suffixKey + suffixLength + mapper.toInt(codePoint));
                    suffixLength++;
                }
                result = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                break;
            }
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Set<PropertyMap2> getItems() {
        return (Set<PropertyMap2>) invoke(39565);
    }

    @NonNull
    @Override
    public String toString() {
        return (String) invoke(380574);
    }

    /**
     * Public entry to the same routing used by getItems and toString, including the fallthrough to
     * ConfigMap.
     */
    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
