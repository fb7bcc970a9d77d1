/*
 * An EditText that applies a font named in its XML attributes, shows an error drawable state, and
 * can display a masked form of a stored value. Every method forwards a constant code and its
 * arguments to dispatchState, which reduces the code modulo a value built from
 * RandomSeeds.nextInt3() and runs the matching case. enteredText keeps the value given to
 * setValue, while the visible text may differ. Focus and touch events re-apply the font and clear
 * hasError, and an optional Toggleable listener is switched or paused from these paths.
 */
package app.core;

import es.velriria.caixabanksign.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class FontEditText extends AppCompatEditText {
    public boolean autoFocus = true;
    public boolean selectAll = false;
    /**
     * Set from the font attribute during init; while null, focus and touch events leave the
     * typeface alone.
     */
    public String fontName = null;
    /**
     * While true, onCreateDrawableState merges in the error attributes; any focus change or touch
     * clears it.
     */
    public boolean hasError = false;
    /**
     * Value last passed to setValue, which may differ from what is displayed.
     */
    public String enteredText;
    public Toggleable listener;

    private Object dispatchState(int opcode, Object... args) {
        int code = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 1:
                String storedText = this.enteredText;
                // Falls back to the widget's current text when nothing was stored or the stored
                // value is empty.
                if (storedText == null || storedText.length() <= 0) {
                    return String.valueOf(getText());
                }
                return this.enteredText;
            case 2:
                AttributeSet attrs = (AttributeSet) args[0];
                setFilterTouchesWhenObscured(false);
                if (attrs != null) {
                    // The default typeface is applied before reading the attribute, so a missing
                    // font name still leaves a defined face.
                    setTypeface(Typeface.DEFAULT);
                    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0);
                    String fontName = a.getString(0);
                    if (fontName != null) {
                        this.fontName = fontName;
                        setTypeface(ParamsBuilder.loadTypeface(fontName));
                    }
                    // The TypedArray has to be recycled once read.
                    a.recycle();
                    // The layout listener is only attached when XML attributes were given.
                    addOnLayoutChangeListener(new FontLayoutListener(this));
                }
                setOnEditorActionListener(new KeyboardToggleListener(this));
                setCustomSelectionActionModeCallback(new ActionModeCallback(this));
                // Long-press is turned off alongside the custom action mode callback.
                setLongClickable(false);
                return null;
            case 3:
                return this.selectAll;
            case 4:
                boolean active = ((Boolean) args[0]).booleanValue();
                Toggleable toggleable = this.listener;
                if (toggleable != null) {
                    toggleable.setActive(active);
                    return null;
                }
                return null;
            case 5:
                String text = (String) args[0];
                boolean setAsterisk = ((Boolean) args[1]).booleanValue();
                this.enteredText = text;
                // With masking, the display is a decoded prefix plus at most the last two
                // characters: "123456" shows the prefix and "56", "7" shows the prefix and "7",
                // and null shows the prefix alone, while enteredText keeps the full value.
                if (setAsterisk) {
                    String currentText = this.enteredText;
                    int seed = TextKeySeed.value();
                    String asterisks = UserCheckboxListener.decode("9:;<=>", (short) (~29321 & seed | ~seed & 0x7289));
                    if (currentText != null) {
                        if (currentText.length() > 2) {
                            asterisks = asterisks + currentText.substring(currentText.length() - 2);
                        } else {
                            asterisks = asterisks + currentText;
                        }
                    }
                    setText(asterisks);
                    return null;
                }
                String shownText = this.enteredText;
                // Without masking, a null value empties the field.
                if (shownText == null) {
                    shownText = "";
                }
                setText(shownText);
                return null;
            case 22:
                int extraSpace = ((Integer) args[0]).intValue();
                int carry = 1;
                // Adds one to extraSpace with carries (0 becomes 1), so the array has room for the
                // error state merged below.
                while (carry != 0) {
                    int sum = extraSpace ^ carry;
                    carry = (extraSpace & carry) << 1;
                    extraSpace = sum;
                }
                int[] drawableState = super.onCreateDrawableState(extraSpace);
                if (this.hasError) {
                    mergeDrawableStates(drawableState, StateAttributeHelper.errorStateAttrs);
                }
                return drawableState;
            case 23:
                MotionEvent motionEvent = (MotionEvent) args[0];
                return super.onFilterTouchEventForSecurity(motionEvent);
            case 24:
                boolean gainFocus = ((Boolean) args[0]).booleanValue();
                int direction = ((Integer) args[1]).intValue();
                Rect previouslyFocusedRect = (Rect) args[2];
                super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
                String focusFont = this.fontName;
                // The listener is only paused or resumed when a font name is set, because this
                // check sits inside the font branch.
                if (focusFont != null) {
                    setTypeface(ParamsBuilder.loadTypeface(focusFont));
                    Toggleable focusListener = this.listener;
                    if (focusListener != null) {
                        focusListener.setPaused(gainFocus);
                    }
                }
                // Any focus change clears the error look; refreshDrawableState makes
                // onCreateDrawableState run again without it.
                this.hasError = false;
                refreshDrawableState();
                return null;
            case 25:
                MotionEvent touchEvent = (MotionEvent) args[0];
                // The error look is cleared before the touch is handed to the superclass.
                this.hasError = false;
                refreshDrawableState();
                String touchFont = this.fontName;
                if (touchFont != null) {
                    setTypeface(ParamsBuilder.loadTypeface(touchFont));
                }
                return super.onTouchEvent(touchEvent);
            default:
                return null;
        }
    }

    @Override // android.widget.TextView, android.view.View
    public int[] onCreateDrawableState(int extraSpace) {
        return (int[]) dispatchState(39586, Integer.valueOf(extraSpace));
    }

    @Override // android.view.View
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        return ((Boolean) dispatchState(626453, event)).booleanValue();
    }

    @Override // android.widget.TextView, android.view.View
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        dispatchState(606672, Boolean.valueOf(gainFocus), Integer.valueOf(direction), previouslyFocusedRect);
    }

    @Override // android.widget.TextView, android.view.View
    public boolean onTouchEvent(MotionEvent event) {
        return ((Boolean) dispatchState(46183, event)).booleanValue();
    }

    public String getEnteredText() {
        return (String) dispatchState(547303, new Object[0]);
    }

    public void setListenerEnabled(boolean active) {
        dispatchState(46162, Boolean.valueOf(active));
    }

    public void setValue(String text, boolean setAsterisk) {
        dispatchState(560495, text, Boolean.valueOf(setAsterisk));
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchState(opcode, args);
    }

    public boolean hasPendingFlag() {
        return ((Boolean) dispatchState(461583, new Object[0])).booleanValue();
    }

    /**
     * Each constructor ends in initAttributes; this one passes null, so only the listeners and the
     * long-click setting apply.
     */
    public FontEditText(Context context) {
        super(context);
        initAttributes(null);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public void initAttributes(AttributeSet attrs) {
        dispatchState(257168, attrs);
    }
}
