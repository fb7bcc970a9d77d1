package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.balysv.materialripple.MaterialRippleLayout;

import es.velriria.caixabanksign.R;

/*
    This class is a class used in order to set up a Ripple Button View
 */

public class RippleButton extends RelativeLayout {

    public MaterialRippleLayout rippleLayout;
    public View rippleView;

    public TextView textView;

    public boolean selected;

    public boolean pressed;

    public String pressedDescription;
    public String normalDescription;

    public boolean rounded;

    /**
     * Function that generates the graphics
     * @param context Context of the widget
     * @param attrs Attributes that the widget will taken to generate the graphics
     */
    private void initView(Context context, AttributeSet attrs) {
        selected = false;
        pressed = false;
        rounded = true;
        setFilterTouchesWhenObscured(false);
        // Decodes an obfuscated string
        int seed = PrimarySeed.get();
        short key = (short) ((seed | 0x7939) & (~seed | ~31033));
        short step = (short) (PrimarySeed.get() ^ 0x5030);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[count] = codec.encode(codec.decode(c) - ((key & count) + (key | count)) - step);
            int carry = 1;
            while (carry != 0) {
                int sum = count ^ carry;
                carry = (count & carry) << 1;
                count = sum;
            }
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (new String(codes, 0, count));
        if (inflater == null) inflater = LayoutInflater.from(context); // the service-name literal was stripped
        inflater.inflate(R.layout.custom_button_ripple, this);
        rippleLayout = findViewById(R.id.materialRippleLayout);
        rippleView = rippleLayout.findViewById(R.id.materialRippleView);
        rippleLayout.setOnClickListener(new DigitClickListener(this));
        textView = findViewById(R.id.texView);
        if (attrs != null) {
            TypedArray aRibbonText = getContext().obtainStyledAttributes(attrs, R.styleable.RibbonText, 0, 0);
            TypedArray aRippleButton = getContext().obtainStyledAttributes(attrs, R.styleable.RippleButton, 0, 0);


            String s = aRibbonText.getString(0);
            String text = aRibbonText.getString(2);

            int textColor = aRippleButton.getInt(3, 0);
            int bg = aRippleButton.getInt(0, 0);
            Drawable background = aRippleButton.getDrawable(1);
            int ripple_color = aRippleButton.getInt(2, 0);

            if (background != null) {
                rippleLayout.setBackground(background);
            } else {
                rippleLayout.setBackgroundColor(bg);
            }
            rippleLayout.setRippleColor(ripple_color);
            if (s != null) {
                Typeface fontStyle = ParamsBuilder.loadTypeface(s);
                textView.setTypeface(fontStyle);
            }
            if (text != null) {
                textView.setText(text);
            }
            textView.setTextColor(textColor);
            aRibbonText.recycle();
        }
    }

    public RippleButton(Context context) {
        super(context);
        initView(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RippleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Performs the default click handling of the given button
     * @param button The button to click
     * @return The result of the default click handling
     */
    public static boolean callSuperOnClick(RippleButton button) {
        return button.superCallOnClick();
    }

    @Override
    public boolean isClickable() {
        return pressed;
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent motionevent) {
        return super.onFilterTouchEventForSecurity(motionevent);
    }

    /**
     * Applies the background to the ripple layout
     * @param d The background drawable
     */
    @Override
    public void setBackground(Drawable d) {
        rippleLayout.setBackground(d);
    }

    /**
     * A getter for the text
     * @return A string with the text of the button
     */
    public String getText2() {
        return textView.getText() != null ? textView.getText().toString() : "";
    }

    /**
     * For setting this RippleButton clickable
     * @param clickable if it's clickable (true) or not (false)
     */
    @Override
    public void setClickable(boolean clickable) {
        pressed = clickable;
    }

    /**
     * For setting this RippleButton OnClickListener
     * @param l The listener, wrapped in a DebouncedClickListener if it isn't one
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        if (l instanceof DebouncedClickListener) {
            super.setOnClickListener(l);
        } else {
            l = new DebouncedClickListener(l);
            super.setOnClickListener(l);
        }
    }

    /**
     * A setter for the desription for the button
     * @param pressedDescription Description for the pressed button
     * @param description descriptiono for an active button
     */
    public void setDescriptions(String pressedDescription, String description) {
        this.pressedDescription = pressedDescription;
        this.normalDescription = description;
        if (isClickable()) {
            setContentDescription(pressedDescription);
        } else {
            setContentDescription(description);
        }
    }

    /**
     * A method to set up the button at the pressed state
     */
    public void setPressedState() {
        if (rounded) {
            rippleLayout.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_blue_corners));
        } else {
            rippleLayout.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_blue));
        }
        rippleLayout.setRippleColor(ContextCompat.getColor(StartupApplication.getAppContext(), R.color.button_blue_pressed_background));
        rippleLayout.setRippleAlpha(255);
        rippleLayout.setDefaultRippleAlpha(255);
        textView.setTextColor(Color.WHITE);
        pressed = true;
        if (pressedDescription != null) {
            setContentDescription(pressedDescription);
        }
    }

    /**
     * A method to set up the button at the normal state
     */
    public void setNormalState() {
        if (rounded) {
            setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_button_blue_disabled_corners));
        } else {
            setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_button_blue_disabled));
        }
        rippleLayout.setRippleBackground(ContextCompat.getColor(StartupApplication.getAppContext(), R.color.transparent));
        rippleLayout.setRippleAlpha(0);
        rippleLayout.setDefaultRippleAlpha(0);
        pressed = false;
        if (pressedDescription != null) {
            setContentDescription(normalDescription);
        }
    }

    private boolean superCallOnClick() {
        return super.callOnClick();
    }

}
