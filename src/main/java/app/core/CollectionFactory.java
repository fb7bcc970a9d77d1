/*
 * Builds the Set or List value of an entity field: resolve calls transform with no previous
 * result. transform picks the container from the field's declared value type, copies in the
 * earlier query result if one is given, and wraps the container with a ChangeTrackingSet bound to
 * the entity and field. The class also holds raw resource ids, a LinkedHashMap factory and a byte
 * XOR helper.
 */
package app.core;

import java.util.Map;

public class CollectionFactory<E, V> implements ValueResolver3<E, V>,
        ChainOperator<E, V> {

    @Override
    public V resolve(ChangeSink<E> entity, FieldDescriptor<E, V> field) {
        // A null prev means the container starts empty.
        return transform(entity, field, null);
    }

    /**
     * Builds the field's Set or List, filled from prev when given, and wraps it
     * in a collection that tracks changes.
     */
    @Override
    public <U> V transform(ChangeSink<E> entity,
            FieldDescriptor<E, V> field, Provider3<? extends QueryResult<U>> prev) {
        @SuppressWarnings("unchecked")
        Class<V> type = (Class<V>) field.getValueType();
        ChangeTrackingSet<E, U> trackingCollection = new ChangeTrackingSet<E, U>(entity, field);
        Object container;
        QueryResult<U> delegate = prev == null ? null : prev.get();
        if (type == java.util.Set.class) {
            java.util.Set<U> set;
            // Without nested fields a HashSet is used; with them, a LinkedHashSet keeps the
            // collected order.
            if (field.getNestedFields() == null) {
                set = new java.util.HashSet<U>();
            } else {
                set = new java.util.LinkedHashSet<U>();
            }
            if (delegate != null) {
                delegate.collectInto(set);
            }
            container = new ObservableSet<U>(set, trackingCollection);
        } else if (type == java.util.List.class) {
            java.util.List<U> list = new java.util.ArrayList<U>();
            if (delegate != null) {
                delegate.collectInto(list);
            }
            container = new ListenableList<U>(list, trackingCollection);
        } else {
            // Any other declared type, for example Map, is rejected, with the type appended to the
            // message.
            throw new IllegalStateException(
                    ChannelNames.decodeText("", (short) (RuntimeSeed.value() ^ 0xa0e)) + type);
        }
        return (V) field.getValueType().cast(container);
    }

    public static int keepRawId = com.google.firebase.R.raw.firebase_common_keep;
    public static int vertexShaderRawId = es.velriria.caixabanksign.R.raw.video_vertex_shader;
    public static int fragmentShaderRawId = es.velriria.caixabanksign.R.raw.video_fragment_shader;

    public static final Map newMap() {
        return new java.util.LinkedHashMap<>();
    }

    /** In-place XOR of src[srcOff..srcOff+len) into dst[off..off+len). */
    public static void xorInto(byte[] dst, int off, byte[] src, int srcOff, int len) {
        // Bytes are changed one at a time, so a range past the end of dst throws partway, after
        // earlier bytes have already been XORed.
        for (int i = 0; i < len; i++) {
            dst[off + i] ^= src[srcOff + i];
        }
    }
}
