/*
 * Shows the soft keyboard for an EditText when a watched view gains focus, looking up the
 * InputMethodManager from the custom keyboard view's context. onFocusChange and invoke pass an
 * operation code to the instance dispatcher. A static dispatcher serves sliceByIndices, which
 * picks array elements at the positions in an Iterable of numbers, and asIterable, which rejects
 * Marker5 objects that are not SortableMarker before wrapping the value as an Iterable. Cases are
 * chosen from the remainder of the code by a divisor mixing a constant with RandomSeeds.nextInt(),
 * and unmatched codes return null.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class FocusWatcher implements View.OnFocusChangeListener {
    public final CustomKeyboardView keyboardView;
    public final EditText editText;

    public FocusWatcher(CustomKeyboardView keyboardView, EditText editText) {
        this.keyboardView = keyboardView;
        this.editText = editText;
    }

    public static final List sliceByIndices(Object[] array, Iterable indices) {
        return (List) dispatchUtil(296732, array, indices);
    }

    public static Iterable asIterable(Object iterable, String message) {
        return (Iterable) dispatchUtil(131883, iterable, message);
    }

    // Routes the instance operations by operation code.
    private Object dispatchFocus(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3345: {
                View v = (View) args[0];
                boolean hasFocus = (boolean) args[1];
                // Losing focus does nothing here; the keyboard is not hidden.
                if (hasFocus) {
                    int mask = Mask.value();
                    InputMethodManager
                            imm = (InputMethodManager) keyboardView.getContext().getSystemService(ScrubberControl4.decryptString(""
                            , (short) (~-19869 & mask | ~mask & ~0x4d9c))
                    );
                    // Falls back to the typed getSystemService lookup when the name-based lookup
                    // yields null.
                    if (imm == null) imm = keyboardView.getContext().getSystemService(InputMethodManager.class); // the service-name literal was stripped
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the system may decline to
                    // show the keyboard.
                    imm.showSoftInput(editText, 1);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onFocusChange(View p1, boolean p2) {
        dispatchFocus(95661, p1, p2);
    }

    public java.lang.Object invoke(int p1, java.lang.Object... p2) {
        return dispatchFocus(p1, p2);
    }

    // Routes the static helpers by operation code.
    public static Object dispatchUtil(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2: {
                Object[] array = (Object[]) args[0];
                Iterable<Number> indices = (Iterable<Number>) args[1];
                int pepper = Pepper.value();
                MessageTask.checkNotNull
                        (array, LookupHelper.convertChars(""
                                , (short) (~-25525 & pepper | ~pepper & ~0x63b4)
                                , (short) (Pepper.value() ^ 0xffff9892)));
                int offsetSeed = Offset.value();
                short key = (short) (~4822 & offsetSeed | ~offsetSeed & 0x12d6);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.codeOf(ch);
                    // sum starts as key XOR index, and the carry loop adds the character code to
                    // it without the + operator.
                    int sum = (key | index) & (~key | ~index);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    chars[index] = codec.charOf(sum);
                    // This carry loop adds 1 to index.
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                MessageTask.checkNotNull
                        (indices
                                , new String(chars, 0, index));
                // sizeOrDefault supplies the capacity; when it reports 0 the shared EmptyItems
                // instance is returned instead of a new list.
                int size = Transformer10.sizeOrDefault(indices, 10);
                if (size == 0) {
                    return (List) EmptyItems.instance;
                }
                List<Object> result = new ArrayList<>
                        (size);
                // Each index is read with intValue, so 2.7 selects element 2; repeated indices add
                // the same element again, and an index outside the array throws
                // ArrayIndexOutOfBoundsException.
                for (Number it : indices) {
                    result.add(array[it.intValue()]);
                }
                return result;
            }
            case 3: {
                Object iterable = args[0];
                String message = (String) args[1];
                // Only Marker5 objects that are also SortableMarker pass this check; other Marker5
                // objects go to ForwardingOperator.throwClassCastException with the given message.
                if (iterable instanceof Marker5 && !(iterable instanceof SortableMarker)) {
                    ForwardingOperator.throwClassCastException(message);
                }
                return ExecutorTask.asIterable(iterable);
            }
        }
        return null;
    }

}
