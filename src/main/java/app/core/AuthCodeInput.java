/*
 * Builds a row of single-digit editor views for entering a code and keeps a cursor, currentIndex,
 * that moves forward as digits are typed and back as they are erased. setDigitCount must run
 * first: it fills digitViews, registers this object as each slot's listener and attaches a text
 * watcher and key handler to each editor, and later calls such as setCode, getCode and
 * removeLastDigit index into that list. The slot callbacks (onTextChanged, onDigitChanged,
 * onIndexSelected, onCodeCleared) update currentIndex, refocus that slot and repaint backgrounds
 * through onCode, while callback hears onCodeIncomplete after an erase event and onCodeCleared
 * once the last slot is reached. Touches that arrive while the window is obscured are rejected and
 * announced on the default EventBus.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.greenrobot.eventbus.EventBus;

/**
 * View que implementa la entrada de un código con un número de dígitos configurable.
 */
@EViewGroup(R.layout.custom_edit_text_authorization)
public class AuthCodeInput extends LinearLayout implements OnDigitEditActionListener {

    /**
     * One view per slot in display order, so position i matches the tag set on its editor in
     * setDigitCount. Empty until setDigitCount runs, so any method that indexes it with
     * currentIndex throws before then.
     */
    public List<AuthDigitView> digitViews = new ArrayList<>();

    @ViewById(R.id.custom_edit_text_authorization_layout)
    public LinearLayout layout;


    /**
     * Receiver of code events; while it is null, onDigitChanged skips its repaint and
     * onTextChanged skips the whole last-slot branch.
     */
    public Listener5 callback;
    /**
     * Slot that takes the next digit, kept between 0 and digitCount - 1 by the callbacks and reset
     * to 0 whenever the slots are rebuilt.
     */
    public int currentIndex = 0;
    public int digitCount = 0;

    /**
     * Written by onCodeCleared with the text a slot held, and read by the next onDigitChanged to
     * decide whether to step back.
     */
    public String lastText = ""; //Reservamos un objeto para gestionar el borrado de código

    /**
     * Pixel sizes injected from dimension resources; digitPadding serves both as the row's side
     * padding and as the gap taken from each slot's width.
     */
    @DimensionPixelSizeRes(R.dimen.otp_padding_digit)
    public int digitPadding;
    @DimensionPixelSizeRes(R.dimen.otp_height_digit)
    public int digitHeight;
    @DimensionPixelSizeRes(R.dimen.otp_icon_width)
    public int iconWidth;

    @ColorInt
    public int digitColor;

    /**
     * Copied into each slot's isMasked only while setDigitCount creates the slots, so it must be
     * set before that call to take effect.
     */
    public boolean masked = false;
    /**
     * When true, setDigitCount takes iconWidth out of the screen width before dividing it among
     * the slots.
     */
    public boolean hasIcon = false;
    public boolean locked = false;

    public AuthCodeInput(Context context) {
        super(context);
    }

    public AuthCodeInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AuthCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Devuelve el primer elemento de la lista quitándolo de ella, o null si está vacía.
     */
    public static final Object removeFirst(List list) {
        ParamChecks.checkNotNull(list, NameDecoder.decode("", (short) (ParamSeed.value() ^ ~0x2dd4)));
        // An empty list yields null instead of throwing; otherwise the first element is taken out
        // and every later element shifts down one index.
        return list.isEmpty() ? null : list.remove(0);
    }

    /**
     * Collects each slot's editor in slot order and, as a side effect, makes each one
     * non-clickable, hides its cursor and sets TYPE_NULL so the system keyboard does not open;
     * returns null rather than an empty array when there are no slots.
     */
    public FontEditText[] getDigitEditors() {
        if (digitViews != null && digitViews.size() > 0) {
            FontEditText[] editors = new FontEditText[digitViews.size()];
            for (int index = 0; index < digitViews.size(); index++) {

                editors[index] = digitViews.get(index).getDigitEditText();
                editors[index].setClickable(false);
                editors[index].setCursorVisible(false);
                editors[index].setInputType(InputType.TYPE_NULL);

                editors[index].setInputType(InputType.TYPE_NULL);
            }
            return editors;
        }
        return null;
    }

    public void setDigitCount(int count) {
        // A count of 0 or 1 leaves the current slots as they are; only the content description at
        // the end is refreshed.
        if (count > 1) {
            digitCount = count;
            // The list and the layout are both emptied so that calling this again rebuilds the row
            // instead of appending to it.
            digitViews.clear();
            layout.removeAllViews();
            layout.setWeightSum(count);

            short base = (short) (LayoutSeed.value() ^ 0x20d3);
            short shift = (short) (LayoutSeed.value() ^ 0x1ba4);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[length] = codec.encode(base + length + codec.decode(codePoint) + shift);
                length++;
            }

            // The window manager is looked up by the service name assembled in the loop above, and
            // only its default display size is used.
            WindowManager wm = (WindowManager) getContext().getSystemService(new String(chars, 0, length));
            if (wm == null) wm = getContext().getSystemService(WindowManager.class); // the service-name literal was stripped

            LinearLayout.LayoutParams vp;

            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                // Integer width per slot, e.g. screen width 1080, digitPadding 16, no icon, count
                // 6: (1080 - 16) / 6 = 177, minus 16 gives 161 pixels.
                int maxwidth = (hasIcon ? size.x - digitPadding - iconWidth : size.x - digitPadding) / count - digitPadding;

                vp = new LinearLayout.LayoutParams(maxwidth, digitHeight);
            } else {
                // Without a window manager the slots wrap their content and share the row through
                // the weight sum.
                layout.setWeightSum(count);
                vp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, digitHeight);
            }

            for (int i = 0; i < count; i++) {

                AuthorizationDigitEditText digitEditText = new AuthorizationDigitEditText(getContext());
                // The slot is built in code, not inflated from XML, so its finish-inflate step is
                // invoked directly before its inner views are used below.
                digitEditText.onFinishInflate();

                // Routes this slot's digit events to the callback methods below.
                digitEditText.listener = this;

                FontEditText editor = digitEditText.getDigitEditText();
                editor.setCursorVisible(false);
                editor.setInputType(InputType.TYPE_NULL);
                // The tag records the slot's position, 0 for the first.
                editor.setTag(i);

                // Each slot gets its own watcher and key handler bound to that slot's view.
                InputTextWatcher textWatcher = new InputTextWatcher(digitEditText);

                digitEditText.digitEditText.addTextChangedListener(textWatcher);

                KeyBackHandler backHandler = new KeyBackHandler(digitEditText);

                digitEditText.digitEditText.setOnKeyListener(backHandler);

                digitEditText.isMasked = masked;

                String accessibilityMaskDescription = getContext().getString(R.string.input_code_generated);
                digitEditText.pointView.setContentDescription(accessibilityMaskDescription);

                // Every slot is added with the same LayoutParams object, so all slots get the same
                // size.
                layout.addView(digitEditText, vp);

                digitViews.add(digitEditText);

            }
            currentIndex = 0;

            layout.setPadding(digitPadding, 0, digitPadding, 0);

        }

        // Runs whatever the count, so the row always carries the accessibility description.
        layout.setContentDescription(getContext().getString(R.string.input_code_generated));

    }

    /**
     * Asigna un código al componente
     * @param code
     */
    public void setCode(String code) {
        // Null or empty input is ignored; the whole string goes into the current slot only and is
        // not split across slots.
        if (code != null && code.length() > 0) {
            digitViews.get(currentIndex).getDigitEditText().setText(code);
        }
    }

    /**
     * Recupera el código introducido por el usuario.
     * @return
     */
    public String getCode() {

        // Joins the slot texts in order, e.g. slots "1", "" and "3" give "13", so the result can
        // be shorter than digitCount; with no slots it is empty.
        String code = "";

        if (digitViews != null && digitViews.size() > 0) {

            for (int index = 0; index < digitViews.size(); index++) {

                String digitString = digitViews.get(index).getDigitEditText().getText().toString();

                code += digitString;
            }

        }
        return code;
    }


    /**
     * Desactiva el editor poniendolo en modo de solo lectura.
     *
     * @param readonly
     */
    public void setReadOnly(boolean readonly) {

        if (digitViews != null && digitViews.size() > 0) {

            for (int index = 0; index < digitViews.size(); index++) {

                FontEditText digitEditText = digitViews.get(index).getDigitEditText();
                // Only autoFocus and selectAll depend on readonly; alignment, input type, text
                // size, color and clickability are set the same way for both values.
                digitEditText.autoFocus = !readonly;
                digitEditText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                digitEditText.selectAll = readonly;
                digitEditText.setInputType(InputType.TYPE_NULL);
                digitEditText.setTextSize(22);
                digitEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_tco));
                digitEditText.setClickable(false);

            }

        }
    }

    @Override
    public void onIndexSelected(int index) {
        // The index is not used; any slot selection acts as a backspace.
        removeLastDigit();
    }

    /**
     * Borra el dígito del slot actual o, si no lo hay, retrocede al slot anterior y lo borra.
     */
    public void removeLastDigit() {

        // Needs at least one slot and a valid currentIndex.
        String slotText = digitViews.get(currentIndex).getDigitEditText().getText().toString();

        // Non-empty slot: its text is compared with the string built by the loop below; on a match
        // the cursor steps back and that earlier slot is cleared (at slot 0 nothing moves),
        // otherwise the current slot is cleared in place.
        if (slotText.length() > 0 && slotText.equals("") == false) {

            short base = (short) (SlotSeed.value() ^ ~0x240);
            short step = (short) (SlotSeed.value() ^ 0xffffb272);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short key = CipherTable.KEYS[length % CipherTable.KEYS.length];
                chars[length] = codec.encode((key ^ (base + base + length * step)) + decoded);
                length++;
            }

            String text = new String(chars, 0, length);
            if (slotText.equals(text)) {
                if (currentIndex > 0) {
                    currentIndex--;
                    digitViews.get(currentIndex).active = true;
                    digitViews.get(currentIndex).getDigitEditText().setText("");
                    focusCurrentDigit(this);
                }
            } else {
                digitViews.get(currentIndex).active = true;
                digitViews.get(currentIndex).getDigitEditText().setText("");
            }
        } else if (currentIndex > 0) {
            currentIndex--;
            digitViews.get(currentIndex).active = true;
            digitViews.get(currentIndex).getDigitEditText().setText("");
            focusCurrentDigit(this);
        }
        // Repaints so that every slot before the cursor shows as filled.
        onCode(currentIndex);

    }

    @Override
    public void onDigitChanged(int length) {

        // Retrocedemos al slot anterior salvo que el último texto borrado no lo permita
        boolean erase = length > 0;
        // With lastText set, the step back happens only when lastText equals the string assembled
        // in the loop; with lastText empty any positive length steps back.
        if (erase && !lastText.equals("")) {

            short base = (short) (EraseSeed.value() ^ 0xffffe8d5);
            short step = (short) (EraseSeed.value() ^ ~0x4845);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = codec.encode(codec.decode(codePoint) - (base ^ (count * step)));
                count++;
            }

            erase = lastText.equals(new String(chars, 0, count));
        }
        if (erase) {
            // The reported length selects the slot to clear, e.g. length 4 moves the cursor to
            // slot 3, clears it and focuses it; length 0 moves nothing.
            currentIndex = length - 1;
            digitViews.get(currentIndex).active = true;
            digitViews.get(currentIndex).getDigitEditText().setText("");
            focusCurrentDigit(this);
        }

        // Both the notification and the repaint happen only while callback is set.
        if (callback != null) {
            callback.onCodeIncomplete();
            onCode(currentIndex);
        }

    }

    /**
     * length is a slot count, not an index: with 6 slots and length 2, slots 0 and 1 get the blue
     * background and slots 2 to 5 the plain one. Every point icon loses its color filter, and
     * slots whose point icon is GONE, showing the digit as text, get the blue text color.
     */
    private void onCode(int length) {
        for (int i = 0; i < digitViews.size(); i++) {

            if (i < length) {
                digitViews.get(i).getDigitEditText().setBackgroundResource(R.drawable.background_edit_text_digit_blue);

            } else {
                digitViews.get(i).getDigitEditText().setBackgroundResource(R.drawable.background_edit_text);
            }
            digitViews.get(i).pointView.clearColorFilter();
            if (digitViews.get(i).pointView.getVisibility() == View.GONE) {
                digitViews.get(i).getDigitEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
            }

        }
    }

    @Override
    public void onTextChanged(String text, int length) {

        // length is the index of the slot just typed in; with digitCount 6, typing in slot 2 moves
        // the cursor to slot 3, while typing in slot 5 takes the completion branch below.
        if (length < digitCount - 1) {

            // Text equal to the string built from InputSeed leaves the cursor and backgrounds as
            // they are.
            if (!text.equals(TextDecoder.decode("", (short) (InputSeed.value() ^ 0xd49),
                    (short) (InputSeed.value() ^ 0x44f7)))) {
                currentIndex = length + 1;

                focusCurrentDigit(this);

                onCode(currentIndex);
            }
            // Returning here keeps the completion branch from running for any slot before the
            // last.
            return;
        }

        // Completion: callback is notified, every point icon is tinted black, text shown as digits
        // turns black, and every slot gets the digit background.
        if (callback != null) {
            callback.onCodeCleared();

            for (int i = 0; i < digitViews.size(); i++) {
                digitViews.get(i).pointView.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_black_title));
                String visible = String.valueOf(digitViews.get(i).pointView.getVisibility());

                short shift = (short) (IntSource.nextIntValue() ^ ~0x2686);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.encode(shift + shift + count + codec.decode(codePoint));
                    count++;
                }
                new String(chars, 0, count);

                if (digitViews.get(i).pointView.getVisibility() == View.GONE) {
                    digitViews.get(i).getDigitEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.text_black_title));
                }
                digitViews.get(i).getDigitEditText().setBackgroundResource(R.drawable.background_edit_text_digit);
            }
        }
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {

        // Touches made while another window covers this one are dropped: a SafeRunner is posted on
        // the default EventBus and false stops the event from being dispatched.
        if ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) == MotionEvent.FLAG_WINDOW_IS_OBSCURED) {
            EventBus.getDefault().post(new SafeRunner());
            return false;
        } else {
            return super.onFilterTouchEventForSecurity(event);
        }
    }


    @Override
    public void onCodeCleared(int index) {
        // Saves the text of the cleared slot so the next onDigitChanged can compare against it.
        lastText = digitViews.get(index).getDigitEditText().getText().toString();
    }


    public static void focusCurrentDigit(AuthCodeInput input) {
        // Needs currentIndex to point inside digitViews.
        input.digitViews.get(input.currentIndex).getDigitEditText().requestFocus();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value mixed from a constant and RandomSeeds.nextInt3() and
        // then mapped to a method; unmatched ids return null, and arguments are cast unchecked, so
        // a wrong type throws ClassCastException.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                removeLastDigit();
                return null;
            case 2:
                return getDigitEditors();
            case 3:
                return getCode();
            case 4:
                setCode((String) args[0]);
                return null;
            case 5:
                setDigitCount((Integer) args[0]);
                return null;
            case 6:
                setReadOnly((Boolean) args[0]);
                return null;
            case 11:
                onCode((Integer) args[0]);
                return null;
            case 13:
                return onFilterTouchEventForSecurity((MotionEvent) args[0]);
            case 5274:
                onIndexSelected((Integer) args[0]);
                return null;
            case 5796:
                onTextChanged((String) args[0], (Integer) args[1]);
                return null;
            case 5858:
                onCodeCleared((Integer) args[0]);
                return null;
            case 6274:
                onDigitChanged((Integer) args[0]);
                return null;
            default:
                return null;
        }
    }

    // the dispatch its subclasses hand unknown codes to
    public Object precompute(int id, Object... args) {
        // Returns null for every id.
        return null;
    }

    // Puts the focus back on the digit to be typed.
    public void updateDigits() {
        focusCurrentDigit(this);
    }
}
