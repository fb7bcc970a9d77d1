/*
 * Scroll listener that asks the SignaturesActivity's operationController for more operations once
 * the list has been scrolled to its last item. onScroll and onScrollStateChanged hand their
 * arguments to dispatchScroll with fixed codes; the loading case reads the activity's
 * pendingReload flag and the controller's pending flag, so a load starts only when one is wanted
 * and none is running. A static helper checks an IntRange and a RandomSource2 and asks
 * Sha256Helper for an index in that range.
 */
package app.core;

import android.widget.AbsListView;

public class ListScrollListener implements AbsListView.OnScrollListener {

    public final SignaturesActivity state;

    public ListScrollListener(SignaturesActivity state)
    {
        this.state = state;
    }

    /**
     * Checks both arguments against null first, then returns null for an empty range and otherwise
     * the boxed index from Sha256Helper.indexOf.
     */
    public static Object dispatchIndex(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                IntRange intRange = (IntRange) objArr[0];
                RandomSource2 randomSource2 = (RandomSource2) objArr[1];
                int seed = RandomSeeds.nextInt3();
                int seed2 = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(intRange,
                        TextDecoder.decode("", (short) ((seed | 0x78ea) & (~seed | ~30954)),
                        (short) ((seed2 | 0x9b1) & (~seed2 | ~2481))));
                // The key and the loop below build the message for the null check of
                // randomSource2, one char at a time through CodecBase.
                short key = (short) (IntSource.nextInt() ^ 0xffff9dac);
                int[] codes = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int index = 0;
                while (stringCharReader.hasNext()) {
                    int readChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(readChar);
                    int encodeStep = forCode.encodeStep(readChar);
                    // Each char is encodeStep + (key XOR index), with the addition done by the
                    // carry loop.
                    int sum = key ^ index;
                    while (encodeStep != 0) {
                        int partial = sum ^ encodeStep;
                        encodeStep = (sum & encodeStep) << 1;
                        sum = partial;
                    }
                    codes[index] = forCode.decodeStep(sum);
                    index = (index & 1) + (index | 1);
                }
                MessageTask.checkNotNull(randomSource2, new String(codes, 0, index));
                if (intRange.isEmpty()) {
                    return null;
                }
                return Integer.valueOf(Sha256Helper.indexOf(randomSource2, intRange));
            default:
                return null;
        }
    }

    private Object dispatchScroll(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3551:
                AbsListView absListView = (AbsListView) objArr[0];
                // These are the first visible item, the visible count and the total item count
                // that AbsListView passes to onScroll.
                int position = ((Integer) objArr[1]).intValue();
                int visibleCount = ((Integer) objArr[2]).intValue();
                int totalCount = ((Integer) objArr[3]).intValue();
                // position += visibleCount
                while (visibleCount != 0) {
                    int partial = position ^ visibleCount;
                    visibleCount = (position & visibleCount) << 1;
                    position = partial;
                }
                // Example: first 10, 5 visible and 15 in total gives 15 >= 15, so the end is
                // reached; a first item of 9 gives 14 and nothing loads.
                if (position >= totalCount && this.state.pendingReload && !this.state.operationController.pending) {
                    this.state.operationController.loadOperations(false, true);
                }
                return null;
            case 3556:
                // Scroll state changes are unboxed but otherwise ignored.
                AbsListView absListView2 = (AbsListView) objArr[0];
                ((Integer) objArr[1]).intValue();
                return null;
            default:
                return null;
        }
    }

    public static final Integer indexOf(IntRange intRange, RandomSource2 randomSource2) {
        return (Integer) dispatchIndex(448394, intRange, randomSource2);
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        dispatchScroll(115649, absListView, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView absListView, int i) {
        dispatchScroll(353038, absListView, Integer.valueOf(i));
    }

    /**
     * Gives outside code the same case dispatch that the listener methods use.
     */
    public Object dispatchCall(int i, Object... objArr) {
        return dispatchScroll(i, objArr);
    }
}
