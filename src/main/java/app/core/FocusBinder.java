package app.core;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * When setListener is called, turns on drawable tinting for its ClosedCaptionButton, builds
 * MULTIPLY colour filters from the on and off text colours, and attaches a FocusShadowListener to
 * the inner button if there is one. A static helper returns a float square root. The PropertyMap
 * argument is read but not used.
 */
public final class FocusBinder implements DispatchCallback {
    public final ClosedCaptionButton button;

    public static final float sqrt(float value) {
        // Computed in double precision by Math.sqrt and narrowed back to float; a negative input
        // gives NaN.
        return ((Float) dispatchStatic(507740, Float.valueOf(value))).floatValue();
    }

    private Object applyFocusStyle(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap l = (PropertyMap) args[0];
                this.button.useDrawableTint = true;
                // MULTIPLY multiplies each drawable pixel by the text colour, so the icon takes
                // that colour.
                this.button.onColorFilter = new PorterDuffColorFilter(this.button.onTextColor, PorterDuff.Mode.MULTIPLY);
                this.button.offColorFilter = new PorterDuffColorFilter(this.button.offTextColor, PorterDuff.Mode.MULTIPLY);
                // getButton() is called twice; the guard skips the focus listener while no inner
                // button exists.
                if (this.button.getButton() != null) {
                    this.button.getButton().setOnFocusChangeListener(new FocusShadowListener(this.button));
                }
                return null;
            }
            default:
                return null;
        }
    }

    public FocusBinder(ClosedCaptionButton closedCaptionButton) {
        this.button = closedCaptionButton;
    }

    @Override
    public final void setListener(PropertyMap l) {
        applyFocusStyle(342845, l);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Float.valueOf((float) Math.sqrt(((Float) args[0]).floatValue()));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch80(int selector, Object... args) {
        return applyFocusStyle(selector, args);
    }
}
