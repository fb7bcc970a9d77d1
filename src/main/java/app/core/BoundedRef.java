/*
 * Caps a linked replay buffer: drain drops the oldest node once the element count passes maxCount.
 */
package app.core;

public final class BoundedRef<T> extends ReplayBuffer4<T> {

    public final int maxCount;

    public BoundedRef(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void drain() {
        int elements = size;
        // Only one node is dropped per call. For example, maxCount 3 and size 4 moves the head to
        // its successor and sets size to 3.
        if (elements > maxCount) {
            StampedRef next = ((StampedRef) get()).get();
            // If the count is over the limit but the head has no successor, the chain is
            // inconsistent, so IllegalStateException is thrown.
            if (next == null) {
                // decodes the error message
                short key = (short) (DispatchSeed.value() ^ 0x5296);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[n] = codec.encode(codec.decode(c) - (key ^ n));
                    n++;
                }
                throw new IllegalStateException(new String(chars, 0, n));
            }

            size = elements - 1;
            set(next);
        }
    }
}
