/*
 * Handles pull-to-refresh for a SignaturesActivity. onRefresh routes through dispatchRefresh.
 * Unless the owner's operation controller is pending, that path clears the signature list,
 * notifies the adapter if one exists, and calls loadOperations(true, false). Static helpers for a
 * byte complement and a right fold over a double array go through dispatchStatic, selected by the
 * remainder of their code.
 */
package app.core;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The activity whose list, adapter and operation controller a refresh resets.
     */
    public final SignaturesActivity owner;
    public RefreshListener(SignaturesActivity owner) {
        this.owner = owner;
    }

    public static final byte bitwiseNot(byte value) {
        return (Byte) dispatchStatic(230792, value);
    }

    public static final double foldRight(double[] $this$foldRight, Folder operation) {
        return (Double) dispatchStatic(415425, $this$foldRight, operation);
    }

    public static Object dispatchStatic(int arg0, Object... arg1) {
        // Selects a case by the remainder of arg0 against a value derived from DispatchSeed.get();
        // any other remainder returns null.
        switch (arg0 % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 2:
                byte value = (Byte)arg1[0];

                // ~ widens the byte to int, and the cast narrows it back; for example, 5 becomes
                // -6.
                return (byte) ~value;
            case 3:
                double[] $this$foldRight = (double[])arg1[0];

                Folder operation = (Folder)arg1[1];

                {
                    int seed = SeedStore.classSeed();
                    short offset = (short) (~-11279 & seed | ~seed & ~0x2c0e);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (offset + offset + length));
                        length = (length & 1) + (length | 1);
                    }
                    // Fails with a decoded message when the array is null.
                    MessageTask.checkNotNull($this$foldRight, new String(codes, 0, length));
                }
                {
                    int seed = RandomSource.nextInt2();
                    short offset = (short) (~-32353 & seed | ~seed & ~0x7e60);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = (offset & length) + (offset | length);
                        // adds code to sum by carry propagation
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = length ^ carry;
                            carry = (length & carry) << 1;
                            length = next;
                        }
                    }
                    // Same null check for the fold operation.
                    MessageTask.checkNotNull(operation, new String(codes, 0, length));
                }
                // Used directly as the index of the starting element, not as a count.
                int lastIndex = CheckUtil.lengthOf($this$foldRight);
                // an empty array has nothing to start the fold from
                if (lastIndex < 0) {
                    int seed = MessageSeed.get();
                    short first = (short) ((seed | 0xffffbcab) & (~seed | ~-17237));
                    int otherSeed = MessageSeed.get();
                    short second = (short) (~-23348 & otherSeed | ~otherSeed & ~0x5b33);
                    throw new UnsupportedOperationException(MessageDecoder.decode("", first, second));
                }
                // If lastIndex is 2 for {1, 2, 3}, the accumulator starts at 3. It then becomes
                // op(1, 2, 3), and then op(0, 1, that result).
                int index = lastIndex - 1;
                double accumulator = $this$foldRight[lastIndex];
                while (index >= 0) {
                    // The operation's result must be a Number; anything else throws
                    // ClassCastException.
                    accumulator = ((Number) operation.apply(index, $this$foldRight[index], accumulator)).doubleValue();
                    // decrements index by adding -1 with carry propagation
                    int step = -1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                return accumulator;
            default:
                return null;
        }
    }

    private Object dispatchRefresh(int arg0, Object... arg1) {
        switch (arg0 % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 3524:
                // A refresh that arrives while loading is pending is ignored, so the list is not
                // cleared under an active load.
                if (!owner.operationController.pending) {
                    owner.signatureItems.clear();

                    // The adapter may not exist yet; the clear still happens without a
                    // notification.
                    if (owner.listAdapter != null) {
                        owner.listAdapter.notifyDataSetChanged();
                    }

                    owner.operationController.loadOperations(true, false);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onRefresh() {
        // Routes the swipe callback through the case dispatcher with a fixed code.
        dispatchRefresh(399164, new Object[] {});
    }

    public Object dispatch(int arg0, Object... arg1) {
        // Public entry to the same case table used by onRefresh.
        return dispatchRefresh(arg0, arg1);
    }

}
