/*
 * Bridges a click on a view to the presenter's tertiary-click handler and hosts two static
 * helpers: one reads a ValueProvider, the other returns the first non-null result of a
 * KeyExtractor over array elements. Every entry point passes a fixed integer mode into a
 * dispatcher that picks its case from the remainder of that mode by a divisor computed at run
 * time, so the mode constants and case labels must stay matched.
 */
package app.core;

import android.view.View;

import java.util.NoSuchElementException;

public class ButtonClickAdapter implements View.OnClickListener {

    public final SelectRestActivity presenter;

    public ButtonClickAdapter(SelectRestActivity presenter) {
        this.presenter = presenter;
    }

    public static Object provideValue(ValueProvider provider) {
        return (Object) dispatchValue(514334, provider);
    }

    public static Object dispatchValue(int mode, Object... args) {
        Object result;
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                result = ((ValueProvider) args[0]).get();
                break;
            case 3:
                Object[] array = (Object[]) args[0];
                KeyExtractor transform = (KeyExtractor) args[1];
                MessageTask.checkNotNull(array, TextDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x2be5), (short) (RandomSeeds.nextInt3() ^ 0x227f)));
                // the null-check message is decoded inline
                short key = (short) (SeedGenerator.getSeed() ^ 0x5922);
                short shift = (short) (SeedGenerator.getSeed() ^ 0x7603);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    // Each code point is shifted by the key, the shift and its own index before
                    // the string for the transform null check is rebuilt.
                    codes[count] = mapper.fromCode(mapper.toCode(codePoint) - (key + count) + shift);
                    count++;
                }
                MessageTask.checkNotNull(transform, new String(codes, 0, count));
                result = null;
                // Stops at the first element whose transform result is non-null; e.g. for elements
                // a, b, c where a maps to null and b to "x", the result is "x" and c is never
                // passed to the transform.
                for (Object element : array) {
                    result = transform.extractKey(element);
                    if (result != null) {
                        break;
                    }
                }
                // An empty array, or one where every result is null, ends in
                // NoSuchElementException.
                if (result == null) {
                    throw new NoSuchElementException(MessageDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff8330)));
                }
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handleClick(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View view = (View) args[0];
                presenter.onTertiaryClick();
                return null;
        }
        return null;
    }

    public static final Object firstNotNullOf(Object[] array, KeyExtractor transform) {
        return (Object) dispatchValue(329703, array, transform);
    }

    @Override
    public void onClick(View v) {
        handleClick(187868, v);
    }

    public Object route(int mode, Object... args) {
        return handleClick(mode, args);
    }

}
