/*
 * Forwards each click to the presenter's onQuindenaryClick. It also provides a static right fold
 * over a short array.
 */
package app.core;

import android.view.View;

public class ViewClickListener5 implements View.OnClickListener {
    public final SelectRestActivity presenter;

    public ViewClickListener5(SelectRestActivity presenter) {
        this.presenter = presenter;
    }

    // Folds the values from the last one to the first with the given operation.
    public static final short reduceRight(short[] values, Combiner operation) {
        // An empty array gives a last index of -1, and with no starting value the fold throws
        // instead.
        int lastIndex = ArrayIndices.lastIndex(values);
        if (lastIndex < 0) {
            throw new UnsupportedOperationException(
                    StringUnshifter.unshift("", (short) (OffsetSeed.get() ^ 0x6bf9)));
        }
        short accumulator = UnsignedShort.of(values[lastIndex]);
        // Each element is passed as the first argument and the accumulator as the second; for {1,
        // 2, 3} with addition the accumulator starts at 3, then 2+3=5, then 1+5=6.
        for (int index = lastIndex - 1; index >= 0; index--) {
            accumulator = ((UnsignedShort) operation.apply(UnsignedShort.box(UnsignedShort.of(values[index])),
                    new UnsignedShort(accumulator))).value;
        }
        return accumulator;
    }

    @Override
    public void onClick(View v) {
        presenter.onQuindenaryClick();
    }
}
