/*
 * A LinearLayout that reads styled attributes when it is built and centres itself vertically
 * inside a PlaylistPlayerView. Outside edit mode, the three-argument constructor calls
 * readAttributes. That method stores every attribute's TypedValue by index in typedValues, keeps
 * drawables for a chosen set of indices in drawables, and reads the marginsEnabled flag.
 * getIntValue and getDrawable later look values up by the same index. setVisibility reapplies
 * margins through applyMargins on every change, and margins take effect only once the public
 * playlistView field has been set.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class StyledLinearLayout extends LinearLayout {

    public static final String TAG = StyledLinearLayout.class.getSimpleName();

    /**
     * Each ATTR constant is an index into the TypedArray obtained in readAttributes. It is
     * compared with the loop counter there and serves as the key into typedValues and drawables.
     */
    public static final int ATTR_DRAWABLE_START = PlayerHelpers.drawableStart;
    public static final int ATTR_DRAWABLE_END = PlayerHelpers.drawableEnd;
    public static final int ATTR_DRAWABLE_TOP = PlayerHelpers.drawableTop;
    public static final int ATTR_DRAWABLE_BOTTOM = PlayerHelpers.drawableBottom;
    public static final int ATTR_DRAWABLE_BACKGROUND = PlayerHelpers.drawableBackground;
    public static final int ATTR_DRAWABLE_DIVIDER = PlayerHelpers.drawableDivider;
    public static final int ATTR_DRAWABLE_SELECTOR = PlayerHelpers.drawableSelector;
    public static final int ATTR_DRAWABLE_ICON = PlayerHelpers.drawableIcon;
    public static final int ATTR_DRAWABLE_LOGO = PlayerHelpers.drawableLogo;
    public static final int ATTR_DRAWABLE_HEADER = PlayerHelpers.drawableHeader;
    public static final int ATTR_DRAWABLE_FOOTER = PlayerHelpers.drawableFooter;
    public static final int ATTR_DRAWABLE_OVERLAY = PlayerHelpers.drawableOverlay;
    public static final int ATTR_DRAWABLE_SHADOW = PlayerHelpers.drawableShadow;
    public static final int ATTR_DRAWABLE_PRESSED = PlayerHelpers.drawablePressed;
    public static final int ATTR_DRAWABLE_FOCUSED = PlayerHelpers.drawableFooter;
    public static final int ATTR_DRAWABLE_DISABLED = PlayerHelpers.drawableDisabled;
    public static final int ATTR_DRAWABLE_NORMAL = PlayerHelpers.drawableNormal;
    public static final int ATTR_DRAWABLE_ACTIVE = PlayerHelpers.drawableActive;
    public static final int ATTR_DRAWABLE_ERROR = PlayerHelpers.drawableError;
    public static final int ATTR_DRAWABLE_HINT = PlayerHelpers.drawableHint;
    public static final int ATTR_DRAWABLE_PROGRESS = PlayerHelpers.drawableProgress;
    public static final int ATTR_DRAWABLE_THUMB = PlayerHelpers.drawableThumb;
    public static final int ATTR_DRAWABLE_TRACK = PlayerHelpers.drawableTrack;


    public static final int ATTR_ADJUST_MARGINS = PlayerHelpers.adjustMargins;

    /**
     * This list is filled in TypedArray order, so position i holds attribute i of
     * PlayerHelpers.attrIds. It stays empty for views built with the one-argument constructor or
     * in edit mode.
     */
    public List<TypedValue> typedValues = new ArrayList<>();

    /**
     * The keys are attribute indices, and only indices from the list tested in readAttributes can
     * appear.
     */
    public SparseArray<Drawable> drawables = new SparseArray<>();

    /**
     * The flag stays false unless the marginsEnabled attribute index is reached in readAttributes.
     */
    public boolean marginsEnabled;

    public PlaylistPlayerView playlistView;

    public StyledLinearLayout(Context context) {
        // This constructor skips readAttributes, so typedValues and drawables stay empty.
        super(context);
    }

    public StyledLinearLayout(Context context, AttributeSet attrs) {
        // A defStyle of 0 lets obtainStyledAttributes fall back to
        // R.style.DefaultStyleLinearLayout.
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public StyledLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Layout editors report edit mode, and attribute reading is skipped there.
        if (!this.isInEditMode()) {
            readAttributes(context, attrs, defStyle);
        }
    }

    /**
     * Nothing happens without a player view or when margins are disabled.
     */
    public static void applyMargins(StyledLinearLayout linearLayout) {
        if (linearLayout.playlistView != null && linearLayout.marginsEnabled) {
            // Equal top and bottom margins centre the layout. For example, a 300 px view with 100
            // px of controls gives a margin of 100 on each side.
            int margin = (linearLayout.playlistView.getHeight() - linearLayout.playlistView.getControlHeight()) / 2;
            if (margin == 0) {
                // When the controls fill the whole height and the margin comes out 0, the poster's
                // measured height is used instead.
                margin = (linearLayout.playlistView.getHeight() -
                        linearLayout.playlistView.posterView.getMeasuredHeight()) / 2;
            }
            // The parent must be a FrameLayout, since the params are cast to
            // FrameLayout.LayoutParams.
            FrameLayout.LayoutParams layoutParams = ( FrameLayout.LayoutParams ) linearLayout.getLayoutParams();
            // Params are reset and a layout requested only when a margin actually differs, so
            // repeated calls with the same sizes cost no layout pass.
            if (margin != layoutParams.bottomMargin || margin != layoutParams.topMargin) {
                layoutParams.setMargins(0, margin, 0, margin);
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.playlistView.requestLayout();
            }
        }
    }

    private void readAttributes(Context ctx, AttributeSet attrSet, int defStyle) {
        // A value of -1 marks a missing AttributeSet.
        int attributeCount = attrSet == null ? -1 : attrSet.getAttributeCount();
        // decode the format string one code point at a time
        short first = (short) (Sequence.nextInt() ^ 0xffffbdfc);
        short second = (short) (Sequence.nextInt() ^ 0xffffe74d);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.next();
            CharCodec codec = CharCodec.forChar(current);
            codePoints[index] = codec.encode(first + index + codec.decode(current) - second);
            index++;
        }
        String.format(Locale.getDefault(), new String(codePoints, 0, index), attributeCount);
        // The default style resource supplies values that the XML leaves out.
        TypedArray typedArray = ctx.obtainStyledAttributes(attrSet, PlayerHelpers.attrIds, defStyle, R.style.DefaultStyleLinearLayout);
        for (int a = 0; a < typedArray.length(); a++) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(a, typedValue);
            typedValues.add(typedValue);
            // Only these indices are considered for drawables, and all other attributes are kept
            // only as TypedValues.
            if (a == PlayerHelpers.drawableExtra || a == ATTR_DRAWABLE_END
                    || a == ATTR_DRAWABLE_BOTTOM
                    || a == ATTR_DRAWABLE_BACKGROUND
                    || a == ATTR_DRAWABLE_DIVIDER
                    || a == ATTR_DRAWABLE_FOOTER
                    || a == ATTR_DRAWABLE_HEADER
                    || a == PlayerHelpers.drawableAccent
                    || a == ATTR_DRAWABLE_PROGRESS
                    || a == ATTR_DRAWABLE_ERROR
                    || a == ATTR_ADJUST_MARGINS) {
                // A drawable is stored only when the resolved value has string type and
                // getDrawable returns non-null. Otherwise getDrawable on this view returns null
                // for that index.
                if (typedValue.type == TypedValue.TYPE_STRING) {
                    Drawable drawable = typedArray.getDrawable(a);
                    if (drawable != null)
                        drawables.put(a, drawable);
                }
            }
             // If the attribute is absent at that index, getBoolean yields the default of true.
             if (a == PlayerHelpers.marginsEnabled)
                marginsEnabled = typedArray.getBoolean(a, true);
        }
        // The values were already copied into fresh TypedValue objects, so they remain usable
        // after the array is recycled.
        typedArray.recycle();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Margins are recomputed on every visibility change, including to GONE.
        applyMargins(this);
    }

    public int getIntValue(int attrId) {
        // The range check covers negative ids and ids past the attributes read, for example any id
        // on a view built without attributes.
        if (attrId > -1 && attrId < typedValues.size()) {
            TypedValue typedValue = typedValues.get(attrId);
            if (typedValue != null) {
                // Only reference-type values return their data, which is the resource id. Any
                // other type falls through to -1.
                if (typedValue.type == TypedValue.TYPE_REFERENCE)
                    return typedValue.data;
            }
        } else {
            String.format(Locale.getDefault(), StringDecoder.decryptString("", (short) (Sequence.nextInt() ^ 0xffff9f6f), (short) (Sequence.nextInt() ^ 0xfffff589)), attrId);
        }
        return -1;
    }

    public Drawable getDrawable(int attrId) {
        // The result is null for any index without a stored drawable.
        return drawables.get(attrId);
    }

    // the controls that the styleable switches on
    public static final int ATTR_AUDIO_TRACKS = 2;
    public static final int ATTR_CAPTIONS = 8;
    public static final int ATTR_FAST_FORWARD = 12;
    public static final int ATTR_LIVE = 15;
    public static final int ATTR_PIP = 19;
    public static final int ATTR_PLAY_PAUSE = 22;
    public static final int ATTR_REWIND = 26;
    public static final int ATTR_SEEK_BAR = 28;
    // controls with no attribute of the styleable
    public static final int ATTR_SKIP_BACK = -1;
    public static final int ATTR_SKIP_FORWARD = -1;
    public static final int ATTR_PREVIOUS = -1;
    public static final int ATTR_NEXT = -1;
}
