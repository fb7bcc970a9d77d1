package app.core;

import android.view.View;

import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

/**
 * Click listener that toggles how the text of a {@link PasswordEditText} is shown.
 */
public class PasswordToggleListener implements View.OnClickListener {

    public static long classKey = -8612022020200669122L;

    public final PasswordEditText state;

    public PasswordToggleListener(PasswordEditText state) {
        this.state = state;
    }

    public static final Object applyAction(Object value, ValueAction action) {
        return (Object) dispatchStatic(6596, value, action);
    }

    private Object dispatchReflective(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ IntSource.nextInt())) {
            case 3236:
                {
                    View v = (View) args[0];
                    if(state.keepTextColor) {
                        if(state.passwordVisible) {
                            state.editText.setTextColor(state.error ? state.errorColor : state.blueColor);
                        } else {
                            state.editText.setTextColor(state.error ? state.errorColor : state.normalColor);
                        }

                        state.dotsLayout.setVisibility(View.GONE);
                        state.eyeIcon.setImageDrawable(ContextCompat.getDrawable(state.getContext(), R.drawable.ic_show));
                        state.editText.setTextScaleX(1.0F);
                        state.keepTextColor = false;
                    } else {
                        state.eyeIcon.setImageDrawable(ContextCompat.getDrawable(state.getContext(), R.drawable.ic_ocultar));

                        if(state.dotMode) {
                            int color = ContextCompat.getColor(state.getContext(), R.color.transparent);
                            state.editText.setTextColor(color);
                            state.editText.setTextScaleX(state.scale);
                            state.dotsLayout.setVisibility(View.VISIBLE);
                        }

                        state.keepTextColor = true;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ IntSource.nextInt())) {
            case 2:
                {
                    Object value = (Object) args[0];
                    ValueAction action = (ValueAction) args[1];
                    int seed = ClickSeed.value();
                    short key = (short) (~-30017 & seed | ~seed & ~0x7540);
                    int seed2 = ClickSeed.value();
                    short step = (short) (~-15516 & seed2 | ~seed2 & ~0x3c9b);
                    // Decodes the message used by the null check
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int sum = key;
                        int carry = length;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[length] = codec.fromCode(code - sum - step);
                        length = (length & 1) + (length | 1);
                    }
                    NodeMap.requireNonNull(action, new String(codes, 0, length));
                    action.invoke(value);
                    return value;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchReflective(168086, v);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchReflective(selector, args);
    }
}
