/*
 * Turns a byte array into a flat list by asking a Combiner to map each byte together with its
 * index, then appending every element of each returned iterable. It also resets the owner
 * StoredDocument when a document is emitted. The public entry points toList and emit pass fixed
 * task ids into buildList and runTask. Those methods reduce the id modulo a RandomSeeds value XOR
 * a constant before choosing a case. Both list arguments go to MessageTask.checkNotNull with a
 * decoded message before any mapping starts.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BytesListBuilder implements Emitter3 {
    /** The owner {@link StoredDocument}. */
    public final StoredDocument owner;
    public BytesListBuilder(final StoredDocument owner) {
        this.owner = owner;
    }

    // ---- Task Dispatch ----
    private Object runTask(int _taskId, Object... _args) {
        // The case label is compared with the reduced id, so case 5762 runs only when the id
        // leaves that remainder; every other id returns null.
        switch (_taskId % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 5762: {
                final StoredDocument emitted = (StoredDocument) _args[0];
                // resets the owner, not the emitted document
                owner.reset();
                return null;
            }
            default: return null;
        }
    }

    // ---- Task Dispatch ----
    public static Object buildList(int _taskId, Object... _args) {
        switch (_taskId % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2: {
                final byte[] tokenBytes = (byte[]) _args[0];
                final Combiner combiner = (Combiner) _args[1];
                // decode the check message for tokenBytes
                final short mask = (short)(RandomSource.nextInt2() ^ 0xfffff452);
                final short factor = (short)(RandomSource.nextInt2() ^ 0xffff8829);
                // The array is sized by the source string's length, and each cursor step writes
                // exactly one slot.
                final int[] codes = new int["".length()];
                final CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int current = cursor.next();
                    final CharCodec codec = CharCodec.of(current);
                    final int decoded = codec.decode(current);
                    final short[] table = DecodeKeys.TABLE;
                    final short tableKey = table[count % table.length];
                    final int scaled = count * factor;
                    // (scaled & mask) + (scaled | mask) equals scaled + mask; for example 6 and 3
                    // give 2 + 7 = 9. That sum is XORed with an entry that cycles through
                    // DecodeKeys.TABLE and is subtracted from the decoded character.
                    codes[count] = codec.encode(decoded - (tableKey ^ ((scaled & mask) + (scaled | mask))));
                    count++;
                }
                MessageTask.checkNotNull(tokenBytes, new String(codes, 0, count));
                // decode the check message for combiner
                final int seed = SeedState.getSeedIndex();
                // ~-5922 is 0x1721, so the key keeps the low 16 bits of ~(seed ^ 0x1721).
                final short key = (short)(~-5922 & seed | ~seed & ~0x1721);
                final int[] combinerCodes = new int["".length()];
                final CharCursor combinerCursor = new CharCursor("");
                int combinerCount = 0;
                while (combinerCursor.hasNext()) {
                    final int current = combinerCursor.next();
                    final CharCodec codec = CharCodec.of(current);
                    // The shift is combinerCount ^ key; for example, count 3 and key 5 give 6.
                    combinerCodes[combinerCount] = codec.encode(codec.decode(current) - (~combinerCount & key | ~key & combinerCount));
                    combinerCount++;
                }
                MessageTask.checkNotNull(combiner, new String(combinerCodes, 0, combinerCount));
                final Collection result = new ArrayList();
                // Results are concatenated in array order, and the index handed to the combiner
                // starts at 0 and rises by one per byte.
                int index = 0;
                for (final byte b: tokenBytes) {
                    // Whatever combiner.map returns is cast to Iterable, so a non-iterable result
                    // throws ClassCastException.
                    CollectionHelpers.addAll(result, (Iterable) combiner.map(index, b));
                    index++;
                }
                return (List) result;
            }
            default: return null;
        }
    }

    /**
     * Converts token bytes to a list using a combiner.
     *
     * @param tokenBytes the token bytes.
     * @param combiner   the combiner function.
     * @return the list of results.
     */
    public static final List toList(final byte[] tokenBytes, final Combiner combiner) {
        return (List) buildList(316514, tokenBytes, combiner);
    }

    @Override
    public void emit(Object _arg0) {
        // The emitted object is forwarded to runTask under a fixed id, and the reset happens only
        // in case 5762.
        runTask(32138, _arg0);
    }

    @Override
    public Object dispatch(int _taskId, Object... _args) {
        // The varargs array is passed through unchanged, so runTask sees the caller's arguments at
        // the same positions.
        return runTask(_taskId, _args);
    }
}
