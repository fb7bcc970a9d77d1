package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntUnaryOperator;

public class PropertyMap2 extends ConfigMap {

    public static final String TAG;

    public static final String PREFIX;

    static {
        TAG = ModelMappingConfig.decrypt("", (short) (SeedHolder.getSeed() ^ 0xffffc5eb));
        int seed = SeedGenerator.getSeed();
        short key = (short) (SeedSource.getSeed() ^ (seed ^ 0x97d5fefa));
        PREFIX = decode("", index -> -(key + key + index));
    }

    /**
     * Instantiates a new Property map holding the given label.
     *
     * @param labelPrefix the label
     */
    public PropertyMap2(String labelPrefix) {
        super(new HashMap<>());
        if (labelPrefix == null) {
            throw new IllegalArgumentException(LocalizedStrings.getString(ErrorStrings.decrypt("",
                    (short) (SeedGenerator.getSeed() ^ 0xfffff6c6),
                    (short) (SeedGenerator.getSeed() ^ 0xffffedba))));
        }
        this.values.put(MessageBundleContainer.decrypt("", (short) (SeedProvider.getSeed() ^ -188)), labelPrefix);
    }

    /**
     * Instantiates a new Property map.
     *
     * @param value value
     * @param label the label mode
     */
    public PropertyMap2(String value, ConfigValue label) {
        this(value);
        setConfig(label);
    }

    /**
     * Instantiates a new Property map.
     *
     * @param values the values
     */
    public PropertyMap2(Map<String, Object> values) {
        super(values);
    }

    /**
     * Get name string.
     *
     * @param propertyMap the property map
     * @return the string
     */
    @Nullable
    public static String getName(@Nullable PropertyMap2 propertyMap) {
        return propertyMap == null ? null : propertyMap.label();
    }

    /**
     * Decodes an obfuscated string, shifting each code point by the offset for its position.
     */
    private static String decode(String encoded, IntUnaryOperator shift) {
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[index] = codec.encode(codec.decode(codePoint) + shift.applyAsInt(index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringConstants.decrypt("",
                (short) (SeedRegistry.getSeed() ^ -17015), (short) (SeedRegistry.getSeed() ^ -20841)));
        short offset = (short) (SeedProvider.getSeed() ^ -13673);
        short shift = (short) (SeedProvider.getSeed() ^ 0xffff84b1);
        sb.append(decode("", index -> shift - (offset + index)));
        sb.append(getConfig().toString());
        short labelKey = (short) (SeedFactory.getSeed() ^ 0x435b);
        sb.append(decode("", index -> labelKey + labelKey + index));
        sb.append(label() == null
                ? PlaceholderStrings.decrypt("", (short) (SeedSource.getSeed() ^ 0x7b7c), (short) (SeedSource.getSeed() ^ 0xb01))
                : label());
        short start = (short) (SeedFactory.getSeed() ^ 0x1b29);
        short end = (short) (SeedFactory.getSeed() ^ 0x19a1);
        sb.append(decode("", index -> -(start + index) - end));
        return sb.toString();
    }

    /**
     * Has entry boolean.
     *
     * @param key the key
     * @return the boolean
     */
    public boolean hasEntry(@NonNull String key) {
        short base = (short) (SeedSource.getSeed() ^ 0x70ce);
        short step = (short) (SeedSource.getSeed() ^ 0x585);
        Map<?, ?> entries = (Map<?, ?>) this.values.get(decode("", index -> {
            short[] keys = KeyTable.KEYS;
            return keys[index % keys.length] ^ (base + base + index * step);
        }));
        return entries != null && entries.containsKey(key);
    }

    /**
     * Is valid boolean.
     *
     * @return the boolean
     */
    public boolean isValid() {
        short first = (short) (SeedProvider.getSeed() ^ 0xffffe8ca);
        short second = (short) (SeedProvider.getSeed() ^ -21834);
        return MapAccessor.isFlagSet(TypeCoercions.toStringOr(
                this.values.get(NetworkStringConstants.decrypt("", first, second)), null));
    }

    /**
     * Return the label.
     *
     * @return the label
     */
    public String label() {
        short key = (short) (SeedStore.getSeed() ^ 0x1db4);
        return (String) this.values.get(decode("", index -> -(key ^ index)));
    }

    /**
     * Gets priority.
     *
     * @return the priority, or -1 when it is not set
     */
    public Integer getPriority() {
        short offset = (short) (SeedGenerator.getSeed() ^ 0xffffb54d);
        short step = (short) (SeedGenerator.getSeed() ^ 0xffffd9e8);
        Object object = this.values.get(decode("", index -> {
            short[] keys = KeyTable.KEYS;
            return -((index * step + offset) ^ keys[index % keys.length]);
        }));
        return object instanceof Integer ? (Integer) object : Integer.valueOf(-1);
    }

    public String getLabel() {
        return label();
    }

    // the source's url
    @Nullable
    public static String urlOf(@Nullable PropertyMap2 source) {
        return source == null ? null : source.label();
    }

    // whether playback of the source can be paused; the sources here are plain files and streams on demand
    public StreamKind getStreamKind() {
        return StreamKind.PAUSABLE;
    }

    // the source's url, as the license requests read it
    public String getSource() {
        return urlOf(this);
    }
}
