/*
 * Pairs a RectF with an index and a label, and exposes them through getters that route through
 * dispatchField. Static helpers live in dispatchStatic. One branch returns the ReverseOrder
 * singleton as a Comparator. Another compares two objects key by key using an array of extractors.
 * A third maps each boolean of an array through a Combiner into a supplied collection and returns
 * that collection.
 */
package app.core;

import android.graphics.RectF;

import java.util.Collection;
import java.util.Comparator;

public class RectIndexEntry {
    public RectF rect;
    public Integer index;
    public String label;

    public RectIndexEntry(RectF rectF, Integer num, String str) {
        this.rect = rectF;
        this.index = num;
        this.label = str;
    }

    public static final Comparator reverseComparator() {
        return (Comparator) dispatchStatic(600059);
    }

    /**
     * After reduction by the RandomSeeds key, the code selects rect, index or label; unmatched
     * codes give null.
     */
    private Object dispatchField(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                obj = this.rect;
                break;
            case 2:
                obj = this.index;
                break;
            case 3:
                obj = this.label;
                break;
            default:
                return null;
        }
        return obj;
    }

    public static final int compareByKeys(Object obj, Object obj2, KeyExtractor[] keyExtractorArr) {
        return ((Integer) dispatchStatic(586872, obj, obj2, keyExtractorArr)).intValue();
    }

    // Routes an operation code to its implementation; the code is reduced by a runtime key.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                {
                    ReverseOrder reverseOrder = ReverseOrder.INSTANCE;
                    int nextInt2 = SeedStore.classSeed();
                    // The singleton passes a null check before it is cast and returned.
                    RefreshTask2.requireNonNull(reverseOrder,
                            ScheduledTaskPool.decryptPair("",
                            (short) (~-18820 & nextInt2 | ~nextInt2 & ~0x4983), (short) (SeedStore.classSeed() ^ 0xffffdb46)));
                    obj = (Comparator) reverseOrder;
                    break;
                }
            case 6:
                {
                    Object obj2 = objArr[0];
                    Object obj3 = objArr[1];
                    KeyExtractor[] keyExtractorArr = (KeyExtractor[]) objArr[2];
                    // With no extractors the loop ends at once and the two objects compare as
                    // equal (0).
                    int length = keyExtractorArr.length;
                    int i2 = 0;
                    int compareValues;
                    // the first key that differs decides the order
                    while (true) {
                        if (i2 >= length) {
                            compareValues = 0;
                            break;
                        }
                        KeyExtractor keyExtractor = keyExtractorArr[i2];
                        // The keys are cast to Comparable, so an extractor returning any other
                        // type throws ClassCastException here.
                        compareValues = ValueUtils3.compareValues((Comparable) keyExtractor.extractKey(obj2), (Comparable) keyExtractor.extractKey(obj3));
                        if (compareValues != 0) {
                            break;
                        }
                        // (i2 & 1) + (i2 | 1) equals i2 + 1; for i2 = 2 it is 0 + 3 = 3.
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    // Example with extractors for name and then age: equal names fall through to
                    // age, while different names decide the order at once.
                    obj = compareValues;
                    break;
                }
            case 7:
                {
                    boolean[] zArr = (boolean[]) objArr[0];
                    Collection collection = (Collection) objArr[1];
                    obj = collection;
                    Combiner combiner = (Combiner) objArr[2];
                    int nextInt22 = RandomSource.nextInt2();
                    int nextInt23 = RandomSource.nextInt2();
                    // All three arguments are null-checked before the collection is touched, so a
                    // null input adds nothing.
                    MessageTask.checkNotNull(zArr,
                            TextCodec.decode("", (short) ((nextInt22 | 0xffffe437) & (~nextInt22 | ~-7113)),
                            (short) (~-9315 & nextInt23 | ~nextInt23 & ~0x2462)));
                    int nextInt4 = Sequence.nextInt();
                    MessageTask.checkNotNull(obj,
                            StringDecoder3.decode("", (short) (~-27841 & nextInt4 | ~nextInt4 & ~0x6cc0)));
                    int nextValue = IntSource.nextValue();
                    MessageTask.checkNotNull(combiner,
                            CipherUtils.decryptString("",
                            (short) ((nextValue | 0xffffd830) & (~nextValue | ~-10192))));
                    int i3 = 0;
                    // The combiner receives the zero-based position and the value. Results are
                    // appended in array order, to the same collection that is returned.
                    for (boolean z : zArr) {
                        collection.add(combiner.combine(i3, z));
                        i3++;
                    }
                    break;
                }
            default:
                return null;
        }
        return obj;
    }

    public static final Collection fillCollection(boolean[] zArr, Collection collection, Combiner combiner) {
        return (Collection) dispatchStatic(243985, zArr, collection, combiner);
    }

    public RectF getRect() {
        return (RectF) dispatchField(178039, new Object[0]);
    }

    public String getLabel() {
        return (String) dispatchField(507741, new Object[0]);
    }

    public Integer getIndex() {
        return (Integer) dispatchField(336296, new Object[0]);
    }

    /**
     * Gives callers that hold a code direct access to the field branches.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchField(i, objArr);
    }

   public static java.util.Comparator comparator() {
      return null;
   }
}
