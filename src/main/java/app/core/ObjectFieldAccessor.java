/*
 * Writes field values into one target object taken from an EntityMetadata's type mapping. Each
 * typed setter casts the field descriptor's serializer to the matching primitive accessor and
 * passes it the target. Generic calls run set, then setTyped with AccessMode.DEFAULT, then
 * setObject, then the serializer's setValue; setBool, setValue and setUnchecked feed into that
 * chain. invoke and dispatchStatic map reduced integer tags onto these setters and two static
 * helpers.
 */
package app.core;

import java.util.Map;

public class ObjectFieldAccessor<B, E> implements FieldWriter2<E> {
   public static long serialVersionUID = -2680129890138081029L;

    public final B target;
    public final EntityMetadata<E> metadata;

    public ObjectFieldAccessor(EntityMetadata<E> mapping) {
        // The target is fetched once and is final, so every setter on this accessor writes into
        // this same object.
        this.target = mapping.<B>getTypeMapping().get();
        this.metadata = mapping;
    }

    /**
     * The serializer must really be a ByteAccessor or the cast throws ClassCastException; the mode
     * argument is unused here, as in every typed setter.
     */
    @Override
    public void setByte(FieldDescriptor<E, Byte> field, byte value, AccessMode mode) {
        ((ByteAccessor) field.getSerializer()).setByte(target, value);
    }

    @Override
    public void setShort(FieldDescriptor<E, Short> field, short value, AccessMode mode) {
        ((ShortAccessor) field.getSerializer()).setShort(target, value);
    }

    @Override
    public void setInt(FieldDescriptor<E, Integer> field, int value, AccessMode mode) {
        ((KeyedIndex) field.getSerializer()).setInt(target, value);
    }

    @Override
    public void setLong(FieldDescriptor<E, Long> field, long value, AccessMode mode) {
        ((LongAccessor) field.getSerializer()).put(target, value);
    }

    @Override
    public void setFloat(FieldDescriptor<E, Float> field, float value, AccessMode mode) {
        ((FloatAccessor) field.getSerializer()).setFloat(target, value);
    }

    @Override
    public void setDouble(FieldDescriptor<E, Double> field, double value, AccessMode mode) {
        ((DoubleFieldAccessor) field.getSerializer()).setDouble(target, value);
    }

    @Override
    public void setBoolean(FieldDescriptor<E, Boolean> field, boolean value, AccessMode mode) {
        ((FlagSet) field.getSerializer()).setBoolean(target, value);
    }

    @Override
    public void setObject(FieldDescriptor<E, ?> field, Object value, AccessMode mode) {
        // Untyped path with no cast: any serializer's setValue receives the boxed value as given.
        field.getSerializer().setValue(target, value);
    }

    @Override
    public <V> void setTyped(FieldDescriptor<E, V> field, V value, AccessMode mode) {
        setObject(field, value, mode);
    }

    @Override
    public <V> void set(FieldDescriptor<E, V> mapping, V value) {
        setTyped(mapping, value, AccessMode.DEFAULT);
    }

    // Dispatches an instance call by tag to the matching setter.
    @Override
    public Object invoke(int seed, Object... args) {
        // The tag is reduced by a modulus from Constants.nextInt3() before matching; primitive
        // cases unbox args[1], so a null value throws NullPointerException, and every path returns
        // null.
        switch (seed % (0x7c9f1820 ^ Constants.nextInt3())) {
            case 5441:
                setFloat((FieldDescriptor) args[0], (Float) args[1], (AccessMode) args[2]);
                break;
            // Writes straight through the serializer, skipping setObject and reading no mode
            // argument.
            case 5522:
                ((FieldDescriptor) args[0]).getSerializer().setValue(target, args[1]);
                break;
            case 5710:
                setByte((FieldDescriptor) args[0], (Byte) args[1], (AccessMode) args[2]);
                break;
            case 5837:
                setObject((FieldDescriptor) args[0], args[1], (AccessMode) args[2]);
                break;
            case 5890:
                setLong((FieldDescriptor) args[0], (Long) args[1], (AccessMode) args[2]);
                break;
            case 5904:
                setShort((FieldDescriptor) args[0], (Short) args[1], (AccessMode) args[2]);
                break;
            case 6131:
                setDouble((FieldDescriptor) args[0], (Double) args[1], (AccessMode) args[2]);
                break;
            case 6145:
                setInt((FieldDescriptor) args[0], (Integer) args[1], (AccessMode) args[2]);
                break;
            case 6456:
                setBoolean((FieldDescriptor) args[0], (Boolean) args[1], (AccessMode) args[2]);
                break;
            case 6484:
                // Unlike case 5837, args[2] is not read; AccessMode.DEFAULT is used instead.
                setTyped((FieldDescriptor) args[0], args[1], AccessMode.DEFAULT);
                break;
            default:
                return null;
        }
        return null;
    }

    // Dispatches a static call by tag.
    public static Object dispatchStatic(int tag, Object... args) {
        // Uses the same tag reduction as invoke; unmatched tags return null rather than throwing.
        switch (tag % (0x7c9f1820 ^ Constants.nextInt3())) {
            case 2:
                return min((Float) args[0], (Float) args[1]);
            case 3:
                return createMap((Integer) args[0], (KeyExtractor) args[1]);
            default:
                return null;
        }
    }

    public static float min(float a, float b) {
        // Returns b only when a is strictly greater, e.g. min(2f, 1f) gives 1f; if either argument
        // is NaN the comparison is false and a is returned.
        if (a > b) {
            return b;
        }

        return a;
    }

    public static final Map createMap(int flags, KeyExtractor extractFn) {
        int i = SeedStore.classSeed();
        // Rejects a null extractor before any map is created; the message comes from
        // IntRangeIterator.decrypt with keys derived from the class seed.
        MessageTask.checkNotNull(extractFn, IntRangeIterator.decrypt("DVIKBBN\u001c=MAFD", (short) (~-22538 & i | ~i & ~0x5809), (short) (SeedStore.classSeed() ^ 0xffffeb50)));
        Map map = MapFactory.create(flags);
        // The extractor fills the new map before MapHelper.sealMap, whose result is returned cast
        // to Map.
        extractFn.extractKey(map);
        return (Map) MapHelper.sealMap(map);

    }

   @Override
   public void setBool(FieldDescriptor<E, Boolean> field, boolean value, AccessMode mode) {
      setBoolean(field, value, mode);
   }

   @Override
   public <V> void setValue(FieldDescriptor<E, V> field, V value, AccessMode mode) {
      setTyped(field, value, mode);
   }

   @Override
   public <V> void setUnchecked(FieldDescriptor<E, V> field, V value) {
      set(field, value);
   }
}
