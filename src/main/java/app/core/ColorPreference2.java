/*
 * Color picker preference that shows its current value as a swatch in the preference row and a
 * swatch for each choice in the dialog. Colors that are not fully opaque get a tiled transparency
 * background behind them. Choices without a name are labelled with their RGB components. A fully
 * transparent value disables dependent preferences.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ColorPreference2 extends BasePreference {

    /**
     * Created on the first bind and then recoloured on later binds instead of being replaced.
     */
    public ColorDrawable swatch;

    /**
     * Controls whether a widget layout is attached to the row; setting the layout to 0 removes it.
     */
    public boolean showSwatch;

    public ColorPreference2(Context context, AttributeSet attrs) {
        super(context, attrs);

        setDialogLayoutResource(LayoutIds.dialogLayout);
        super.layoutResource = LayoutIds.layout;
    }

    public void setShowSwatch(boolean visible) {
        // The widget layout is touched only when the flag actually changes.
        if (showSwatch != visible) {
            showSwatch = visible;
            if (visible) {
                setWidgetLayoutResource(LayoutIds.widgetLayout);
            } else {
                setWidgetLayoutResource(0);
            }
        }
    }

    @TargetApi(16)
    @Override public void onBindView(View view) {
        super.onBindView(view);

        // With the swatch hidden, the widget layout is 0, so there is no preview view to look up.
        if (showSwatch) {
            ImageView swatchView = (ImageView) view.findViewById(PlayerControls2.colorPreviewId);
            int swatchColor = value;
            // An alpha below 255 lets the tile show through the color; opaque colors clear any
            // tile left from an earlier bind.
            if (Color.alpha(swatchColor) < 255) {
                swatchView.setBackgroundResource(PlayerDrawables.transparencyTileable);
            } else {
                swatchView.setBackground(null);
            }

            if (swatch == null) {
                swatch = new ColorDrawable(swatchColor);
                swatchView.setImageDrawable(swatch);
            } else {
                swatch.setColor(swatchColor);
            }

            CharSequence summary = getSummary();
            if (!TextUtils.isEmpty(summary)) {
                swatchView.setContentDescription(summary);
            } else {
                swatchView.setContentDescription(null);
            }

            // Dimmed to 20% opacity while the preference is disabled.
            swatchView.setAlpha(isEnabled() ? 1f : 0.2f);
        }
    }

    @TargetApi(16)
    @Override public void onBindSwatch(View view, int which) {
        // which indexes items, so an out-of-range value throws.
        int color = items[which];
        int alpha = Color.alpha(color);
        ImageView swatch = (ImageView) view.findViewById(PlayerControls2.colorSwatchId);
        if (alpha < 255) {
            swatch.setBackgroundResource(PlayerDrawables.transparencyTileable);
        } else {
            swatch.setBackground(null);
        }

        Drawable colorDrawable = swatch.getDrawable();
        // A recycled view already holds a ColorDrawable, which is recoloured in place.
        if (colorDrawable instanceof ColorDrawable) {
            ((ColorDrawable) colorDrawable).setColor(color);
        } else {
            swatch.setImageDrawable(new ColorDrawable(color));
        }

        CharSequence colorName = describeColor(which);
        if (colorName != null) {
            TextView nameView = (TextView) view.findViewById(PlayerControls2.summaryId);
            nameView.setText(colorName);
        }
    }

    @Override public CharSequence describeColor(int which) {
        CharSequence name = super.describeColor(which);
        // Fallback label: 0xFF336699 gives r=51, g=102, b=153, which are passed to the format
        // string.
        if (name == null) {
            int color = items[which];
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);

            return getContext().getString(PlayerStringIds.colorValueFormat, r, g, b);
        }

        return name;
    }

    @Override
    public boolean shouldDisableDependents() {
        // Alpha 0 disables dependents even when the base class would not.
        return Color.alpha(value) == 0 || super.shouldDisableDependents();
    }
}
