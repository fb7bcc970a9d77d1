/*
 * Dispatch callback that sets a ThemeView's visibility to 0 whenever a listener is set. It also
 * provides a static helper that returns a checked copy of an object array.
 */
package app.core;

import java.util.Arrays;

public final class ResultHolder2 implements DispatchCallback {

    public final ThemeView delegate;

    public ResultHolder2(ThemeView delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setListener(PropertyMap listener) {
        delegate.setVisibility(0);
    }

    /**
     * Arrays.copyOf keeps the same length and makes a shallow copy, so the elements are shared
     * with the original. The copy, not the original, goes to ElementGuard.checkElements before it
     * is returned.
     */
    public static final Object[] copyArray(Object[] original) {
        int seedIndex = SeedState.getSeedIndex();
        ContentEngine.checkNotNull(original, ArrayLabelDecoder.decode("", (short) (seedIndex ^ 0x1d4c)));
        Object[] copy = Arrays.copyOf(original, original.length);
        int seed2 = RandomSeeds.nextInt3();
        ElementGuard.checkElements(copy, CopyLabelDecoder.decode("", (short) (seed2 ^ 0x7980)));
        return copy;
    }

}
