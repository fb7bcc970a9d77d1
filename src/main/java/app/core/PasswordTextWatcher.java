/*
 * Keeps the remove-identifier screen in step with typing. The handler that takes an Editable
 * rewrites the password form's content description. One of the four-argument handlers switches the
 * remove button between pressed and normal state depending on which inputs hold text, and the
 * other does nothing. The TextWatcher callbacks and the static helpers all forward numeric codes
 * to dispatchers that pick a handler by the code's remainder modulo a key-derived value. The
 * static helpers filter an array by a condition, wrap a count in a holder chosen by its sign, and
 * pick a queue type by the sign of a capacity hint.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PasswordTextWatcher implements TextWatcher {
    public static Marker[] EMPTY_MARKERS = new Marker[0];
    public static Marker[] NO_MARKERS = new Marker[0];

    /**
     * The screen whose inputs, removeAllUsers flag and remove button the handlers read and update.
     */
    public final RemoveIdentifierActivity fragment;

    public PasswordTextWatcher(RemoveIdentifierActivity fragment) {
        this.fragment = fragment;
    }

    public static final List filter(Object[] items, UnaryFunction condition) {
        return (List) dispatchStatic(118695, items, condition);
    }

    public static CountHolder ofCount(int count) {
        return (CountHolder) dispatchStatic(428614, count);
    }

    // Routes each static call to its handler by code.
    public static Object dispatchStatic(int i, Object... os) {
        Object o;
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 3:
                {
                    Object[] items = (Object[]) os[0];
                    UnaryFunction condition = (UnaryFunction) os[1];
                    int key = SwitchKey.value();
                    short s = (short) (~10856 & key | ~key & 0x2a68);
                    short s1 = (short) (SwitchKey.value() ^ 0x7ab8);
                    int[] is = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int c = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(c);
                        is[length] = codec.decodeStep(s + length + codec.encodeStep(c) - s1);
                        length++;
                    }
                    // Both arguments are null-checked before filtering, each with its own name
                    // message.
                    ParameterCheck.notNull(items, new String(is, 0, length));
                    int key1 = NameKey.value();
                    int key2 = NameKey.value();
                    ParameterCheck.notNull(condition,
                            PairDecoder.decode("", (short) ((key1 | 0xffff8f12) & (~key1 | ~-28910)),
                            (short) ((key2 | 0xffff8d1c) & (~key2 | ~-29412))));
                    Collection collection = (Collection) new ArrayList<>();
                    // Keeps items whose condition.call result is true, in array order. The Boolean
                    // cast means a null result throws NullPointerException and a non-Boolean
                    // result throws ClassCastException.
                    for (Object item : items) {
                        if ((Boolean) condition.call(item)) {
                            collection.add(item);
                        }
                    }
                    o = (List) collection;
                    break;
                }
            case 4:
                {
                    int count = (Integer) os[0];
                    // A negative count is stored as its magnitude in a NegativeCount, and any
                    // other count is stored unchanged in a PositiveCount. For example, -3 gives
                    // NegativeCount(3), while 0 gives PositiveCount(0). Integer.MIN_VALUE negates
                    // to itself, so it reaches NegativeCount still negative.
                    o = count < 0 ? new NegativeCount<>(-count) : new PositiveCount<>(count);
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    // Routes each watcher callback to its handler by code.
    private Object dispatch(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ SwitchKey.value())) {
            case 438:
                {
                    Editable s = (Editable) os[0];
                    String textToRead;

                    // An empty password field selects the input_new_pass text; otherwise
                    // input_pass is formatted with the field's current text.
                    if (!fragment.inputForm.editText.getText().toString().equals("")) {
                        textToRead = String.format(fragment.getString(R.string.input_pass), fragment.inputForm.editText.getText());
                    } else {
                        textToRead = fragment.getString(R.string.input_new_pass);
                    }

                    // The description is set on inputForm, not on the Editable passed in, which
                    // this handler does not read.
                    fragment.inputForm.setContentDescription(textToRead);
                    break;
                }
            case 491:
                {
                    // NOOP
                    CharSequence s = (CharSequence) os[0];
                    ((Integer) os[1]).intValue();
                    ((Integer) os[2]).intValue();
                    ((Integer) os[3]).intValue();
                    break;
                }
            case 3637:
                {
                    CharSequence s = (CharSequence) os[0];
                    ((Integer) os[1]).intValue();
                    ((Integer) os[2]).intValue();
                    ((Integer) os[3]).intValue();
                    // The button is enabled only while every shown input holds text.
                    if (fragment.removeAllUsers) {
                        // With removeAllUsers set, both the identifier field and the password
                        // field must be non-empty. An identifier of "abc" with an empty password
                        // leaves the button in its normal state.
                        if (!fragment.identifierInput.editText.getText().toString().equals("") && !fragment.inputForm.editText.getText().toString().equals("")) {
                            fragment.removeButton.setPressedState();
                            break;
                        }
                        fragment.removeButton.setNormalState();
                        break;
                    }
                    // Without removeAllUsers, only the password field decides the state.
                    if (!fragment.inputForm.editText.getText().toString().equals("")) {
                        fragment.removeButton.setPressedState();
                        break;
                    }
                    fragment.removeButton.setNormalState();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatch(640109, s, start, count, after);
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatch(399277, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        dispatch(527958, s);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    // A queue for prefetch values: unbounded (linked arrays) for a negative hint, a ring of that size otherwise.
    public static <T> TaskQueue7<T> forValue(int capacityHint) {
        // For example, -16 gives ConcurrentArrayQueue(16) and 16 gives RingBuffer(16); a hint of 0
        // also goes to RingBuffer.
        return capacityHint < 0 ? new ConcurrentArrayQueue<T>(-capacityHint) : new RingBuffer<T>(capacityHint);
    }
}
