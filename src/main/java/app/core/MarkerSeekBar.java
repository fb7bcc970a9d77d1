/*
 * A SeekBar that keeps a sorted set of progress values and, after the normal drawing, draws a
 * vertical line with markerPaint at each value's position along the progress drawable. A non-zero
 * markerPadding shortens each line to that height, centred on the bar. With drawOverThumb false,
 * any marker whose centre falls inside the thumb is skipped. A static initializer fills
 * decodedLabel once, when the class loads. dispatchOverride maps integer codes, reduced like the
 * other dispatchers, onto the public methods and listener callbacks.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * A SeekBar that draws markers at given progress values.
 */
public class MarkerSeekBar extends SeekBar implements SeekBarListener {

    public static String decodedLabel;
    /**
     * A TreeSet keeps markers in ascending order and drops duplicates, so adding 30 twice draws
     * one line.
     */
    public SortedSet<Integer> markers;
    public Paint markerPaint;
    public boolean drawOverThumb;
    /**
     * 0 means full-height lines; the constructor sets it from a dimension resource only on a
     * television.
     */
    public int markerPadding;

    static {
        // Each code point loses shift plus its index and then offset, and the result is stored at
        // that index, so decodedLabel has as many code points as the source.
        decodedLabel = "";
        int seed = SeedSupplier.get();
        short shift = (short) ((seed | 0xffff8050) & (~seed | ~-32688));
        int seed2 = SeedSupplier.get();
        short offset = (short) ((seed2 | 0xffffbc1b) & (~seed2 | ~-17381));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = shift;
            int carry = index;
            // adds the index to the shift without the + operator
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(value - sum - offset);
            index = (index & 1) + (index | 1);
        }
        decodedLabel = new String(codePoints, 0, index);
    }

    // region initialization

    public MarkerSeekBar(Context context) {
        this(context, null);
    }

    public MarkerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public MarkerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markers = new TreeSet<>();
        markerPaint = new Paint();
        drawOverThumb = true;
        // isInEditMode is true in layout preview, so the resource lookup and the television check
        // run only on a device.
        if (!isInEditMode() && TourOverlay.isTelevision(context)) {
            markerPadding = (int) getResources().getDimension(DimenIds.seekbarStrokeWidth);
        }
    }

    // endregion

    // region properties

    /**
     * Get all currently set markers
     */
    public List<Integer> getMarkers() {
        // A fresh ArrayList is returned, so a caller that changes it does not change the drawn
        // markers.
        ArrayList<Integer> collection = new ArrayList<>();
        collection.addAll(markers);
        String label = decodedLabel;
        Locale locale = Locale.getDefault();
        int seed = SeedGenerator.getSeed();
        String.format(locale, TextDecoder.decode("", (short) (~17487 & seed | ~seed & 0x444f)), collection);
        return collection;
    }

    /**
     * Add a marker to this progress bar
     */
    public void addMarker(int mark) {
        markers.add(mark);
        // invalidate schedules a redraw, so the new marker appears without any other call.
        invalidate();
    }

    /**
     * Get the stroke width for the markers
     */
    public float getMarkerStrokeWidth() {
        return markerPaint.getStrokeWidth();
    }

    /**
     * Get the color for the markers as a string
     */
    public String getMarkerColor() {
        // Paint.getColor returns packed ARGB, so the string is its signed decimal form: opaque red
        // 0xFFFF0000 gives "-65536".
        return String.valueOf(markerPaint.getColor());
    }

    /**
     * Get the height of the marker lines (0 uses the full progress height)
     */
    public int getMarkerPadding() {
        return markerPadding;
    }

    /**
     * Set the height of the marker lines (in pixels)
     */
    public void setMarkerPadding(int markerPadding) {
        // Unlike addMarker this does not invalidate, so the new height shows at the next draw.
        this.markerPadding = markerPadding;
    }

    /**
     * Control if markers should be drawn over the seek bar thumb
     */
    public void setDrawOverThumb(boolean drawOverThumb) {
        this.drawOverThumb = drawOverThumb;
    }

    // endregion

    // region methods

    /**
     * Draw the provided markers on this seek bar
     */
    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float top;
        float bottom;
        float left;

        if (markers.size() > 0) {
            Rect progress = getProgressDrawable().getBounds();
            float length = progress.width();
            top = progress.top;
            bottom = progress.height() + top;

            int height = markerPadding;
            if (height != 0) {
                // The line is centred on the bar: with top 10, bottom 30 and height 8, top becomes
                // (40 - 8) / 2 = 16 and bottom 24.
                top = (top + bottom - height) / 2.0f;
                bottom = height + top;
            }

            for (Integer marker : markers) {
                // x is the fraction of max across the drawable width, shifted by its left edge and
                // the view's left padding: left 0, padding 16, max 100, width 400 and marker 25
                // give 116.
                left = (float) progress.left + getPaddingLeft() + marker.floatValue() / getMax() * length;
                if (!drawOverThumb) {
                    // copyBounds gives a copy, so narrowing its right edge by the thumb offset
                    // does not move the real thumb.
                    Rect thumb = getThumb().copyBounds();
                    thumb.right -= getThumbOffset();
                    // Only the marker's midpoint is tested, so a line that merely touches the
                    // thumb edge is still drawn.
                    if (thumb.contains((int) left, (int) (top + bottom) / 2)) continue;
                }

                canvas.drawLine(left, top, left, bottom, markerPaint);
            }
        }
    }

    /**
     * The three listener callbacks do nothing; markers change only through addMarker.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public Object dispatchOverride(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                addMarker((Integer) args[0]);
                return null;
            case 2:
                return getMarkerColor();
            case 3:
                return getMarkerPadding();
            case 4:
                return getMarkerStrokeWidth();
            case 5:
                return getMarkers();
            case 6:
                setMarkerPadding((Integer) args[0]);
                return null;
            case 7:
                setDrawOverThumb((Boolean) args[0]);
                return null;
            case 12:
                onDraw((Canvas) args[0]);
                return null;
            case 5249:
                onStartTrackingTouch((SeekBar) args[0]);
                return null;
            case 5843:
                onProgressChanged((SeekBar) args[0], (Integer) args[1], (Boolean) args[2]);
                return null;
            case 6053:
                onStopTrackingTouch((SeekBar) args[0]);
                return null;
            default:
                return null;
        }
    }

    // endregion
}
