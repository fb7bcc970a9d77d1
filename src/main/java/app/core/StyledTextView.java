/*
 * Renders caption text in a style taken from a Spec. applyStyle, onDraw and withAlpha all route
 * into dispatch, where the case reached by the key's remainder either applies the style, combines
 * two colors or draws. Applying a style stores the Spec's getFourthCount value in mode, which
 * onDraw later reads to decide how often to draw. It also sets the typeface, a shadow sized from
 * screen density, the background, foreground and edge colors, and a text size scaled by
 * picture-in-picture parameters when those are available. Each constructor turns off single-line
 * mode.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class StyledTextView extends TextView {
    /**
     * Decoded once, in the static initializer, from two seed-derived keys.
     */
    public static final String LABEL;

    /**
     * Shadow mode from the last applied style; it stays 0 until applyStyle runs and is read by
     * onDraw.
     */
    public int mode = 0;

    static {
        short key = (short) (RandomSeeds.nextInt3() ^ 0x197f);
        int seed = RandomSeeds.nextInt3();
        LABEL = PairKeyDecoder.decode("", key, (short) (~24834 & seed | ~seed & 0x6102));
    }

    public StyledTextView(Context context) {
        super(context);
        setSingleLine(false);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(false);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSingleLine(false);
    }

    public Object invoke(int nonce, Object... args) {
        return dispatch(nonce, args);
    }

    private Object dispatch(int nonce, Object... args) {
        Object result = null;
        switch (nonce % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                Spec style = (Spec) args[0];
                int shadowColor = style.getShadowColor();

                mode = style.getFourthCount();
                setTypeface(Typeface.create(style.getName(), Typeface.NORMAL));

                // Two density-independent pixels in device pixels: at 480 dpi, 2 * 480 / 160 = 6.
                int normalRadius = Math.round(2 * getResources().getDisplayMetrics().densityDpi / 160.0f);

                // Mode 0 clears the shadow, 1 centers it, 2 offsets it down and right by the full
                // radius, 3 and 4 shift it right or left by half the radius; other values leave it
                // as it was.
                if (mode == 0) {
                    setShadowLayer(0, 0, 0, 0);
                } else if (mode == 3) {

                    setShadowLayer(normalRadius, normalRadius / 2.0f, 0, shadowColor);

                } else if (mode == 4) {

                    setShadowLayer(normalRadius, -normalRadius / 2.0f, 0, shadowColor);

                } else if (mode == 1) {
                    setShadowLayer(normalRadius, 0, 0, shadowColor);
                } else if (mode == 2) {

                    setShadowLayer(normalRadius, normalRadius, normalRadius, shadowColor);
                }

                // Colors, spans and size are applied only when the view already holds text.
                if (!getText().equals("")) {
                    int backgroundColor = withAlpha(style.getFirstCount(), style.getSecondCount());

                    ViewParent parent = getParent();
                    // Inside the caption block the parent LinearLayout takes the background
                    // instead of this view.
                    if (parent != null && ((ViewGroup) parent).getId() == PlayerControls2.captionBlockId) {
                        ((LinearLayout) parent).setBackgroundColor(backgroundColor);
                    } else {
                        if (mode == 1) {
                            // Mode 1 cuts the background alpha to a fifth, for example 200 becomes
                            // 40.
                            backgroundColor = Color.argb(Color.alpha(backgroundColor) / 5,
                                    Color.red(backgroundColor),
                                    Color.green(backgroundColor),
                                    Color.blue(backgroundColor));
                        }
                        setBackgroundColor(backgroundColor);
                    }

                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    SpannableString spanText = new SpannableString(getText());

                    int length = getText().length();

                    int foregroundColor = withAlpha(style.getThirdCount(), style.getOrder());
                    int edgeColor = withAlpha(style.getExtra(), style.getPriority());

                    if (mode == 1) {

                        int originalAlpha = Color.alpha(edgeColor);
                        // Mode 1 cuts the edge alpha to a quarter, for example 200 becomes 50.
                        edgeColor = Color.argb(originalAlpha / 4,
                                Color.red(edgeColor),
                                Color.green(edgeColor),
                                Color.blue(edgeColor));
                    }

                    spanText.setSpan(new ForegroundColorSpan(foregroundColor), 0, length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanText.setSpan(new BackgroundColorSpan(edgeColor), 0, length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // getLabel must parse as a float or NumberFormatException is thrown; a label
                    // of 1.5 gives 1.5 * 24 = 36 before any PiP scaling.
                    float scale = Float.parseFloat(style.getLabel());
                    float textSize = 24.0f;
                    PictureInPictureHelper pipHelper = PictureInPictureHelper.getInstance();
                    if (pipHelper.isPipAvailable()) {
                        PipParams params = pipHelper.getParams();
                        scale = scale * params.scale;
                    }

                    // A zero or negative scale leaves the current text size in place.
                    if (scale > 0 && textSize > 0) {
                        setTextSize(scale * textSize);
                    }

                    builder.append(spanText);
                    // Replaces the text with a spanned copy of itself, so both color spans cover
                    // its whole length.
                    setText(builder);
                }
                break;

            case 6:

                // Example: an edge of 0xFF112233 with an alpha source of 0x80FFFFFF gives
                // 0x80112233.
                int edgeWithAlpha = (Integer) args[0];
                int originalAlpha = Color.alpha((Integer) args[1]);
                result = Color.argb(
                        originalAlpha,
                        Color.red(edgeWithAlpha),
                        Color.green(edgeWithAlpha),
                        Color.blue(edgeWithAlpha));
                break;

            case 7:
                Canvas canvas = (Canvas) args[0];

                // In mode 1 the text is drawn four extra times, five in all, which stacks the
                // centered shadow.
                if (mode == 1) {
                    for (int i = 0; i < 4; i++) {
                        super.onDraw(canvas);
                    }
                }

                super.onDraw(canvas);
                break;
        }
        return result;
    }

    // Takes the RGB of the first color and the alpha of the second.
    private int withAlpha(int color, int alphaSource) {
        return (Integer) dispatch(72540, color, alphaSource);
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatch(342895, canvas);
    }

    public void applyStyle(Spec style) {
        dispatch(92317, style);
    }

}
