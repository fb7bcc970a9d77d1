package app.core;

import java.util.Map;

/**
 * The stored analytics event (the entity generated for DataEntity): its key, priority, attempts, body,
 * parameters and times, described to the store by the attributes below; values live in its proxy {@link #options}.
 */
public class PdfSettings extends DataEntity implements Marker16 {

    public static final PropertyKey<PdfSettings, Long> key;
    public static final PropertyKey<PdfSettings, Integer> rotation;
    public static final PropertyKey<PdfSettings, Integer> pageIndex;
    public static final PropertyKey<PdfSettings, String> title;
    public static final PropertyKey<PdfSettings, Map> metadata;
    public static final PropertyKey<PdfSettings, Long> pageCount;
    public static final PropertyKey<PdfSettings, Long> updatedAt;
    public static final EntityMetadata<PdfSettings> schema;

    static {
        key = new PropertyBuilder<PdfSettings, Long>("rowId", Long.class).setAccessor(new PlayerAttrIds())
                .setPropertyName("rowId").setStateAccessor(new StyleIds()).setKey(true)
                .setGenerated(true).setLazy(false).setNullable(true).setUnique(false).build();
        rotation = new PropertyBuilder<PdfSettings, Integer>("rank", int.class).setAccessor(new RankAccessor())
                .setPropertyName("rank").setStateAccessor(new TaskQueueAdapter()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();
        pageIndex = new PropertyBuilder<PdfSettings, Integer>("status", int.class).setAccessor(new StatusAccessor())
                .setPropertyName("status").setStateAccessor(new EntryStore2()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();
        title = new PropertyBuilder<PdfSettings, String>("label", String.class).setAccessor(new FieldAccessor4())
                .setPropertyName("label").setStateAccessor(new SafeOps()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();
        metadata = new PropertyBuilder<PdfSettings, Map>("attributes", Map.class).setAccessor(new AttributesAccessor())
                .setPropertyName("attributes").setStateAccessor(new AttributesStateAccessor()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();
        pageCount = new PropertyBuilder<PdfSettings, Long>("baseTime", long.class).setAccessor(new LongFieldAccessor3())
                .setPropertyName("baseTime").setStateAccessor(new ValueStore2()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();
        updatedAt = new PropertyBuilder<PdfSettings, Long>("time", long.class).setAccessor(new MappedMax())
                .setPropertyName("time").setStateAccessor(new NotificationStyles()).setGenerated(false)
                .setLazy(false).setNullable(false).setUnique(false).build();
        schema = new Descriptor2<>(PdfSettings.class, "AnalyticsEvent")
                .setType(DataEntity.class)
                .setVisible(true)
                .setSorted(false)
                .setCaseSensitive(false)
                .setNullable(false)
                .setPrimary(false)
                .setConverter(new SetFactory())
                .setMapper(new StorageFunction())
                .addOrdering(key)
                .addOrdering(rotation)
                .addOrdering(pageIndex)
                .addOrdering(title)
                .addOrdering(metadata)
                .addOrdering(pageCount)
                .addOrdering(updatedAt)
                .build();
    }

    // load state of each attribute (the property states the state accessors read and write)
    public AccessMode keyState;
    public AccessMode rankState;
    public AccessMode statusState;
    public AccessMode labelState;
    public AccessMode attributesState;
    public AccessMode baseTimeState;
    public AccessMode timeState;

    public final transient ChangeSink<PdfSettings> options = new ChangeSink<>(this, PdfSettings.schema);

    public PdfSettings() {
        options.changes().subscribe(new ElementHelper(this));
        options.hooks().addPreHook(new ClockStamper(this));
    }

    @Override
    public Object getKey() {
        return options.get(key);
    }

    public Long getId() {
        return options.get(key);
    }

    /** The priority the event was sent with (rank). */
    public int getRetryCount() {
        return options.get(rotation);
    }

    /** How often sending was tried (status). */
    public int getRetryFlags() {
        return options.get(pageIndex);
    }

    public void setRetryCount(int attempts) {
        options.set(pageIndex, attempts);
    }

    public String getBody() {
        return options.get(title);
    }

    public Map<String, String> getParameters() {
        return options.get(metadata);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfSettings && ((PdfSettings) other).options.equals(options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }

    @Override
    public String toString() {
        return options.toString();
    }

    public static ChangeSink<PdfSettings> getStore(PdfSettings settings) {
        return settings.options;
    }

    // the property states, under the names their state accessors use

    public static AccessMode getFileLink(PdfSettings settings) {
        return settings.keyState;
    }

    public static void setSchemaLink(PdfSettings settings, AccessMode state) {
        settings.keyState = state;
    }

    public static AccessMode getTailLink(PdfSettings settings) {
        return settings.rankState;
    }

    public static void setOwnerLink(PdfSettings settings, AccessMode state) {
        settings.rankState = state;
    }

    public static AccessMode getParentLink(PdfSettings settings) {
        return settings.statusState;
    }

    public static void setFileLink(PdfSettings settings, AccessMode state) {
        settings.statusState = state;
    }

    public static AccessMode readAccessMode(PdfSettings settings) {
        return settings.labelState;
    }

    public static void writeAccessMode(PdfSettings settings, AccessMode state) {
        settings.labelState = state;
    }

    public static AccessMode getCursorLink(PdfSettings settings) {
        return settings.baseTimeState;
    }

    public static void setNextLink(PdfSettings settings, AccessMode state) {
        settings.baseTimeState = state;
    }

    public static AccessMode readEntry(PdfSettings settings) {
        return settings.timeState;
    }

    public static void setMetadataLink(PdfSettings settings, AccessMode state) {
        settings.timeState = state;
    }

    // the creation time (LongFieldAccessor3)

    public static Object readStamp(PdfSettings settings) {
        return settings.baseTime;
    }

    public static long readStampLong(PdfSettings settings) {
        return settings.baseTime;
    }

    public static void writeStampLong(PdfSettings settings, long value) {
        settings.baseTime = value;
    }

    public static void writeStampA(PdfSettings settings, Long value) {
        settings.baseTime = value;
    }

    // the update time (MappedMax)

    public static Object readStampA(PdfSettings settings) {
        return settings.time;
    }

    public static long readStampB(PdfSettings settings) {
        return settings.time;
    }

    public static void writeStampA(PdfSettings settings, long value) {
        settings.time = value;
    }

    public static void writeStampB(PdfSettings settings, Long value) {
        settings.time = value;
    }

    /** Reads and writes the priority (rank). */
    public static final class RankAccessor implements KeyValueStore2 {
        @Override
        public Object get(Object settings) {
            return ((PdfSettings) settings).rank;
        }

        @Override
        public void put(Object settings, Object value) {
            ((PdfSettings) settings).rank = (Integer) value;
        }
    }

    /** Reads and writes the attempts (status). */
    public static final class StatusAccessor implements KeyValueStore2 {
        @Override
        public Object get(Object settings) {
            return ((PdfSettings) settings).status;
        }

        @Override
        public void put(Object settings, Object value) {
            ((PdfSettings) settings).status = (Integer) value;
        }
    }

    /** Reads and writes the parameters. */
    public static final class AttributesAccessor implements KeyValueStore2 {
        @Override
        public Object get(Object settings) {
            return ((PdfSettings) settings).attributes;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void put(Object settings, Object value) {
            ((PdfSettings) settings).attributes = (Map<String, String>) value;
        }
    }

    /** Load state of the parameters. */
    public static final class AttributesStateAccessor implements KeyValueStore2 {
        @Override
        public Object get(Object settings) {
            return ((PdfSettings) settings).attributesState;
        }

        @Override
        public void put(Object settings, Object value) {
            ((PdfSettings) settings).attributesState = (AccessMode) value;
        }
    }
}
