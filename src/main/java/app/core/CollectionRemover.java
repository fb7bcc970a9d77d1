/*
 * Runs, as a Runnable, the step that drops one buffer collection from a BufferTimedSubscriber's
 * buffers under the subscriber's lock and then emits it through fastPathOrderedEmit on the
 * subscriber's scheduler. Two static list helpers share the file: one returns a sorted list from a
 * long array, the other returns a running fold over a CharSequence's characters. All three route
 * through a fixed code and a dispatcher that switches on the code modulo a value mixed from
 * RandomSeeds.nextInt3(), returning null for unmatched codes.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CollectionRemover implements Runnable {
    /**
     * Subscriber whose monitor guards its buffers; it also supplies the emit path and the
     * scheduler.
     */
    public final BufferTimedSubscriber subscriber;
    /**
     * The buffer this task removes and then emits; the same reference is used for both steps.
     */
    public final Collection items;

    public CollectionRemover(BufferTimedSubscriber subscriber, Collection items) {
        this.subscriber = subscriber;
        this.items = items;
    }

    /**
     * Returns a sorted list of the values, built from a copy, so the caller's array is never the
     * one passed to the sort.
     */
    public static final List asList(long[] values) {
        return (List) dispatchStatic(501146, new Object[]{values});
    }

    private Object dispatchRemove(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                // Removal runs under the subscriber's monitor, excluding other blocks that
                // synchronize on it; the emit call below runs only after that lock is released.
                synchronized (subscriber) {
                    subscriber.buffers.remove(items);
                }
                BufferTimedSubscriber local = subscriber;
                // Emits the removed collection with false as the second argument, using the
                // subscriber's own scheduler field.
                local.fastPathOrderedEmit(items, false, local.scheduler);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the running accumulations of folder over the characters, starting with initial, so
     * the list is one element longer than the sequence.
     */
    public static final List scanChars(CharSequence sequence, Object initial, Folder folder) {
        return (List) dispatchStatic(230793, sequence, initial, folder);
    }

    public static Object dispatchStatic(int i, Object... os) {
        List list;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] array = (long[]) os[0];
                int first = IntSource.nextValue();
                short key = (short) ((first | 0xffff98a1) & (~first | ~-26463));
                short shift = (short) (IntSource.nextValue() ^ 0xffffaa74);

                // decode the null-check message
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;

                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);

                    short[] table = JsonMapAccessor.decodeTable;
                    short mask = table[index % table.length];
                    int shifted = index * shift + key;
                    // (~shifted & mask | ~mask & shifted) is shifted XOR mask, mixing a table
                    // entry picked by index modulo the table length with index * shift + key.
                    int decoded = encoded - (~shifted & mask | ~mask & shifted);
                    codes[index] = codec.decodeStep(decoded);

                    // index += 1
                    int carry = 1;
                    // Adds carry to index with XOR and a shifted AND until no carry remains, which
                    // increments index by one; e.g. index 3 becomes 2, then 0, and finally 4.
                    while (carry != 0) {
                        int newCarry = index ^ carry;
                        carry = (index & carry) << 1;
                        index = newCarry;
                    }
                }

                String str = new String(codes, 0, index);
                MessageTask.checkNotNull(array, str);
                // Arrays.copyOf yields a separate array of the same length; the later checks,
                // CollectionMapper2.sortLongs and QuickJsCloser.toList all act on this copy.
                long[] copyOfLong = Arrays.copyOf(array, array.length);

                int code2 = RandomSource.nextInt();
                int mask2 = ~code2;
                short key2 = (short) (~-16013 & code2 | mask2 & ~0x3e8c);

                String msg2 = ReduceSingleObserver.decodeText("", key2);
                NodeMap.requireNonNull(copyOfLong, msg2);

                int code3 = MersenneTwisterRandom.randomInt();
                int code3B = MersenneTwisterRandom.randomInt();
                int mask3 = ~code3;
                short key3B = (short) (~-14381 & code3 | mask3 & ~0x382c);
                short key3C = (short) ((code3B | 0xfffff3b4) & (~code3B | ~-3148));

                msg2 = LongArrayFiller.decryptString("", key3B, key3C);
                MessageTask.checkNotNull(copyOfLong, msg2);

                CollectionMapper2.sortLongs(copyOfLong);
                list = QuickJsCloser.toList(copyOfLong);
                return list;
            }
            case 3: {
                CharSequence seq = (CharSequence) os[0];
                Object init = (Object) os[1];
                Folder folder = (Folder) os[2];

                int key = Sequence.nextInt();
                int key2 = Sequence.nextInt();
                int key3 = ~-8430 & key | ~key & ~0x20ed;
                int key4 = (key2 | 0xffffd13e) & (~key2 | ~-11970);

                String msg = StringComparator.decodeString("", (short) key3, (short) key4);
                MessageTask.checkNotNull(seq, msg);

                int key5 = RandomSeeds.nextInt3();
                int key6 = RandomSeeds.nextInt3();
                int key7 = (key5 | 0x1e3a) & (~key5 | ~7738);
                int key8 = (key6 | 0x5074) & (~key6 | ~20596);

                msg = UuidTypeHandler.decodeString("", (short) key7, (short) key8);
                MessageTask.checkNotNull(folder, msg);

                int len = seq.length();

                // An empty sequence returns a list holding only init, without creating the
                // ArrayList or calling folder.
                if ((len == 0 ? 1 : 0) != 0) {
                    list = Lists.ofSingle(init);
                    return list;
                }

                // capacity = length + 1
                int capacity = seq.length();
                // The carry loop adds 1 to the length, leaving room for init plus one entry per
                // character; e.g. length 4 gives capacity 5.
                for (int tmp = 1; tmp != 0; ) {
                    int xor = capacity ^ tmp;
                    tmp = (capacity & tmp) << 1;
                    capacity = xor;
                }

                ArrayList out = new ArrayList<>(capacity);
                out.add(init);

                Object acc = init;
                int total = seq.length();
                // position advances by (p & 1) + (p | 1), which is p + 1.
                for (int position = 0; position < total; position = (position & 1) + (position | 1)) {
                    char c = seq.charAt(position);
                    // Each call receives the index, the previous accumulation and the character;
                    // e.g. for "ab" the list becomes [init, f(0, init, 'a'), f(1, that result,
                    // 'b')].
                    acc = folder.foldChar(position, acc, c);
                    out.add(acc);
                }
                list = (List) out;
                return list;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        // Each run performs the remove-then-emit step once through its fixed code.
        dispatchRemove(340379);
    }

    public Object dispatch(int i, Object... os) {
        return dispatchRemove(i, os);
    }
}
