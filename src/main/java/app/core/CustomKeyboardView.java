/*
 * Implements an in-app on-screen keyboard as a RelativeLayout, used in place of the system input
 * method for EditText fields. AndroidAnnotations inflates its layout and injects its child views
 * and resources. setupEditText wires focus, click and touch handlers onto a field. showKeyboardFor
 * moves the cursor to the end, hides the system soft input and slides this view up. hideKeyboard
 * slides it down, or hides it at once, and notifies the StreamListener. Key presses arrive through
 * onClick or handleKeyInput, which switch panel visibility, relabel all twenty-six key buttons,
 * hand over to the system keyboard, or edit whichever EditText has window focus.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.DrawableRes;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.keyboard)
public class CustomKeyboardView extends RelativeLayout implements View.OnClickListener {
    /**
     * Its content description is switched between toggledDescription and untoggledDescription each
     * time a TOGGLE key flips the toggled flag, so accessibility services announce the current key
     * set.
     */
    @ViewById
    public RelativeLayout toggleLabelView;
    /**
     * Backdrop shown only when the keyboard panel is not showing and no animation is in progress;
     * updateLayoutVisibility owns this rule.
     */
    @ViewById
    public LinearLayout backdropLayout;

    /**
     * The twenty-six key buttons are relabelled one by one on every TOGGLE. When a button is wired
     * to this view as click listener, onClick inserts the button's current text, so the label on
     * screen is also the text typed.
     */
    @ViewById
    public CustomFontButton keyButton1;
    @ViewById
    public CustomFontButton keyButton2;
    @ViewById
    public CustomFontButton keyButton3;
    @ViewById
    public CustomFontButton keyButton4;
    @ViewById
    public CustomFontButton keyButton5;
    @ViewById
    public CustomFontButton keyButton6;
    @ViewById
    public CustomFontButton keyButton7;
    @ViewById
    public CustomFontButton keyButton8;
    @ViewById
    public CustomFontButton keyButton9;
    @ViewById
    public CustomFontButton keyButton10;
    @ViewById
    public CustomFontButton keyButton11;
    @ViewById
    public CustomFontButton keyButton12;
    @ViewById
    public CustomFontButton keyButton13;
    @ViewById
    public CustomFontButton keyButton14;
    @ViewById
    public CustomFontButton keyButton15;
    @ViewById
    public CustomFontButton keyButton16;
    @ViewById
    public CustomFontButton keyButton17;
    @ViewById
    public CustomFontButton keyButton18;
    @ViewById
    public CustomFontButton keyButton19;
    @ViewById
    public CustomFontButton keyButton20;
    @ViewById
    public CustomFontButton keyButton21;
    @ViewById
    public CustomFontButton keyButton22;
    @ViewById
    public CustomFontButton keyButton23;
    @ViewById
    public CustomFontButton keyButton24;
    @ViewById
    public CustomFontButton keyButton25;
    @ViewById
    public CustomFontButton keyButton26;

    /**
     * Receives the icon chosen by updateIconImages. With useNextIcon false that icon is enterIcon;
     * the padding is applied only to nextIconView.
     */
    @ViewById
    public ImageView enterIconView;
    @DrawableRes(R.drawable.ic_keyboard_return)
    public Drawable enterIcon;
    /**
     * Padding in pixels applied to all four sides of nextIconView when useNextIcon is false.
     */
    @DimensionPixelSizeRes(R.dimen.padding_custom_keyoboard_enter_key)
    public int enterKeyPadding;
    @StringRes
    public String toggledDescription;

    /**
     * Gets the same drawable as enterIconView from updateIconImages, plus a padding that depends
     * on useNextIcon.
     */
    @ViewById
    public ImageView nextIconView;
    @DrawableRes(R.drawable.ic_keyboard_next)
    public Drawable nextIcon;
    /**
     * Padding in pixels applied to all four sides of nextIconView when useNextIcon is true.
     */
    @DimensionPixelSizeRes(R.dimen.padding_custom_keyoboard_next_key)
    public int nextKeyPadding;
    /**
     * Resolved from the field name like toggledDescription; used as toggleLabelView's description
     * while toggled is false.
     */
    @StringRes
    public String untoggledDescription;

    /**
     * Visible exactly while showing is true; otherwise INVISIBLE, so it keeps its layout space.
     */
    @ViewById
    public LinearLayout keyboardPanel;

    /**
     * One of the State constants. hideKeyboard acts only when this is SHOWN, showKeyboardFor
     * animates the view in only when it is HIDDEN, and isShowing reports it; showKeyboardFor
     * itself never writes it.
     */
    public int state = State.HIDDEN;
    /**
     * Flipped by each TOGGLE key; picks which of the two label computations every key button gets
     * and which description toggleLabelView carries.
     */
    public boolean toggled = false;
    /**
     * Copied from showKeyboardFor's argument and read by updateIconImages to choose between
     * nextIcon and enterIcon.
     */
    public boolean useNextIcon = false;

    /**
     * Separate from state: this chooses between keyboardPanel and backdropLayout inside an already
     * visible keyboard. It is set by showKeyboardFor and by the HIDE_PANEL and SHOW_PANEL keys.
     */
    public boolean showing = true;
    /**
     * Checked together with showing in updateLayoutVisibility; while true the backdrop stays
     * INVISIBLE even if the panel is not showing.
     */
    public boolean animating = false;

    /**
     * Must be assigned before attachFocusListener, hideKeyboard or any text-editing key runs,
     * since each of them reads the focused view through activity.getWindow().
     */
    public Activity activity;
    /**
     * Set by the KEYBOARD key just before hideKeyboard(false). It stops hideKeyboard from
     * disabling the focused FontEditText's listener while control passes to the system keyboard.
     * hideKeyboard clears it again on every hide.
     */
    public boolean pendingFocus = false;
    /**
     * May be null; every call site checks it first. It receives onOpen and onFinish from panel
     * changes, onClose on hide and onFlush from CLEAR.
     */
    public StreamListener keyboardListener;

    /**
     * Given this view so it can act on it when the slide-down animation started by
     * hideKeyboard(true) reports its events.
     */
    public Animation.AnimationListener hideAnimationListener = new AnimationListenerAdapter(this);
    /**
     * Attached to the slide-up animation that showKeyboardFor starts when state is HIDDEN.
     */
    public Animation.AnimationListener showAnimationListener = new SessionAnimationListener(this);

    /**
     * The constructors only pass their arguments to RelativeLayout; view and resource injection
     * happens afterwards in the generated subclass.
     */
    public CustomKeyboardView(Context context) {
        super(context);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from API 21, hence the TargetApi
     * marker.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onClick(View button) {
        // The cast assumes the listener is registered only on CustomFontButton views; any other
        // view type throws ClassCastException. The key code -1 is Characters.BUTTON_TEXT, which
        // makes handleKeyInput insert the supplied text, for example a button showing "4" inserts
        // "4" at the cursor.
        CustomKeyboardView.handleKeyInput(this, -1, ((CustomFontButton) button).getText().toString());
    }

    /**
     * Values stored in the state field; only HIDDEN and SHOWN exist.
     */
    private class State {
        static final int HIDDEN = 0;
        static final int SHOWN = 1;
    }

    /**
     * Key codes for handleKeyInput. The codes 0 to 9 are not named here because any code other
     * than those listed, and other than -1, is inserted as its decimal text. HIDE_PANEL,
     * SHOW_PANEL, TOGGLE and KEYBOARD act without a focused field; DELETE, PAD, CLEAR and EXTRA
     * need a focused EditText.
     */
    static class Characters {
        static final int BUTTON_TEXT = -1;
        static final int HIDE_PANEL = 10;
        static final int DELETE = 11;
        static final int SHOW_PANEL = 12;
        static final int PAD = 13;
        static final int CLEAR = 14;
        static final int TOGGLE = 15;
        static final int EXTRA = 16;
        static final int KEYBOARD = 17;
    }

    /**
     * String.intern returns the pool's canonical instance, so two equal strings passed through
     * here compare equal with ==; a null argument throws NullPointerException.
     */
    public static final String normalizeString(String str) {
        return str.intern();
    }

    /**
     * Size 0 returns EmptyListHolder.EMPTY, size 1 returns ListFactory.singletonList of the only
     * element, and any larger list is returned unchanged. For example [a] yields a singleton of a,
     * while [a, b] comes back as the same object.
     */
    public static final List unwrapSingleton(List list) {
        int size = list.size();
        if (size == 0) {
            return (List) EmptyListHolder.EMPTY;
        }
        if (size == 1) {
            return ListFactory.singletonList(list.get(0));
        }
        return list;
    }

    /**
     * Reads state, not showing, so it reports whether the keyboard as a whole is up, regardless of
     * which inner layout is visible.
     */
    public boolean isShowing() {
        return this.state == State.SHOWN;
    }

    /**
     * Attaches a focus watcher to the focused EditText and requests focus for it
     */
    public void attachFocusListener() {
        // getCurrentFocus returns null when nothing in the window has focus, in which case nothing
        // is attached.
        final View currentFocus = this.activity.getWindow().getCurrentFocus();

        // Exact class comparison: only a plain EditText or a FontEditText matches, and any other
        // EditText subclass is skipped, unlike the wider test in getFocusedEditText and
        // handleKeyInput.
        if (currentFocus != null && (currentFocus.getClass() == EditText.class || currentFocus.getClass() == FontEditText.class)) {
            final EditText editText = (EditText) currentFocus;

            // The focus watcher is given both this view and the field so it can react when that
            // field gains or loses focus.
            editText.setOnFocusChangeListener(new FocusWatcher(this, editText));
            // The value 1 is InputType.TYPE_CLASS_TEXT and replaces the field's whole previous
            // input type, dropping any flags it had.
            editText.setInputType(1);
            editText.requestFocus();
        }
    }

    /**
     * Hides the keyboard
     *
     * @param animated Set to true to animate the keyboard when hiding
     */
    public void hideKeyboard(boolean animated) {
        // Only a shown keyboard is hidden, so repeated calls, or a call while already hidden, do
        // nothing. This also skips the listener notification and the accessibility announcement.
        if (this.state == State.SHOWN) {
            if (animated) {
                // Slides the view down by its own height in Y from its resting place, taking 300
                // ms with an accelerating curve. hideAnimationListener receives the end of the
                // animation.
                TranslateAnimation animation = new TranslateAnimation(0, 0, 0, getHeight());
                animation.setAnimationListener(hideAnimationListener);
                animation.setDuration(300);
                animation.setInterpolator(new AccelerateInterpolator(1));
                startAnimation(animation);
            } else {
                // Without animation the view becomes GONE and disabled at once.
                hideView(this);
            }

            // Set right after starting the animation rather than when it ends, so a second
            // hideKeyboard during the 300 ms slide is already a no-op.
            state = State.HIDDEN;

            // Notify keyboard listener
            if (this.keyboardListener != null) {
                this.keyboardListener.onClose();
            }

            // Disable listening
            final FontEditText currentFocus = getFocusedEditText();
            // When the KEYBOARD key caused this hide, pendingFocus is true and the listener stays
            // enabled so the field keeps working with the system keyboard.
            if (currentFocus != null && !this.pendingFocus) {
                currentFocus.setListenerEnabled(false);
            }

            // Reset on every hide so the next ordinary hide disables the listener again.
            this.pendingFocus = false;
            announceForAccessibility(getContext().getString(R.string.teclado_ocultar));
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void setupEditText(final EditText editText, final boolean showCursor, final boolean animated, final boolean supportsNext) {
        // The focus handler receives showCursor and supportsNext, so the same flags govern later
        // focus changes on this field.
        editText.setOnFocusChangeListener(new FocusChangeHandler(this, showCursor, supportsNext));
        if(showCursor) {
            // Click and touch handlers are installed only when showCursor is true; otherwise the
            // field gets just the focus handler.
            editText.setOnClickListener(new ClickBinder2(this,animated,supportsNext));
            editText.setOnTouchListener(new NoKeyboardTouchListener(this));
            int type = editText.getInputType();
            // Adds TYPE_TEXT_FLAG_NO_SUGGESTIONS (0x80000) exactly once without touching other
            // bits. For type 1 the result is 1 + 0x80000 - 0 = 0x80001; for a type that already
            // has the flag the add and subtract cancel and the type is unchanged.
            editText.setInputType(type + InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS - (type & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS));
        }
    }

    /**
     * Shows the keyboard for an EditText and notifies the keyboard listener
     * @param editText The EditText to show the keyboard for
     * @param supportsNextAndHideOptions true to show the keyboard panel, false to show the backdrop layout
     * @param useNextIcon true to show the next icon instead of the return icon
     */
    public void showKeyboardFor(final View editText, final boolean supportsNextAndHideOptions, final boolean useNextIcon) {
        // The argument must be an EditText; anything else throws ClassCastException here.
        final EditText view = (EditText)editText;
        view.setSelection(view.getText().length()); // move the cursor to the end

        // A FontEditText with autoFocus false stops after the cursor move: no listener, layout,
        // icon or animation changes happen. Every other field continues.
        if (view instanceof FontEditText) {
            final FontEditText fontEditText = (FontEditText)view;
            if(!fontEditText.autoFocus) {
                return;
            }
            // Enables the field's listener; hideKeyboard turns it off again unless pendingFocus is
            // set.
            fontEditText.setListenerEnabled(true);
        }

        // The caller's flag decides whether the full panel or the backdrop is visible, and the
        // listener is told onOpen or onFinish to match.
        this.showing = supportsNextAndHideOptions;

        if (this.keyboardListener != null) {
            if (this.showing) {
                this.keyboardListener.onOpen();
            } else {
                this.keyboardListener.onFinish();
            }
        }

        // Cleared before updateLayoutVisibility so a leftover animating flag cannot keep the
        // backdrop hidden.
        this.animating = false;
        this.useNextIcon = useNextIcon;

        // Both helpers are run on every call, even when the keyboard is already shown, so
        // switching between fields updates layout and icons immediately.
        updateLayoutVisibility(this);
        updateIconImages(this);

        // The system soft input is hidden and the slide-up animation started only from the HIDDEN
        // state; an already shown keyboard is not animated again.
        if (state == State.HIDDEN) {
            // Hide android keyboard
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(StringDecoder3.decode("", (short) (SeedState.getSeedIndex() ^ 0x1937)));
            // getSystemService(Class) is available from API 23 and returns the same
            // InputMethodManager when the lookup by name gives null.
            if (inputManager == null) inputManager = getContext().getSystemService(InputMethodManager.class); // the service-name literal was stripped
            // Flag 0 hides the system soft input unconditionally for the window that holds this
            // field.
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

            // Mirror of the hide animation: starts one view height below and slides up to the
            // resting position over 300 ms.
            TranslateAnimation animation = new TranslateAnimation(0, 0, getHeight(), 0);
            animation.setAnimationListener(showAnimationListener);
            animation.setDuration(300);
            animation.setInterpolator(new AccelerateInterpolator(1));
            startAnimation(animation);
            announceForAccessibility(getContext().getString(R.string.teclado_mostrar));
        }
    }

    /**
     * Returns the focused view only when it is a FontEditText or one of its subclasses; a plain
     * EditText fails the instanceof test and gives null, as does an empty focus.
     */
    private FontEditText getFocusedEditText() {
        final View focusedView = this.activity.getWindow().getCurrentFocus();

        if (focusedView != null && (focusedView.getClass() == EditText.class || focusedView.getClass() == FontEditText.class || FontEditText.class.isAssignableFrom(focusedView.getClass()))
                && focusedView instanceof FontEditText) {
            return (FontEditText)focusedView;
        }

        return null;
    }

    /**
     * Both icon views always receive the same drawable, nextIcon when useNextIcon is true, else
     * enterIcon. Only nextIconView's padding changes: nextKeyPadding or enterKeyPadding on all
     * four sides. Either view may be null and is then skipped.
     */
    public static void updateIconImages(final CustomKeyboardView keyboardView) {
        final Drawable drawableIcon =  keyboardView.useNextIcon ? keyboardView.nextIcon : keyboardView.enterIcon;

        if (keyboardView.enterIconView != null) {
            keyboardView.enterIconView.setImageDrawable(drawableIcon);
        }

        if (keyboardView.nextIconView != null) {
            keyboardView.nextIconView.setImageDrawable(drawableIcon);
        }

        if (keyboardView.nextIconView != null) {
            if (keyboardView.useNextIcon) {
                keyboardView.nextIconView.setPadding(keyboardView.nextKeyPadding, keyboardView.nextKeyPadding, keyboardView.nextKeyPadding, keyboardView.nextKeyPadding);
            } else {
                keyboardView.nextIconView.setPadding(keyboardView.enterKeyPadding, keyboardView.enterKeyPadding, keyboardView.enterKeyPadding, keyboardView.enterKeyPadding);
            }
        }
    }

    /**
     * Outcomes: showing true gives a VISIBLE panel and an INVISIBLE backdrop. Showing false with
     * animating true gives both INVISIBLE. Both false gives an INVISIBLE panel and a VISIBLE
     * backdrop. INVISIBLE keeps layout space, unlike GONE.
     */
    public static void updateLayoutVisibility(final CustomKeyboardView keyboardView) {
        if (keyboardView.keyboardPanel != null) {
            keyboardView.keyboardPanel.setVisibility(keyboardView.showing ? VISIBLE : INVISIBLE);
        }

        if (keyboardView.backdropLayout != null) {
            keyboardView.backdropLayout.setVisibility(keyboardView.showing || keyboardView.animating ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * GONE removes the view from layout, and disabling it stops it from taking input until
     * something enables it again.
     */
    public static void hideView(CustomKeyboardView keyboardView) {
        keyboardView.setVisibility(GONE);
        keyboardView.setEnabled(false);
    }

    /**
     * Dispatch order: panel keys, TOGGLE and KEYBOARD are handled first and return without looking
     * at focus. Every other code edits the currently focused EditText and does nothing when no
     * suitable field is focused.
     */
    public static void handleKeyInput(final CustomKeyboardView keyboardView, final int key, final String text) {
        if (key == Characters.HIDE_PANEL) {
            // Switches to the backdrop inside the shown keyboard without changing state; the
            // listener hears onFinish, the same call showKeyboardFor makes when opened without the
            // panel.
            keyboardView.showing = false;
            keyboardView.animating = false;
            updateLayoutVisibility(keyboardView);
            final StreamListener listener = keyboardView.keyboardListener;
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }

        if (key == Characters.SHOW_PANEL) {
            // Reverse of HIDE_PANEL: panel visible, backdrop hidden, listener told onOpen.
            keyboardView.showing = true;
            keyboardView.animating = false;
            updateLayoutVisibility(keyboardView);
            final StreamListener listener = keyboardView.keyboardListener;
            if (listener != null) {
                listener.onOpen();
            }
            return;
        }

        if (key == Characters.TOGGLE) {
            // This path reads toggleLabelView and all key buttons without null checks, so it must
            // run only after view injection has completed.
            keyboardView.toggled = !keyboardView.toggled;
            keyboardView.toggleLabelView.setContentDescription(keyboardView.toggled ? keyboardView.toggledDescription : keyboardView.untoggledDescription);

            // Every key label is decoded again for the new toggle state
            String label;

            // Every label below is built one of two ways. Some call a decoder helper with short
            // keys derived from a seed getter. Others run an inline loop: read each character, let
            // CodecBase.forCode pick a codec, map it with encodeStep, add or subtract a
            // position-dependent shift, map back with decodeStep, and collect the results as code
            // points.
            if (keyboardView.toggled) {
                int seed = SeedGenerator.getSeed();
                // Forms like (~M & s) | (~s & M) are s XOR M; here 26380 equals 0x670c, so base is
                // the low 16 bits of seed ^ 0x670c, sign-extended again when used in int
                // arithmetic.
                short base = (short) (~26380 & seed | ~seed & 0x670c);
                // The output array is sized to the input length, since each input character yields
                // exactly one output code point; index ends as the count written.
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (base + index));
                    index++;
                }
                // String(int[], int, int) treats each int as a Unicode code point, not a UTF-16
                // unit.
                label = new String(chars, 0, index);
            } else {
                label = StringDecoder3.decode("", (short) (SeedHolder.getSeed() ^ 0xffffc6b5));
            }
            // The toggle relabels buttons in a fixed order (15, 20, 10, 22, 14, 26, 18, 2, 21, 25,
            // 7, 12, 4, 13, 1, 16, 23, 11, 3, 5, 8, 19, 9, 24, 17, 6), covering all twenty-six.
            keyboardView.keyButton15.setText(label);

            if (keyboardView.toggled) {
                label = LabelDecoder.decode("", (short) (SeedRegistry.getSeed() ^ 0xffffae46));
            } else {
                int seed = SeedSource.getSeed();
                int seed2 = SeedSource.getSeed();
                label = KeyDecoder.decode("", (short) ((seed | 0xffff8c47) & (~seed | ~-29625)),
                        (short) (~-3881 & seed2 | ~seed2 & ~0xf28));
            }
            keyboardView.keyButton20.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedProvider.getSeed();
                // 5408 equals 0x1520, so base is the low 16 bits of seed ^ 0x1520.
                short base = (short) (~5408 & seed | ~seed & 0x1520);
                short factor = (short) (SeedProvider.getSeed() ^ 0x5070);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // The table entry cycles with index modulo KeyTable.KEYS.length, so inputs
                    // longer than the table reuse its entries from the start.
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // The subtracted shift is mask ^ (index * factor + base), so it changes with
                    // position through both the table entry and the linear term.
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (mask ^ (index * factor + base)));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                label = CharDecoder.decode("", (short) (SeedRegistry.getSeed() ^ 0xffffca05));
            }
            keyboardView.keyButton10.setText(label);

            if (keyboardView.toggled) {
                short base = (short) (SeedHolder.getSeed() ^ 0xffffb9ba);
                int seed = SeedHolder.getSeed();
                label = GlyphDecoder.decode("", base, (short) ((seed | 0xffffb5c6) & (~seed | ~-19002)));
            } else {
                int seed = SeedSource.getSeed();
                label = ShortDecoder.decode("", (short) (~-17995 & seed | ~seed & ~0x464a),
                        (short) (SeedSource.getSeed() ^ 0xfffffa06));
            }
            keyboardView.keyButton22.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedState.getSeedIndex();
                short base = (short) (~12171 & seed | ~seed & 0x2f8b);
                int seed2 = SeedState.getSeedIndex();
                // (s | M) & (~s | ~M) is also s XOR M; with 8994 equal to 0x2322, factor is seed2
                // ^ 0x2322 truncated to 16 bits.
                short factor = (short) ((seed2 | 0x2322) & (~seed2 | ~8994));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // Java's * binds before ^, so the shift is (index * factor) ^ base.
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (index * factor ^ base));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedBank.getSeed();
                int seed2 = SeedBank.getSeed();
                label = TokenDecoder.decode("", (short) (~-28883 & seed | ~seed & ~0x70d2),
                        (short) (~-16957 & seed2 | ~seed2 & ~0x423c));
            }
            keyboardView.keyButton14.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedGenerator.getSeed();
                short base = (short) (~30911 & seed | ~seed & 0x78bf);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // This loop adds its shift, 2 * base + index, instead of subtracting it.
                    chars[index] = codec.decodeStep(base + base + index + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                label = ValueDecoder.decode("", (short) (SeedHolder.getSeed() ^ 0xffffff60),
                        (short) (SeedHolder.getSeed() ^ 0xffffff80));
            }
            keyboardView.keyButton26.setText(label);

            if (keyboardView.toggled) {
                short base = (short) (SeedBank.getSeed() ^ 0xffffa577);
                int seed = SeedBank.getSeed();
                label = SymbolDecoder.decode("", base, (short) ((seed | 0xffffbd25) & (~seed | ~-17115)));
            } else {
                label = CaptionDecoder.decode("\r", (short) (SeedBank.getSeed() ^ 0xffff8dc8));
            }
            keyboardView.keyButton18.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedGenerator.getSeed();
                short base = (short) ((seed | 0x6f52) & (~seed | ~28498));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // Shift is three times base plus the position, subtracted from each encoded
                    // character.
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (base + base + base + index));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                label = TextDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x2e22));
            }
            keyboardView.keyButton2.setText(label);

            if (keyboardView.toggled) {
                short base = (short) (SeedRegistry.getSeed() ^ 0xffffc42d);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(base + base + base + index + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedGenerator.getSeed();
                short base = (short) (~26025 & seed | ~seed & 0x65a9);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // Parentheses make the table entry XOR the whole sum base + base + index
                    // before it is added.
                    chars[index] = codec.decodeStep((mask ^ (base + base + index)) + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            }
            keyboardView.keyButton21.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedState.getSeedIndex();
                short base = (short) ((seed | 0x60bb) & (~seed | ~24763));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (base + index));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedProvider.getSeed();
                short base = (short) ((seed | 0x4f66) & (~seed | ~20326));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (base + base + index));
                    index++;
                }
                label = new String(chars, 0, index);
            }
            keyboardView.keyButton25.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedHolder.getSeed();
                label = LabelDecoder.decode("", (short) (~-16871 & seed | ~seed & ~0x41e6));
            } else {
                int seed = SeedProvider.getSeed();
                int seed2 = SeedProvider.getSeed();
                label = KeyDecoder.decode("", (short) (~3343 & seed | ~seed & 0xd0f),
                        (short) ((seed2 | 0x25ec) & (~seed2 | ~9708)));
            }
            keyboardView.keyButton7.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedState.getSeedIndex();
                int seed2 = SeedState.getSeedIndex();
                label = NameDecoder.decode("", (short) ((seed | 0x724b) & (~seed | ~29259)),
                        (short) (~9659 & seed2 | ~seed2 & 0x25bb));
            } else {
                label = CharDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x5ae));
            }
            keyboardView.keyButton12.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedState.getSeedIndex();
                short base = (short) ((seed | 0x2f16) & (~seed | ~12054));
                int seed2 = SeedState.getSeedIndex();
                short factor = (short) (~8052 & seed2 | ~seed2 & 0x1f74);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    // The shift is named before use; * binds before +, so it is mask ^ (2 * base +
                    // index * factor).
                    int shift = mask ^ (base + base + index * factor);
                    chars[index] = codec.decodeStep(shift + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedProvider.getSeed();
                int seed2 = SeedProvider.getSeed();
                label = ShortDecoder.decode("", (short) (~264 & seed | ~seed & 0x108),
                        (short) ((seed2 | 0x8f8) & (~seed2 | ~2296)));
            }
            keyboardView.keyButton4.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedSource.getSeed();
                short base = (short) ((seed | 0xffffe6e7) & (~seed | ~-6425));
                int seed2 = SeedSource.getSeed();
                short factor = (short) (~-18074 & seed2 | ~seed2 & ~0x4699);
                // Unlike its neighbours this loop runs over a one-character input, so the array
                // holds a single slot.
                int[] chars = new int["\n".length()];
                StringCharReader reader = new StringCharReader("\n");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (index * factor ^ base));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedState.getSeedIndex();
                int seed2 = SeedState.getSeedIndex();
                label = TokenDecoder.decode("", (short) (~4979 & seed | ~seed & 0x1373),
                        (short) (~30815 & seed2 | ~seed2 & 0x785f));
            }
            keyboardView.keyButton13.setText(label);

            if (keyboardView.toggled) {
                short base = (short) (SeedRegistry.getSeed() ^ 0xffffabeb);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(base + base + index + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedGenerator.getSeed();
                short base = (short) (~15439 & seed | ~seed & 0x3c4f);
                int seed2 = SeedGenerator.getSeed();
                short factor = (short) (~17700 & seed2 | ~seed2 & 0x4524);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep((index * factor ^ base) + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            }
            keyboardView.keyButton1.setText(label);

            if (keyboardView.toggled) {
                short base = (short) (SeedHolder.getSeed() ^ 0xffff9852);
                int seed = SeedHolder.getSeed();
                label = SymbolDecoder.decode("", base, (short) ((seed | 0xffffa7fc) & (~seed | ~-22532)));
            } else {
                int seed = SeedProvider.getSeed();
                label = CaptionDecoder.decode("", (short) ((seed | 0x210a) & (~seed | ~8458)));
            }
            keyboardView.keyButton16.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedSource.getSeed();
                label = WordDecoder.decode("", (short) (~-8572 & seed | ~seed & ~0x217b));
            } else {
                int seed = SeedGenerator.getSeed();
                short base = (short) (~18594 & seed | ~seed & 0x48a2);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - ((base + index) ^ mask));
                    index++;
                }
                label = new String(chars, 0, index);
            }
            keyboardView.keyButton23.setText(label);

            if (keyboardView.toggled) {
                short base = (short) (SeedBank.getSeed() ^ 0xffff977e);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(base + base + base + index + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedHolder.getSeed();
                short base = (short) (~-3457 & seed | ~seed & ~0xd80);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                    chars[index] = codec.decodeStep((mask ^ (base + base + index)) + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            }
            keyboardView.keyButton11.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedRegistry.getSeed();
                short base = (short) ((seed | 0xffffbf92) & (~seed | ~-16494));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (base + index));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedRegistry.getSeed();
                label = StringDecoder3.decode("", (short) ((seed | 0xffffd485) & (~seed | ~-11131)));
            }
            keyboardView.keyButton3.setText(label);

            if (keyboardView.toggled) {
                label = LabelDecoder.decode("", (short) (SeedBank.getSeed() ^ 0xffffd452));
            } else {
                int seed = SeedBank.getSeed();
                label = KeyDecoder.decode("", (short) ((seed | 0xffff95c2) & (~seed | ~-27198)),
                        (short) (SeedBank.getSeed() ^ 0xffffa684));
            }
            keyboardView.keyButton5.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedState.getSeedIndex();
                int seed2 = SeedState.getSeedIndex();
                label = NameDecoder.decode("", (short) ((seed | 0x62b6) & (~seed | ~25270)),
                        (short) (~16198 & seed2 | ~seed2 & 0x3f46));
            } else {
                int seed = SeedHolder.getSeed();
                short base = (short) ((seed | 0xffff9b29) & (~seed | ~-25815));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // The shift here is base ^ index instead of a sum, so it is not linear in the
                    // position.
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (base ^ index));
                    index++;
                }
                label = new String(chars, 0, index);
            }
            keyboardView.keyButton8.setText(label);

            if (keyboardView.toggled) {
                label = GlyphDecoder.decode("", (short) (SeedBank.getSeed() ^ 0xffffc7f9),
                        (short) (SeedBank.getSeed() ^ 0xfffff815));
            } else {
                int seed = SeedGenerator.getSeed();
                short base = (short) (~31839 & seed | ~seed & 0x7c5f);
                short offset = (short) (SeedGenerator.getSeed() ^ 0x48f9);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // Adds base + index + offset to each encoded character, with offset taken from
                    // a second seed read.
                    chars[index] = codec.decodeStep(base + index + codec.encodeStep(code) + offset);
                    index++;
                }
                label = new String(chars, 0, index);
            }
            keyboardView.keyButton19.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedStore.getSeed();
                int seed2 = SeedStore.getSeed();
                label = PhraseDecoder.decode("", (short) ((seed | 0xffff8101) & (~seed | ~-32511)),
                        (short) ((seed2 | 0xfffff705) & (~seed2 | ~-2299)));
            } else {
                short base = (short) (SeedBank.getSeed() ^ 0xffffefd3);
                int seed = SeedBank.getSeed();
                short offset = (short) (~-31470 & seed | ~seed & ~0x7aed);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // Subtracts base + index and then adds offset; the two seed-derived values
                    // pull in opposite directions.
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (base + index) + offset);
                    index++;
                }
                label = new String(chars, 0, index);
            }
            keyboardView.keyButton9.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedStore.getSeed();
                short base = (short) (~-10304 & seed | ~seed & ~0x283f);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    chars[index] = codec.decodeStep(base + base + index + codec.encodeStep(code));
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedBank.getSeed();
                int seed2 = SeedBank.getSeed();
                label = ValueDecoder.decode("\n", (short) (~-10580 & seed | ~seed & ~0x2953),
                        (short) (~-22210 & seed2 | ~seed2 & ~0x56c1));
            }
            keyboardView.keyButton24.setText(label);

            if (keyboardView.toggled) {
                int seed = SeedBank.getSeed();
                short base = (short) (~-309 & seed | ~seed & ~0x134);
                int seed2 = SeedBank.getSeed();
                short offset = (short) ((seed2 | 0xffffed66) & (~seed2 | ~-4762));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // Both base + index and offset are subtracted.
                    chars[index] = codec.decodeStep(codec.encodeStep(code) - (base + index) - offset);
                    index++;
                }
                label = new String(chars, 0, index);
            } else {
                int seed = SeedStore.getSeed();
                label = CaptionDecoder.decode("", (short) (~-20023 & seed | ~seed & ~0x4e36));
            }
            keyboardView.keyButton17.setText(label);

            if (keyboardView.toggled) {
                label = WordDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x498d));
            } else {
                int seed = SeedState.getSeedIndex();
                label = TextDecoder.decode("", (short) ((seed | 0x7780) & (~seed | ~30592)));
            }
            keyboardView.keyButton6.setText(label);
            // TOGGLE only relabels keys and toggleLabelView; it never touches the text of a field.
            return;
        }

        if (key == Characters.KEYBOARD) {
            // Set before hideKeyboard so the focused FontEditText keeps its listener through this
            // hide; hideKeyboard resets it afterwards.
            keyboardView.pendingFocus = true;
            // Hides without animation, so the view is GONE before the system keyboard appears.
            keyboardView.hideKeyboard(false);
            final Context context = keyboardView.getContext();
            int seed = SeedStore.getSeed();
            // Same XOR pattern as the toggle labels; the loop below builds the service name for
            // the getSystemService lookup.
            short base = (short) (~-30266 & seed | ~seed & ~0x7639);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.nextChar();
                CodecBase codec = CodecBase.forCode(code);
                short mask = KeyTable.KEYS[index % KeyTable.KEYS.length];
                chars[index] = codec.decodeStep((mask ^ (base + base + index)) + codec.encodeStep(code));
                index++;
            }
            // Show the system keyboard instead
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(new String(chars, 0, index));
            // Falls back to the class-based lookup, available from API 23, when the name lookup
            // returns null.
            if (inputManager == null) inputManager = context.getSystemService(InputMethodManager.class); // the service-name literal was stripped
            // SHOW_FORCED asks the system soft input to appear and stay until explicitly closed;
            // HIDE_IMPLICIT_ONLY applies when toggling hides it.
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            return;
        }

        View currentFocus = keyboardView.activity.getWindow().getCurrentFocus();

        // Wider than attachFocusListener: plain EditText, FontEditText and any FontEditText
        // subclass pass, while other EditText subclasses are silently ignored.
        if (currentFocus != null && (currentFocus.getClass() == EditText.class || currentFocus.getClass() == FontEditText.class || FontEditText.class.isAssignableFrom(currentFocus.getClass()))) {
            final EditText editText = (EditText)currentFocus;
            editText.setCursorVisible(true);
            final Editable currentText = editText.getText();
            // All insertions happen at the selection start, which is the cursor position when
            // nothing is selected.
            final int start = editText.getSelectionStart();
            final int seed = SeedSource.getSeed();
            // padText is decoded on every key press that reaches here, whatever the key, since
            // both DELETE and PAD may use it.
            final String padText = TextDecoder.decode("", (short) ((seed | 0xffffaf8a) & (~seed | ~-20598)));

            if (key == Characters.DELETE) {
                if (currentText != null && start > 0) {
                    // Removes the one character before the cursor; with text "123" and the cursor
                    // at 3 this deletes range 2 to 3, leaving "12".
                    currentText.delete(start - 1, start);
                } else if (currentText != null && start == 0) {
                    // At the very start there is nothing before the cursor, so padText is inserted
                    // at 0 and then the first character is deleted. The Editable receives two
                    // edits rather than none.
                    currentText.insert(start, padText);
                    currentText.delete(0, 1);
                }
            } else if (key == Characters.PAD) {
                currentText.insert(start, padText);
            } else if (key == Characters.EXTRA) {
                final int extraSeed = SeedGenerator.getSeed();
                // Inserts a string decoded from its own seed expression at the cursor.
                currentText.insert(start, InputDecoder.decode("", (short) (~15874 & extraSeed | ~extraSeed & 0x3e02)));
            } else if (key == Characters.CLEAR) {
                final StreamListener listener = keyboardView.keyboardListener;
                if (listener != null) {
                    // With a listener present CLEAR only calls onFlush and leaves the keyboard up;
                    // without one it hides the keyboard with animation.
                    listener.onFlush();
                } else {
                    keyboardView.hideKeyboard(true);
                }
            } else if (key != Characters.BUTTON_TEXT) {
                // Any other code is inserted as its decimal text, so key 7 inserts "7" and a code
                // like 42 would insert "42".
                currentText.insert(start, String.valueOf(key));
            } else {
                // Code -1 (BUTTON_TEXT) inserts the text passed in, which onClick takes from the
                // pressed button's label.
                currentText.insert(start, text);
            }
        }
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        // Returns null for every id and argument list in this class; only an overriding subclass
        // can give another result.
        return null;
    }
}
