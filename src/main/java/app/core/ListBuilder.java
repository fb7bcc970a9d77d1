/*
 * Copies a Collection into an Object array and builds a running fold over a float array. Also acts
 * as a KeyValueStore2 that reads and writes the AccessMode of MediaItem keys. Each public method
 * except fromRunnable goes through dispatchStatic or dispatchInstance. There the selector code is
 * reduced modulo a value derived from DispatchSeed.nextInt3(), and the arguments are read by
 * position. fromRunnable just returns its argument through an unchecked generic cast.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("All")
public final class ListBuilder implements KeyValueStore2 {
    public static Object dispatchStatic(int vc, Object... a) {
        switch (vc % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 4: {
                Collection collection = (Collection) a[0];
                Checks.checkNotNull(collection, TableDecoder.decode("", (short) (SeedState.getSeedCounterA() ^ 0xffffaa60)));
                // size is only a first guess: the loop follows the iterator, so a collection that
                // grows or shrinks during the copy still yields every element the iterator
                // returned.
                int size = collection.size ();
                if (size != 0) {
                    Iterator iterator = collection.iterator();
                    if (iterator.hasNext ()) {
                        // result tracks the current buffer, so the returns below hand back the
                        // latest copy.
                        Object[] array = new Object[size];
                        Object result = array;
                        int index = 0;
                        while (true) {
                            int next = (index & 1) + (1 | index);
                            array[index] = iterator.next ();
                            // next counts the elements stored so far; a full buffer with no
                            // further elements is returned as is, without copying.
                            if (next >= array.length) {
                                if (! iterator.hasNext ()) {
                                    return result;
                                }
                                // grow by half, capped just below the maximum array size
                                int newLen = next * 3 + 1 >>> 1;
                                // A length that failed to grow is replaced by 2147483645; a buffer
                                // already at that size cannot grow, so OutOfMemoryError is thrown.
                                if (newLen <= next) {
                                    if (next >= 2147483645) {
                                        throw new OutOfMemoryError();
                                    }
                                    newLen = 2147483645;
                                }
                                array = Arrays.copyOf (array, newLen);
                                result = array;
                                NodeMap.requireNonNull (result, OffsetDecoder.decode("",
                                        (short) (SeedStore.classSeed() ^ 0xffffef81), (short) (SeedStore.classSeed() ^ 0xfffffd2c)));
                            } else if (! iterator.hasNext ()) {
                                result = Arrays.copyOf (array, next);
                                int seedA = CopySeed.nextInt();
                                short base = (short) (~-818 & seedA | ~seedA & ~0x331);
                                int seedB = CopySeed.nextInt();
                                short shift = (short) ((seedB | 0xffff99f4) & (~seedB | ~-26124));
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int position = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CodePointCodec codec = CodePointCodec.of(codePoint);
                                    int decoded = codec.decode(codePoint);
                                    // The carry loop adds position to base, so each code point
                                    // becomes decoded - (base + position) - shift.
                                    int offset = base;
                                    int carry = position;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    codePoints[position] = codec.encode(decoded - offset - shift);
                                    position = (position & 1) + (position | 1);
                                }
                                NodeMap.requireNonNull (result, new String(codePoints, 0, position));
                                return result;
                            }
                            index = next;
                        }
                    }
                }
                // An empty collection, or one whose iterator yields nothing despite a non-zero
                // size, returns the shared ShortArrays3.EMPTY_ARGS instead of a new array.
                return ShortArrays3.EMPTY_ARGS;
            }
            case 5: {
                float[] array = (float[]) a[0];
                Object initialValue = (Object) a[1];
                Folder accumulator = (Folder) a[2];
                Checks.checkNotNull(array, XorDecoder.decode("", (short) (SeedState.getSeedCounterA() ^ 0xffffc034)));
                int seed = RandomSeeds.nextInt();
                Checks.checkNotNull(accumulator, MaskDecoder.decode("", (short) (~-19886 & seed | ~seed & ~0x4dad)));
                // An empty array still gives a list holding just initialValue.
                if (array.length == 0) {
                    return SingletonLists.singletonList (initialValue);
                }
                Object acc = initialValue;
                // (length & 1) + (length | 1) is length + 1: one slot for the initial value plus
                // one per element.
                List<Object> list = new ArrayList<Object>((array.length & 1) + (array.length | 1));
                list.add (acc);
                int index = 0;
                for (float element : array) {
                    // The accumulator receives the zero-based index, the previous result and the
                    // element; with a summing accumulator, {1f, 2f} from initial 0 gives the list
                    // 0, 1, 3.
                    acc = accumulator.fold (index, acc, element);
                    list.add (acc);
                    index = (index & 1) + (index | 1);
                }
                return (List) list;
            }
        }
        return null;
    }

    /**
     * Elements come back in iteration order; the array may be the working buffer itself or a
     * trimmed copy.
     */
    public static final Object[] toArray(Collection collection) {
        return (Object[]) dispatchStatic(79132, collection);
    }

    public static final List scanFloats(float[] array, Object initialValue, Folder accumulator) {
        return (List) dispatchStatic(481367, array, initialValue, accumulator);
    }

    private Object dispatchInstance(int vc, Object... a) {
        switch (vc % (0x7c9f1820 ^ DispatchSeed.nextInt3())) {
            case 937: {
                // Cases 937 and 5935 cast to MediaItem and AccessMode, so other key or value types
                // throw ClassCastException; cases 1 and 2 call MediaItem.readMode and writeMode
                // directly.
                Object key = (Object) a[0];
                return (Object) getMode ((app.core.MediaItem)key);
            }
            case 5935: {
                Object key = (Object) a[0];
                Object value = (Object) a[1];
                setMode ((app.core.MediaItem)key, (app.core.AccessMode)value);
                break;
            }
            case 1: {
                MediaItem key = (MediaItem) a[0];
                return MediaItem.readMode(key);
            }
            case 2: {
                MediaItem key = (MediaItem) a[0];
                AccessMode value = (AccessMode) a[1];
                MediaItem.writeMode(key, value);
                break;
            }
        }
        return null;
    }

    @Override
    public Object get(Object key) {
        return (Object) dispatchInstance(284479, key);
    }

    @Override
    public void put(Object key, Object value) {
        dispatchInstance(348823, key, value);
    }

    public Object dispatch(int vc, Object... a) {
        return dispatchInstance(vc, a);
    }

    public AccessMode getMode(MediaItem instance) {
        return (AccessMode) dispatchInstance(303325, instance);
    }

    public void setMode(MediaItem instance, AccessMode value) {
        dispatchInstance(534116, instance, value);
    }

   /**
    * The cast is unchecked and erased, so no type test happens here; a mismatch only surfaces as
    * ClassCastException where the caller uses the result as R.
    */
   @SuppressWarnings("unchecked")
   public static <R> R fromRunnable(Object value) {
      return (R) value;
   }
}
