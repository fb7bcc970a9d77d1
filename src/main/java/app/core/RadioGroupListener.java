/*
 * Holds three unrelated routines. An instance RadioGroup listener stores the checked button's
 * position on its owner and selects that track. A static view hook substitutes a view inflated by
 * PathTokenEnumeration.shared, and a static helper turns a nested array into text. Instance and
 * static calls each pass through their own dispatch method, and any code that reaches no case
 * yields null.
 */
package app.core;

import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Arrays;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    public final AudioTrackDialogPlugin owner;

    public RadioGroupListener(AudioTrackDialogPlugin owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        dispatch(23007, group, checkedId);
    }

    private Object onRadioChecked(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3225:
                RadioGroup group = (RadioGroup) args[0];
                int checkedId = (Integer) args[1];
                AudioTrackDialogPlugin o = owner;
                group.check(checkedId);
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                // Stores the button's position among the group's direct children, not its view id:
                // the third child gives 2, and indexOfChild gives -1 if the button is not a direct
                // child.
                o.selectedIndex = group.indexOfChild(radioButton);
                o.selectTrack(o.selectedIndex);
                break;
        }
        return null;
    }

    public static View createView(ViewFactory5 factory, View parent, AttributeSet attrs) {
        return (View) dispatchStatic(105506, factory, parent, attrs);
    }

    public static final String decodeString(Object[] args) {
        // Wrapping args in a new array makes it arrive whole as args[0] instead of being spread as
        // the varargs.
        return (String) dispatchStatic(415425, new Object[]{args});
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ViewFactory5 factory5 = (ViewFactory5) args[0];
                View parent = (View) args[1];
                Object result = parent;
                AttributeSet attrs = (AttributeSet) args[2];
                // Inflates only when a shared instance exists and parent is non-null; otherwise
                // parent itself is returned, even when it is null.
                if (PathTokenEnumeration.shared != null && result != null) {
                    result = PathTokenEnumeration.shared.inflater.inflate(parent, attrs);
                }

                return result;
            }
            case 3: {
                Object[] array = (Object[]) args[0];
                Object text;
                // From version 1.3.0 on, ArrayPublisher.deepToString is used. Otherwise
                // Arrays.deepToString turns [[1, 2], [3]] into "[[1, 2], [3]]", and the result is
                // then null-checked.
                if (VersionInfo.isAtLeast(1, 3, 0)) {
                    text = ArrayPublisher.deepToString(array);
                } else {
                    text = Arrays.deepToString(array);
                    short seed = (short) (MersenneTwisterRandom.randomInt() ^ 0xfffffcb1);
                    short key = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffba1f);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i = 0;
                    // Decodes the message used for the null check below
                    while (reader.hasNext()) {
                        int encoded = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(encoded);
                        codes[i] = codec.decodeStep(codec.encodeStep(encoded) - ((seed & i) + (seed | i)) + key);
                        i = (i & 1) + (i | 1);
                    }

                    NodeMap.requireNonNull(text, new String(codes, 0, i));
                }

                return text;
            }
            default:
                break;
        }

        return null;
    }

    public Object dispatch(int code, Object... args) {
        // Reaches only the instance handler; the static cases are reached through dispatchStatic
        // alone.
        return this.onRadioChecked(code, args);
    }
}
