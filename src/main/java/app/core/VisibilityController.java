/*
 * Hides the owner's seek bar when setListener is called, and offers a static conversion of a
 * double array into a boxed Double array. Both run through dispatchers that select a branch from a
 * fixed code modulo 0x7C9F1820 XOR RandomSeeds.nextInt3(). dispatch80 exposes the instance
 * dispatcher to DispatchCallback callers.
 */
package app.core;

import com.brightcove.player.event.Default;

public class VisibilityController implements DispatchCallback {
    public final SeekBarComponent owner;

    public VisibilityController(SeekBarComponent owner) {
        this.owner = owner;
    }

    /**
     * The marker is not stored, so this overload builds the same object as the one-argument
     * constructor.
     */
    public VisibilityController(SeekBarComponent owner, AccessMarker marker) {
        this(owner);
    }

    @Override // DispatchCallback
    @Default
    public void setListener(PropertyMap listener) {
        dispatch(514289, listener);
    }

    public Object dispatch(int i, Object... os) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap listener = (PropertyMap) os[0];
                // 4 is View.INVISIBLE, so the bar keeps its layout space while hidden, unlike
                // GONE; the PropertyMap argument plays no part.
                owner.seekBar.setVisibility(4);
                break;
            }
        }
        return null;
    }

    public static Object staticDispatch(int i, Object... os) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                double[] dArr = (double[]) os[0];
                int seed = RandomSeeds.nextInt3();
                MessageTask.checkNotNullParameter(dArr,
                        LookupHelper.convertChars("", (short) (~8279 & seed | ~seed & 0x2057),
                        (short) (RandomSeeds.nextInt3() ^ 0x3f37)));
                // The result has the same length and order as the input, and an empty array gives
                // an empty Double[].
                Double[] dArr2 = new Double[dArr.length];
                int length = dArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    dArr2[i2] = Double.valueOf(dArr[i2]);
                }
                return dArr2;
            }
        }
        return null;
    }

    public static final Double[] copyToBoxed(double[] dArr) {
        return (Double[]) staticDispatch(46161, dArr);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
