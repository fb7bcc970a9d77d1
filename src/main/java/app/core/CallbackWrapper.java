/*
 * Links a PlaybackToggleListener to the DispatchCallback interface. setListener and dispatch80
 * both pass their arguments to runWorker, whose handling case starts the adapter of the listener's
 * owner. It then hands a string rebuilt one character at a time, plus the owner's primaryIndex, to
 * the owner's tracker. On the static side, lengthOf and toFailure route through invokeStatic,
 * which picks a case from the id and returns a last index or a Kotlin Result failure.
 */
package app.core;

import kotlin.Result;

/**
 * Callback that starts the owner's adapter and sets the tracker's limit.
 */
public final class CallbackWrapper implements DispatchCallback {
    /**
     * Set once by the constructor; runWorker reaches through it to the owner's adapter, tracker
     * and primaryIndex.
     */
    public final PlaybackToggleListener owner;
    private Object runWorker(int id, Object... args) {
        // The case is chosen by the remainder of id against a value computed at run time; an id
        // landing on no listed case returns null and does nothing.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 6551:
                PropertyMap item = (PropertyMap)args[0];
                PlaybackToggleListener listener = owner;
                ((AbstractButtonItem)listener.owner).adapter.start();
                    Tracker3 category = listener.owner.tracker;
                    int limitRaw = listener.owner.primaryIndex;
                    int seed = MersenneTwisterRandom.randomInt();
                    // (seed | C) & (~seed | ~C) equals seed XOR C, where C is the constant; the
                    // result is cut to 16 bits.
                    short key = (short) ((seed | 0xffffbd1b) & (~seed | ~-17125));
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        // adds key to itself using carry propagation
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[index] = codec.fromCode(code - (sum + index));
                        // (index & 1) + (index | 1) equals index + 1; for index 2 it is 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    // Only the first index entries were filled, so the string stops there.
                    category.setLimit(new String(decoded, 0, index), limitRaw);
                return null;
        }
    }
    /**
     * Yields receiver.length - 1 when the dispatch reaches the length case, for example 3 for four
     * elements.
     */
    public static final int lengthOf(short[] receiver) {
        return (Integer)invokeStatic(481364, receiver);
    }

    public static final Object toFailure(Throwable exception) {
        return (Object)invokeStatic(540711, exception);
    }

    public static Object invokeStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 2: {
                short[] receiver = (short[])args[0];
                int seed = SeedState.getSeedIndex();
                short key = (short) ((seed | 0x4939) & (~seed | ~18745));
                int[] decoded = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[index % table.length];
                    // adds key to itself using carry propagation
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Since + binds tighter than ^, mask is tableKey XOR (sum + index), because (a
                    // & b) + (a | b) equals a + b.
                    int mask = tableKey ^ (sum & index) + (sum | index);
                    decoded[index] = codec.fromCode((mask & code) + (mask | code));
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(receiver, new String(decoded, 0, index));
                // adds -1 to the length using carry propagation
                int length = receiver.length;
                int carry = -1;
                // The carry ripples upward until it shifts out past bit 31, leaving length - 1; an
                // empty array gives -1.
                while (carry != 0) {
                    int partial = length ^ carry;
                    carry = (length & carry) << 1;
                    length = partial;
                }
                result = length;
                break;
            }
            case 3: {
                Throwable exception = (Throwable)args[0];
                int seed = SeedStore.classSeed();
                MessageTask.checkNotNull(exception, StringEncodingKt.decode("", (short) (~-24161 & seed | ~seed & ~0x5e60)));
                // Wraps the exception in Kotlin's Result failure holder, which toFailure returns
                // as Object.
                result = new Result.Failure(exception);
                break;
            }
        }
        return result;
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return runWorker(id, args);
    }

    public CallbackWrapper(PlaybackToggleListener onClick3) {
        this.owner = onClick3;
    }

    @Override
    public final void setListener(PropertyMap it) {
        // The argument becomes args[0]; the handling case casts it to PropertyMap but does not use
        // it further.
        runWorker(415379, it);
    }

    /**
     * Returns a non-null value unchanged so it can wrap an expression inline; null throws
     * NullPointerException carrying message.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

   /**
    * An empty array gives -1; a null array throws NullPointerException.
    */
   public static int lastIndex(short[] array) {
      return array.length - 1;
   }

    // Hands back the completion that a new coroutine will resume (nothing probes its creation here).
    public static Callback2 wrap(Callback2 completion) {
        return completion;
    }
}
