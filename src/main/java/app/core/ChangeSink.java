package app.core;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of one entity: the value of each of its attributes and whether the value is
 * unloaded ({@link AccessMode#DEFAULT}), loaded or changed.
 */
public class ChangeSink<E> implements FieldWriter2<E> {
    public final E entity;
    public final EntityMetadata<E> metadata;
    public final Map<FieldDescriptor<E, ?>, Object> values = new LinkedHashMap<>();
    public final Map<FieldDescriptor<E, ?>, AccessMode> states = new LinkedHashMap<>();

    public ChangeSink(E entity, EntityMetadata<E> type) {
        this.entity = entity;
        this.metadata = type;
    }

    public <V> V get(FieldDescriptor<E, V> attribute) {
        return get(attribute, true);
    }

    @SuppressWarnings("unchecked")
    public <V> V get(FieldDescriptor<E, V> attribute, boolean fetch) {
        if (!values.containsKey(attribute)) {
            Class<V> valueType = attribute.getValueType();
            if (valueType != null && valueType.isPrimitive()) {
                return (V) Array.get(Array.newInstance(valueType, 1), 0);
            }
        }
        return (V) values.get(attribute);
    }

    public <V> void set(FieldDescriptor<E, V> attribute, V value) {
        setValue(attribute, value, AccessMode.CHANGED);
    }

    @Override
    public <V> void setUnchecked(FieldDescriptor<E, V> attribute, V value) {
        set(attribute, value);
    }

    @Override
    public <V> void setValue(FieldDescriptor<E, V> attribute, V value, AccessMode state) {
        setObject(attribute, value, state);
    }

    @Override
    public void setObject(FieldDescriptor<E, ?> attribute, Object value, AccessMode state) {
        values.put(attribute, value);
        states.put(attribute, state);
    }

    @Override
    public void setBool(FieldDescriptor<E, Boolean> attribute, boolean value, AccessMode state) {
        setObject(attribute, value, state);
    }

    @Override
    public void setByte(FieldDescriptor<E, Byte> attribute, byte value, AccessMode state) {
        setObject(attribute, value, state);
    }

    @Override
    public void setShort(FieldDescriptor<E, Short> attribute, short value, AccessMode state) {
        setObject(attribute, value, state);
    }

    @Override
    public void setInt(FieldDescriptor<E, Integer> attribute, int value, AccessMode state) {
        setObject(attribute, value, state);
    }

    @Override
    public void setLong(FieldDescriptor<E, Long> attribute, long value, AccessMode state) {
        setObject(attribute, value, state);
    }

    @Override
    public void setFloat(FieldDescriptor<E, Float> attribute, float value, AccessMode state) {
        setObject(attribute, value, state);
    }

    @Override
    public void setDouble(FieldDescriptor<E, Double> attribute, double value, AccessMode state) {
        setObject(attribute, value, state);
    }

    public AccessMode getState(FieldDescriptor<E, ?> attribute) {
        AccessMode state = states.get(attribute);
        return state == null ? AccessMode.DEFAULT : state;
    }

    public void setState(FieldDescriptor<E, ?> attribute, AccessMode state) {
        states.put(attribute, state);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChangeSink)) {
            return false;
        }
        ChangeSink<?> other = (ChangeSink<?>) obj;
        return other.entity.getClass() == entity.getClass() && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(metadata == null ? entity.getClass().getSimpleName() : metadata.getName());
        sb.append(" [");
        int index = 0;
        for (Map.Entry<FieldDescriptor<E, ?>, Object> entry : values.entrySet()) {
            if (index++ > 0) {
                sb.append(", ");
            }
            sb.append(entry.getKey().getName()).append('=').append(entry.getValue());
        }
        return sb.append(']').toString();
    }

    /** Listeners told of the entity before it is written (MediaItem stamps its time there). */
    public final java.util.List<Sink4> writeListeners = new java.util.ArrayList<>();

    public ChangeSink<E> listeners() {
        return this;
    }

    public ChangeSink<E> changes() {
        return this;
    }

    public void addListener(Sink4 listener) {
        writeListeners.add(listener);
    }

    public void subscribe(Sink4 listener) {
        writeListeners.add(listener);
    }

    /** Hooks run before and after the entity is written. */
    public final java.util.List<Object> preHooks = new java.util.ArrayList<>(), postHooks = new java.util.ArrayList<>();

    public ChangeSink<E> hooks() {
        return this;
    }

    public void addPreHook(Object hook) {
        preHooks.add(hook);
    }

    public void addPostHook(Object hook) {
        postHooks.add(hook);
    }

    // tells the entity's own listeners of a write: those before it, or the hooks after it
    private void notify(java.util.List<?> targets) {
        for (Object target : targets) {
            if (target instanceof Sink4) {
                ((Sink4) target).accept(entity);
            } else if (target instanceof Emitter3) {
                ((Emitter3) target).emit(entity);
            }
        }
    }

    /** The entity is about to be inserted. */
    public void changed() {
        notify(writeListeners);
        notify(preHooks);
    }

    /** The entity is about to be updated. */
    public void updated() {
        notify(writeListeners);
        notify(preHooks);
    }

    /** The entity was deleted. */
    public void removed() {
        notify(postHooks);
    }

    /** The entity was inserted. */
    public void cleared() {
        notify(postHooks);
    }

    /** The entity was updated. */
    public void flushed() {
        notify(postHooks);
    }

    /** The entity was loaded. */
    public void closed() {
        notify(postHooks);
    }

    /** The value of the entity's key attribute, or null when it has none yet. */
    public Object getId() {
        FieldDescriptor<E, ?> key = metadata == null ? null : metadata.getIdAttribute();
        return key == null ? null : values.get(key);
    }

    public Object pendingValue() {
        return getId();
    }

    // detaches the state from the transaction that wrote it; it holds no link to a store, so nothing to drop
    public void prepare() {
    }

    // the setter under the name the entities' factories use
    public <V> void put(FieldDescriptor<E, V> attribute, V value) {
        set(attribute, value);
    }
}
