/*
 * Text field with a clear button. The two-argument constructor inflates a layout, finds the
 * TextInputLayout, the FontEditText and the clear ImageView, applies an optional hint from XML
 * attributes and caches two colours. The edit text reports focus changes back to this view through
 * its listener field. The button's click listener resets the text, and a text watcher drives the
 * button's visibility. setPaused and setActive route through dispatchInstance, where a selector
 * reduced modulo a DispatchSeed-derived value picks the branch.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;

import es.velriria.caixabanksign.R;

/**
 * A layout combining a text input with a button that clears it.
 */
public class ClearableEditText extends RelativeLayout implements Toggleable {

    /**
     * Custom text input layout.
     */
    public TextInputLayout textInputLayout;

    /**
     * ImageView used to clear input.
     */
    public ImageView clearButton;
    /**
     * EditText used as user input.
     */
    public FontEditText editText;
    /**
     * Title text color.
     */
    @ColorInt
    public int titleColor;
    /**
     * Title focused text color.
     */
    @ColorInt
    public int blueColor;

    /**
     * Calls only the superclass constructor, so the child-view fields stay null; only the
     * two-argument constructor inflates and wires the layout.
     */
    public ClearableEditText(Context context) {
        super(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        int seed = SeedStore.classSeed();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(ServiceNameDecoder.decode("",
                (short) (~-15172 & seed | ~seed & ~0x3b43)));
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(context); // the service-name literal was stripped
        // Inflating with this view as root attaches the layout's children to it, which is why the
        // findViewById calls below find them.
        layoutInflater.inflate(R.layout.custom_edit_text_with_button, this);
        textInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout);
        textInputLayout.setHintTextAppearance(R.style.text_black_M);
        // attrs can be null when the view is created from code; the hint then stays as the layout
        // defines it.
        if (attrs != null) {
            final TypedArray typedArray = getContext()
                    .obtainStyledAttributes(attrs, R.styleable.ClearableEditTextHint,
                            0, // The attr to use if not present in the layout.
                            0); // The style to use if not present in the layout.
            // Index 0 is the first attribute of the ClearableEditTextHint styleable; getString
            // yields null when the layout does not set it.
            final String hint = typedArray.getString(0);
            textInputLayout.setHint(hint);
        }
        // Both colours are resolved once, against the theme of the given context.
        titleColor = ContextCompat.getColor(context, R.color.text_black_title);
        blueColor = ContextCompat.getColor(context, R.color.text_blue);

        editText = (FontEditText) findViewById(R.id.customEditText);
        clearButton = (ImageView) findViewById(R.id.clearImageView);

        // Delegate focus logic to the custom EditText
        editText.listener = this;

        // The click listener and the text watcher each receive this whole view rather than a
        // single child.
        clearButton.setOnClickListener(new ResetTextClickListener(this));

        editText.addTextChangedListener(new TextVisibilityWatcher(this));
    }

    /**
     * Like the one-argument constructor, this one leaves the child-view fields null.
     */
    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Helper to start all controls.
     * @param context The application {@link Context}.
     * @param attrs The attributes set on the layout.
     */
    private void setup(Context context, AttributeSet attrs) {
        // Passes context and attrs in that order; the branch that repeats the constructor's setup
        // unpacks them as values[0] and values[1].
        dispatchInstance(263764, context, attrs);
    }

    private Object dispatchInstance(int selector, Object... values) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 4: {
                Context context = (Context) values[0];
                AttributeSet attrs = (AttributeSet) values[1];
                int seed = SeedStore.classSeed();
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(SystemServiceDecoder.decode("",
                        (short) (~-26282 & seed | ~seed & ~0x66a9)));
                if (layoutInflater == null) layoutInflater = LayoutInflater.from(context); // the service-name literal was stripped
                layoutInflater.inflate(R.layout.custom_edit_text_with_button, this);
                textInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout);
                textInputLayout.setHintTextAppearance(R.style.text_black_M);
                if (attrs != null) {
                    final TypedArray typedArray = getContext()
                            .obtainStyledAttributes(attrs, R.styleable.ClearableEditTextHint, 0, 0);
                    final String hint = typedArray.getString(0);
                    textInputLayout.setHint(hint);
                }
                titleColor = ContextCompat.getColor(context, R.color.text_black_title);
                blueColor = ContextCompat.getColor(context, R.color.text_blue);

                editText = (FontEditText) findViewById(R.id.customEditText);
                clearButton = (ImageView) findViewById(R.id.clearImageView);

                // Delegate focus logic to the custom EditText
                editText.listener = this;

                clearButton.setOnClickListener(new ResetTextClickListener(this));

                editText.addTextChangedListener(new TextVisibilityWatcher(this));
                break;
            }
            // When the flag is false, the whole view gives up focus; a true flag does nothing in
            // this branch.
            case 5360:
                if (!(Boolean) values[0]) {
                    this.clearFocus();
                }
                break;
            // A true flag shows the button only if the field holds text: "ab" shows it, while
            // empty text leaves its visibility as it was. A false flag sets GONE, so the button
            // takes no layout space.
            case 5475:
                if ((Boolean) values[0]) {
                    if (editText.length() > 0) {
                        clearButton.setVisibility(VISIBLE);
                    }
                } else {
                    clearButton.setVisibility(GONE);
                }
                break;
            default:
                // An unmatched remainder does nothing; this branch and every handled branch return
                // null.
                return null;
        }
        return null;
    }

    @Override
    public void setPaused(boolean paused) {
        dispatchInstance(38330, paused);
    }

    @Override
    public void setActive(boolean active) {
        dispatchInstance(348363, active);
    }

    @Override
    public Object dispatch(int selector, Object... values) {
        return dispatchInstance(selector, values);
    }
}
