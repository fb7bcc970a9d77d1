/*
 * Forwards view clicks to a Presenter and provides two static helpers: a keyed sum over a char
 * array and a letter-or-digit test. Each public method packs its arguments into an Object array
 * and passes them, with an integer id, to an id-keyed switch. The switch casts the array slots
 * back to their types and returns null for ids that match no case.
 */
package app.core;

import android.view.View;

public class ClickHandler41 implements View.OnClickListener {
    public final Presenter presenter;

    public ClickHandler41(Presenter presenter) {
        this.presenter = presenter;
    }

    public static final long sumValues(char[] values, KeyExtractor selector) {
        return (Long) dispatchStatic(441800, values, selector);
    }

    // Selects the operation from the encoded id.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] values = (char[]) objArr[0];
                KeyExtractor selector = (KeyExtractor) objArr[1];
                // On an empty array the sum stays 0. Each char is boxed, mapped by the selector,
                // and its Number result is widened to long. For example, a selector that returns
                // each char's code sums {'a','b'} to 97+98 = 195. Overflow wraps silently, as long
                // arithmetic does.
                long sum = 0;
                for (char c : values) {
                    sum += ((Number) selector.extractKey(Character.valueOf(c))).longValue();
                }
                result = sum;
                break;
            }
            case 3:
                result = Character.isLetterOrDigit(((Character) objArr[0]).charValue());
                break;
            default:
                return null;
        }
        return result;
    }

    public static final boolean isLetterOrDigit(char ch) {
        // The char is boxed to a Character in the varargs array, which matches the cast in the
        // receiving branch.
        return (Boolean) dispatchStatic(270357, ch);
    }

    // Selects the operation from the encoded id.
    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) objArr[0];
                // onTapped takes no argument, so the presenter learns only that a tap happened.
                this.presenter.onTapped();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(75770, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
