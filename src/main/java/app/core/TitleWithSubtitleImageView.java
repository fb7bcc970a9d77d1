package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

/**
 * Subclass which contains the logic to do a custom layout which contains a image,
 * title, and subtitle
 */
public class TitleWithSubtitleImageView extends RelativeLayout  {

    /**
     * The title view component
     */
    public HtmlFontTextView titleView;

    public HtmlFontTextView subtitleView;

    public LinearLayout container;

    public ImageView image;

    /**
     * Default constructor.
     *
     * @param context the context. Must not be null.
     */
    public TitleWithSubtitleImageView(Context context) {
        super(context);
        init(null);
    }

    /**
     * Constructor with attributes.
     *
     * @param context the context. Must not be null.
     * @param attrs   the attributes where get the title, subtitle, and image common values. Possibly null.
     */
    public TitleWithSubtitleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Constructor with attributes and defined component style.
     *
     * @param context      The context. Must not be null.
     * @param attrs        the attributes where get the title, subtitle image, and image common values. Possibly null.
     * @param defStyleAttr defined style in the resources.
     */
    public TitleWithSubtitleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * This api, while consistent with the super class signature, was only introduced
     * in API level 21. Clients with lower API targets will be fine as long as they don't use
     * this constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TitleWithSubtitleImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Subclass common initialization. Inflates the child into title, subtitle and
     * image views and attaches them as children.
     *
     * @param attrs the attributes where get the title, subtitle and image common values. Possibly null.
     */
    private void init(AttributeSet attrs) {
        // Reads the title and subtitle from the attrs; the values are not used.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TitleWithSubtitle);
        a.getString(6);
        a.getString(5);
        a.recycle();

        // Loads the view from xml.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.component_title_with_subtitle_and_image, this, true);

        // Obtains the views
        titleView = view.findViewById(R.id.component_title);
        subtitleView = view.findViewById(R.id.component_subtitle);
        image = view.findViewById(R.id.component_image);
        container = view.findViewById(R.id.rlTitleWithSubtitleAndImage);

    }

}
