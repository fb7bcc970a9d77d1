/*
 * Reactive operator that, on subscription, subscribes its upstream source with a range producer
 * built from start, end and step, and the downstream subscriber receives Observable5 items. A
 * SingleRangeProducer is used when start equals end and a RangeProducer otherwise. Two static
 * helpers share another switch: one picks a random value from a boolean array, the other returns a
 * context minus one key. Instance selectors with no matching case go to SourceWrapper2.dispatch.
 */
package app.core;

public final class OperatorRange<T> extends SourceWrapper2<T, Observable5<T>> {

    public final long start;
    public final long end;
    public final int step;

    public OperatorRange(Publisher<T> source, long start, long end, int step) {
        super(source);
        this.start = start;
        this.end = end;
        this.step = step;
    }

    @Override
    public void subscribeActual(final Subscriber2<? super Observable5<T>> t) {
        if (start == end) {
            //single value range
            source.subscribe(
                    new SingleRangeProducer<T>(t, start, step));
        } else {
            //range containing multiple values
            source.subscribe(
                    new RangeProducer<T>(t, start, end, step));
        }
    }

    public static final Boolean randomOrNull(boolean[] array, Randomizer random) {
        return (Boolean) dispatchStatic(184897, array, random);
    }

    public static final ExecutionContext minusKey(ContextElement element, ContextKey key) {
        return (ExecutionContext) dispatchStatic(455252, element, key);
    }

    public static Object dispatchStatic(int i, Object... os) {
        Object result;
        // Each case stores its value in result and breaks; only an unknown selector returns null
        // directly.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
            {
                boolean[] array = (boolean[]) os[0];
                Randomizer random = (Randomizer) os[1];
                int seed = SeedProvider.getSeed();
                MessageTask.checkNotNull(array, StringDecoder.decode("", (short) (~-12199 & seed | ~seed & ~0x2fa6)));
                short key = (short) (SeedProvider.getSeed() ^ 0xffff8719);
                // builds the message for the null check below
                int[] chars = new int["".length()];
                CharSequenceReader reader = new CharSequenceReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextInt();
                    CipherBase cipher = CipherBase.getInstance(codePoint);
                    int value = cipher.decryptString(codePoint);
                    short[] keys = KeyTable.keys;
                    // The table is used cyclically by index. With 4 keys, index 5 uses keys[1].
                    short tableKey = keys[index % keys.length];
                    int offset = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // The two loops above leave offset equal to key + key + index; it is XORed
                    // with the table entry, and the loop below adds value to it.
                    int mixed = tableKey ^ offset;
                    while (value != 0) {
                        int sum = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = sum;
                    }
                    chars[index] = cipher.encode(mixed);
                    // (index & 1) + (index | 1) equals index + 1.
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(random, new String(chars, 0, index));
                // An empty array returns null without calling random. Otherwise
                // array[random.nextInt(array.length)] is boxed.
                result = array.length == 0 ? null : Boolean.valueOf(array[random.nextInt(array.length)]);
                break;
            }
            case 266:
            {
                ContextElement element = (ContextElement) os[0];
                ContextKey key = (ContextKey) os[1];
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull(element, LabelDecoder.decode("", (short) (~-14798 & seed | ~seed & ~0x39cd)));
                int seed2 = SeedHolder.getSeed();
                short mask = (short) ((seed2 | 0xfffff8b2) & (~seed2 | ~-1870));
                // builds the message for the null check below
                int[] chars = new int["".length()];
                CharSequenceReader reader = new CharSequenceReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextInt();
                    CipherBase cipher = CipherBase.getInstance(codePoint);
                    int value = cipher.decryptString(codePoint);
                    // (mask & mask) + (mask | mask) is mask + mask, i.e. twice mask.
                    int offset = (mask & mask) + (mask | mask);
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    chars[index] = cipher.encode(value - offset);
                    index++;
                }
                MessageTask.checkNotNull(key, new String(chars, 0, index));
                // A polymorphic key removes the element only if the element's key is a sub-key and
                // tryCast succeeds; then the empty context is returned, and otherwise the element
                // stays.
                if (key instanceof PolymorphicKey) {
                    PolymorphicKey polymorphicKey = (PolymorphicKey) key;
                    result = (ExecutionContext) (polymorphicKey.isSubKey(element.getKey()) && polymorphicKey.tryCast(element) != null
                            ? EmptyExecutionContext.INSTANCE : (Object) element);
                    break;
                }
                // The keys are compared with ==, so an equal but distinct key object leaves the
                // element in place.
                result = (ExecutionContext) (element.getKey() == key ? EmptyExecutionContext.INSTANCE : (Object) element);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... os) {
        int which = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (which) {
            case 181:
                subscribeActual((Subscriber2) os[0]);
                return null;
            default:
                // Like the static switch, this passes the reduced value which, not i, to
                // SourceWrapper2.
                return super.dispatch(which, os);
        }
    }
}
