/*
 * Forces a given Typeface onto text paint for both drawing and measuring. When the paint's
 * previous typeface had bold or italic and the new font lacks it, that style is faked. Both
 * overrides share applyTypeface, so measured and drawn text get the same settings.
 */
package app.core;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class FontStyleSpan extends TypefaceSpan {
    public final Typeface typeface;
    public final HtmlFontTextView textView;

    public FontStyleSpan(HtmlFontTextView textView, String family, Typeface font) {
        super(family);

        this.textView = textView;
        this.typeface = font;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private void applyTypeface(Paint p, Typeface font) {
        Typeface oldTypeface = p.getTypeface();
        int oldStyle = oldTypeface == null ? Typeface.NORMAL : oldTypeface.getStyle();
        // Keeps the styles the old typeface had that the new font lacks. Example: an old
        // BOLD_ITALIC with an ITALIC font gives fakeStyle BOLD, so only fake bold is applied.
        int fakeStyle = oldStyle & ~font.getStyle();
        if ((fakeStyle & Typeface.BOLD) != 0) {
            p.setFakeBoldText(true);
        }
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to imitate italic.
            p.setTextSkewX(-0.25f);
        }
        p.setTypeface(font);
    }

    /**
     * Case 2 uses the typeface passed in; cases 3 and 4 use this span's own typeface.
     */
    private Object dispatchStyle(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                applyTypeface((Paint) args[0], (Typeface) args[1]);
                return null;
            case 3:
                applyTypeface((TextPaint) args[0], typeface);
                return null;
            case 4:
                applyTypeface((TextPaint) args[0], typeface);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchStyle(key, args);
    }
}
