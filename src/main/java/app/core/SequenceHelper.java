/*
 * Static helpers over sequences. toList returns the elements sorted with a comparator from
 * ReduceSubscriber. fold runs a folder over a long array from the last index down to zero, passing
 * each result on as the next accumulator.
 */
package app.core;

import java.util.List;

public class SequenceHelper {
    public static final List toList(Iterable iterable) {
        MessageTask.checkNotNull(iterable, BlockingFuture.decodeString("", (short) (SeedState.getSeedIndex() ^ 23791)));
        // The result follows the comparator's order, not the iterable's iteration order.
        return FilterObserver.sortedList(iterable, ReduceSubscriber.getComparator());
    }

    public static final Object fold(long[] jArray, Object object, Folder folder) {
        int seed = SeedStore.classSeed();
        short key = (short) (~-22283 & seed | ~seed & ~0x570a);
        // decode the obfuscated string
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.nextChar();
            CodecBase cipher = CodecBase.forCode(c);
            codes[length] = cipher.decodeStep(cipher.encodeStep(c) - (key + key + length));
            length++;
        }
        MessageTask.checkNotNull(jArray, new String(codes, 0, length));
        int seed2 = SeedStore.classSeed();
        MessageTask.checkNotNull(folder, ResourceStrings.decodeText("", (short) ((seed2 | 0xffff8807) & (~seed2 | ~-30713))));
        // Walks backwards: for [1, 2, 3] the folder sees index 2 first, then 1, then 0. If the
        // loop body never runs, the initial object is returned unchanged.
        int index = ArrayUtils2.lastIndex(jArray);
        while (index >= 0) {
            object = folder.foldAt(index, LongBoxer.box(ClickHandler3.getLong(jArray, index)), object);
            index += -1;
        }
        return object;
    }

   public static int getSequence() {
      return app.core.RandomSeeds.nextInt();
   }
}
