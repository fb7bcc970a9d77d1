/*
 * Adapts view clicks to the OverviewActivity held in handler, and also carries static helpers that
 * build a Template and fold a double array through a Folder. Every public entry point packs its
 * arguments into an Object array and hands a fixed code to a dispatcher. The dispatcher picks a
 * case from that code and casts the array slots back to typed values, so each caller's argument
 * order must match the slots its case reads.
 */
package app.core;

import android.view.View;

public class ClickDelegate implements View.OnClickListener {
    public final OverviewActivity handler;

    public ClickDelegate(OverviewActivity handler) {
        this.handler = handler;
    }

    public static Template createTemplate() {
        return (Template) dispatchFold(224198);
    }

    // Routes to the case selected by the remainder of mValue.
    public static Object dispatchFold(int mValue, Object... array) {
        Object result;
        switch (mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                result = new Template();
                break;
            case 3: {
                // Slots are read in the order foldDoubles passes them: values, the initial
                // accumulator, then the folder.
                double[] dArr = (double[]) array[0];
                result = array[1];
                Folder folder = (Folder) array[2];
                int seed = RandomSource.nextInt2();
                MessageTask.checkNotNull(dArr, ResourceStrings.decodeText("", (short) ((seed | -25622) & ((~seed) | (~-25622)))));
                short key = (short) (IntSource.next() ^ 0xffffea5f);
                int nextInt = IntSource.next();
                MessageTask.checkNotNull(folder, IntRangeIterator.decrypt("MMAM;MAFD", key, (short) ((nextInt | -862) & ((~nextInt) | (~-862)))));
                // Folds from the last element down to the first.
                int lengthOf = CheckUtil.lengthOf(dArr);
                while (lengthOf >= 0) {
                    // Each call receives the index, the element and the running result, and its
                    // return replaces the result; with lengthOf giving 1 for a two-element array,
                    // this is fold(1, d[1], init) and then fold(0, d[0], r1).
                    result = folder.fold(lengthOf, dArr[lengthOf], result);
                    lengthOf--;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Object foldDoubles(double[] values, Object obj, Folder folder) {
        return dispatchFold(534117, values, obj, folder);
    }

    private Object dispatchClick(int mValue, Object... array) {
        switch (mValue % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) array[0];
                handler.onOmitClicked();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchClick(372500, view);
    }

    public Object dispatch(int mValue, Object... array) {
        return dispatchClick(mValue, array);
    }
}
