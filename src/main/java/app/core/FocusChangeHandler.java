/*
 * A focus listener for a CustomKeyboardView. When a view gains focus, it either hides the keyboard
 * or shows it for that view, depending on refreshOnFocus; losing focus does nothing. onFocusChange
 * and dispatch both go through the private handle. Two static helpers use dispatchStatic:
 * isValidPair checks a keyboard-type and input-type pair against fixed rules, and asElementSource
 * wraps a char array as an ElementSource.
 */
package app.core;

import android.view.View;

public class FocusChangeHandler implements View.OnFocusChangeListener {
    public final CustomKeyboardView host;
    public final boolean refreshOnFocus;
    public final boolean forceOnFocus;

    public FocusChangeHandler(CustomKeyboardView host, boolean refreshOnFocus, boolean forceOnFocus) {
        this.host = host;
        this.refreshOnFocus = refreshOnFocus;
        this.forceOnFocus = forceOnFocus;
    }

    // The operation is picked by the remainder of the code.
    public static Object dispatchStatic(int n, Object... a) {
        Object result;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int keyboardType = (Integer) a[0];
                int inputType = (Integer) a[1];
                boolean valid = false;
                // This pre-check rejects a negative keyboardType, and equal types unless
                // keyboardType is 3 or 5. It also rejects keyboardType 1–6 paired with inputType
                // 10 or 11. For example, (2, 2) fails here, while (3, 3) goes on to the per-type
                // rules.
                if ((keyboardType == 3 || keyboardType == 5 || keyboardType != inputType) && keyboardType >= 0
                        && (keyboardType < 1 || keyboardType > 6 || inputType < 10 || inputType > 11)) {
                    // Per-type exclusions: type 1 forbids input 0; type 2 forbids 0, 1 and 6; type
                    // 3 forbids 0, 1, 2 and 6; type 5 forbids 1 and 6; type 6 forbids 0 and 1. Any
                    // other type that passed the pre-check is valid. For example, (2, 6) is false
                    // and (2, 3) is true.
                    if (keyboardType != 1) {
                        if (keyboardType != 2) {
                            if (keyboardType != 3) {
                                if (keyboardType != 5) {
                                    if (keyboardType != 6) {
                                        valid = true;
                                    } else if (inputType != 0 && inputType != 1) {
                                        valid = true;
                                    }
                                } else if (inputType != 1 && inputType != 6) {
                                    valid = true;
                                }
                            } else if (inputType != 0 && inputType != 1 && inputType != 2 && inputType != 6) {
                                valid = true;
                            }
                        } else if (inputType != 0 && inputType != 1 && inputType != 6) {
                            valid = true;
                        }
                    } else if (inputType != 0) {
                        valid = true;
                    }
                }
                result = valid;
                break;
            }
            case 3: {
                char[] chars = (char[]) a[0];
                int seed = SeedCounter.value();
                MessageTask.checkNotNull(chars,
                        StringComparator.decodeString("", (short) ((seed | 0x5bdb) & (~seed | ~23515)),
                        (short) (SeedCounter.value() ^ 0x16a6)));
                // An empty array maps to the shared EmptyElementSource.INSTANCE instead of a new
                // wrapper.
                result = chars.length == 0 ? EmptyElementSource.INSTANCE : new CharArrayElementSource(chars);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object handle(int n, Object... a) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3345: {
                View v = (View) a[0];
                boolean hasFocus = (Boolean) a[1];
                // Without refreshOnFocus, gaining focus hides the keyboard, with false passed to
                // hideKeyboard. With it, the keyboard is shown for v, passing the host's current
                // showing state and forceOnFocus.
                if (!this.refreshOnFocus) {
                    if (hasFocus) {
                        this.host.hideKeyboard(false);
                    }
                } else if (hasFocus) {
                    this.host.showKeyboardFor(v, this.host.showing, this.forceOnFocus);
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static boolean isValidPair(int keyboardType, int inputType) {
        return (Boolean) dispatchStatic(138476, keyboardType, inputType);
    }

    public static final ElementSource asElementSource(char[] chars) {
        return (ElementSource) dispatchStatic(408831, new Object[]{chars});
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.handle(524271, v, hasFocus);
    }

    public Object dispatch(int n, Object... a) {
        return this.handle(n, a);
    }
}
