/*
 * Captures the items, seed, context and listener at construction so the owner's updateTaskSize can
 * run later as a Callable. It also provides a static left fold over an int array. Both the
 * instance call and the fold pick a case from the remainder of a code divided by a value mixed
 * with RandomSeeds.nextInt3(), and any remainder that matches no case yields null.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

/** Callable that passes its captured arguments on to the owner. */
public final class FoldTask implements Callable {
    /**
     * The five fields are final and set only by the constructor, so each task always hands the
     * same arguments to owner.updateTaskSize.
     */
    public final DownloadDatabase owner;
    public final List items;
    public final long seed;
    public final DataStore2 context;
    public final StoredDocument listener;

    public FoldTask(DownloadDatabase owner, List items, long seed, DataStore2 context, StoredDocument listener) {
        this.owner = owner;
        this.items = items;
        this.seed = seed;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The one case ignores targs and uses the captured fields instead; every other remainder
     * returns null without calling the owner.
     */
    private Object execute(int dispatcher, Object... targs) throws Exception {
        switch (dispatcher % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                return owner.updateTaskSize(items, seed, context, listener);
            default:
                return null;
        }
    }

    @Override
    public final Object call() throws Exception {
        // No extra arguments are passed, so which case runs depends only on this fixed code and
        // the divisor computed at call time.
        return execute(138991);
    }

    /**
     * Left fold: the accumulator starts as initial and is replaced by
     * combiner.combine(accumulator, element) for each element, so {1, 2} gives
     * combine(combine(initial, wrap(1)), wrap(2)).
     */
    public static final Object fold(int[] record, Object initial, Combiner combiner) {
        return (Object) foldInts(369266, record, initial, combiner);
    }

    public static Object foldInts(int dispatcher, Object... targs) {
        switch (dispatcher % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    int[] record = (int[]) targs[0];
                    Object accum = (Object) targs[1];
                    Combiner combiner = (Combiner) targs[2];
                    short base = (short) (KeyBase.get() ^ 0x6634);
                    int key = KeyBase.get();
                    short offset = (short) (~18023 & key | ~key & 0x4667);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    // Each code point is shifted by base plus its index minus offset and written
                    // back through its own codec, which builds the message handed to the null
                    // check on record.
                    while (reader.hasMore()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.toValue(codePoint);
                        // adds count to base without using +
                        int sum = base;
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        chars[count] = codec.fromValue(sum + decoded - offset);
                        count++;
                    }
                    // Both record and combiner go through MessageTask.checkNotNull with a built
                    // message before any element is read.
                    MessageTask.checkNotNull(record, new String(chars, 0, count));
                    int firstKey = KeyOffset.get();
                    int secondKey = KeyOffset.get();
                    MessageTask.checkNotNull(combiner,
                            StringUnmasker.unmask("", (short) ((firstKey | 0xffffade0) & (~firstKey | ~-21024)),
                            (short) ((secondKey | 0xfffffc27) & (~secondKey | ~-985))));
                    int length = record.length;
                    // Elements are visited from index 0 upward, each boxed by Counter.wrap; an
                    // empty array skips the loop and returns initial unchanged.
                    for (int idx = 0; idx < length; idx++) {
                        int item = ClickHandler46.valueAt(record, idx);
                        accum = combiner.combine(accum, Counter.wrap(item));
                    }
                    return accum;
                }
            default:
                return null;
        }
    }

    /**
     * Lets callers reach the same instance dispatch that call() uses, with their own code and
     * arguments.
     */
    public Object dispatch(int dispatcher, Object... targs) throws Exception {
        return execute(dispatcher, targs);
    }
}
