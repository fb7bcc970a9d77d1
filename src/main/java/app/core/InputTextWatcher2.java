/*
 * Reacts to text edits in a PasswordEditText by updating its dot views, eye icon, cursor and the
 * horizontal stretch of the text. The three TextWatcher callbacks and a static array helper pass
 * fixed codes to dispatch methods that pick a case from the code modulo a runtime value. The
 * four-argument cases ignore the start and count values, and the scale one case computes is what
 * the Editable case later applies with setTextScaleX.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class InputTextWatcher2 implements TextWatcher {
    /**
     * The watched control; all state read or written here, such as scale, dots, error flags and
     * colours, lives on it.
     */
    public final PasswordEditText controller;

    private Object dispatchText(int __op, Object... __args) {
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 438:
                Editable editable = (Editable) __args[0];
                PasswordEditText.disableInput(this.controller);
                // The stretch is applied only when both dotMode and keepTextColor are set, and it
                // uses whatever scale the last non-empty change stored.
                if (this.controller.dotMode && this.controller.keepTextColor) {
                    this.controller.editText.setTextScaleX(this.controller.scale);
                }
                // Setting the selection to the text length keeps the cursor after the last
                // character, so new input lands at the end.
                this.controller.editText.setSelection(this.controller.editText.getText().length());
                break;
            case 491:
                CharSequence charSequence = (CharSequence) __args[0];
                ((Integer) __args[1]).intValue();
                ((Integer) __args[2]).intValue();
                ((Integer) __args[3]).intValue();
                this.controller.editText.requestFocus();
                this.controller.editText.setSelection(this.controller.editText.getText().length());
                PasswordEditText.disableInput(this.controller);
                break;
            case 3637:
                CharSequence charSequence2 = (CharSequence) __args[0];
                ((Integer) __args[1]).intValue();
                ((Integer) __args[2]).intValue();
                ((Integer) __args[3]).intValue();
                // Empty and non-empty text take separate branches; both call disableInput first
                // and both finish by choosing the eye icon's colour filter.
                if (this.controller.editText.getText().length() > 0) {
                    PasswordEditText.disableInput(this.controller);
                    if (this.controller.dotMode && this.controller.keepTextColor) {
                        // The scale is reset to 1 first so the paint measures the text
                        // unstretched.
                        this.controller.editText.setTextScaleX(1.0f);
                        // The scale is the width the dots should span divided by the measured text
                        // width: 4 characters with dotMargin 4 and dotSize 8 want 48, and text
                        // measuring 24 gives a scale of 2. A zero measurement falls back to the
                        // target width, so the scale becomes 1 instead of dividing by zero.
                        float length = this.controller.editText.getText().length() * (this.controller.dotMargin + this.controller.dotSize);
                        float measureText = this.controller.editText.getPaint().measureText(this.controller.editText.getText().toString());
                        float f = measureText == 0.0f ? length : measureText;
                        this.controller.scale = length / f;
                    }
                    // The eye icon is revealed only when inputVisible is set; otherwise its
                    // visibility stays as it was.
                    if (this.controller.inputVisible) {
                        this.controller.eyeIcon.setVisibility(0);
                        this.controller.eyeIcon.clearColorFilter();
                    }
                    TextSink textSink = this.controller.sink;
                    if (textSink != null) {
                        int length2 = charSequence2.length();
                        // length2 | -1 is always -1, so the index is length2 - 1 and the sink
                        // receives the last character as a one-character string; for "abc" it gets
                        // "c".
                        textSink.onTextChanged(String.valueOf(charSequence2.charAt(length2 + (length2 | -1))));
                    }
                    if (!this.controller.error) {
                        this.controller.eyeIcon.clearColorFilter();
                    } else {
                        this.controller.eyeIcon.setColorFilter(this.controller.errorColor);
                    }
                    // showDots runs last, after the scale and icon state are settled, and receives
                    // the current text length.
                    PasswordEditText.showDots(this.controller, this.controller.editText.getText().length());
                    break;
                } else {
                    PasswordEditText.disableInput(this.controller);
                    // The null and empty checks allow the dots list to be absent; 8 is View.GONE,
                    // so hidden dots take no layout space.
                    if (!(this.controller.dots == null || this.controller.dots.isEmpty())) {
                        for (View view : this.controller.dots) {
                            view.setVisibility(8);
                        }
                    }
                    // The eye icon is hidden but still given a filter, so it has the right colour
                    // when text returns: errorColor on error, none when passwordVisible is set,
                    // and normalColor otherwise.
                    this.controller.eyeIcon.setVisibility(8);
                    if (this.controller.sink != null) {
                        // With the text cleared, the sink is told to refresh instead of being sent
                        // a character.
                        this.controller.sink.onRefresh();
                    }
                    if (!this.controller.error) {
                        if (!this.controller.passwordVisible) {
                            this.controller.eyeIcon.setColorFilter(this.controller.normalColor);
                            break;
                        } else {
                            this.controller.eyeIcon.clearColorFilter();
                            break;
                        }
                    } else {
                        this.controller.eyeIcon.setColorFilter(this.controller.errorColor);
                        break;
                    }
                }
        }
        return null;
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchText(__op, __args);
    }

    public InputTextWatcher2(PasswordEditText passwordEditText) {
        this.controller = passwordEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        dispatchText(330191, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        dispatchText(287179, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        dispatchText(53190, editable);
    }

    public static Object dispatchStatic(int __op, Object... __args) {
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                short[] sArr = (short[]) __args[0];
                KeyExtractor keyExtractor = (KeyExtractor) __args[1];
                short nextInt = (short) (Sequence.nextInt() ^ 0xffffb828);
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar2 = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar2);
                    int encodeStep = forCode.encodeStep(nextChar2);
                    int i2 = nextInt + nextInt;
                    int i3 = i;
                    // carry-propagating addition
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    iArr[i] = forCode.decodeStep((i2 & encodeStep) + (i2 | encodeStep));
                    i++;
                }
                // Both the array and the key extractor are null-checked, each with decoded message
                // text, before the scan.
                MessageTask.checkNotNull(sArr, new String(iArr, 0, i));
                int next = IntSource.next();
                short s = (short) ((next | 0xffff9fa5) & (~next | ~-24667));
                int next2 = IntSource.next();
                short s2 = (short) (~-3743 & next2 | ~next2 & ~0xe9e);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int i5 = 0;
                while (stringCharReader2.hasNext()) {
                    int nextChar3 = stringCharReader2.nextChar();
                    CodecBase forCode2 = CodecBase.forCode(nextChar3);
                    int encodeStep2 = forCode2.encodeStep(nextChar3);
                    int i6 = i5 * s2 ^ s;
                    iArr2[i5] = forCode2.decodeStep((i6 & encodeStep2) + (encodeStep2 | i6));
                    i5++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr2, 0, i5));
                // A linear scan that stops at the first element for which extractKey returns
                // Boolean true; an empty array gives false. For [3, 5] with a key that is true
                // only for 5, both elements are checked and true is returned.
                boolean z2 = false;
                int i7 = 0;
                while (true) {
                    if (i7 >= sArr.length) {
                        break;
                    }
                    if (((Boolean) keyExtractor.extractKey(sArr[i7])).booleanValue()) {
                        z2 = true;
                        break;
                    }
                    i7++;
                }
                return Boolean.valueOf(z2);
            default:
                return null;
        }
    }

    public static final boolean anyMatch(short[] sArr, KeyExtractor keyExtractor) {
        return ((Boolean) dispatchStatic(138476, sArr, keyExtractor)).booleanValue();
    }
}
