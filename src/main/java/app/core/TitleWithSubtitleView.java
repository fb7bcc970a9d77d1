/*
 * A compound view that shows an HTML title and subtitle, inflated from
 * component_title_with_subtitle into this RelativeLayout. Every constructor calls init. init reads
 * the TitleWithSubtitle attributes (two texts and five pixel sizes), inflates the layout, finds
 * the three child views, sets the texts and applies margins. setTexts can be called later to
 * replace the texts. It also rebuilds a lower-case content description and hides an empty title or
 * subtitle.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

public class TitleWithSubtitleView extends RelativeLayout
{

    public TitleWithSubtitleView(Context paramContext)
    {
        super(paramContext);
        // No attribute set is given, so every styleable value falls back to its default: null
        // texts and 0 for sizes.
        init(null);
    }

    public TitleWithSubtitleView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
        init(paramAttributeSet);
    }

    public TitleWithSubtitleView(Context paramContext, AttributeSet paramAttributeSet, int defStyleAttr)
    {
        super(paramContext, paramAttributeSet, defStyleAttr);
        init(paramAttributeSet);
    }

    @TargetApi(21)
    public TitleWithSubtitleView(Context paramContext, AttributeSet paramAttributeSet, int defStyleAttr, int defStyleRes)
    {
        super(paramContext, paramAttributeSet, defStyleAttr, defStyleRes);
        init(paramAttributeSet);
    }

    public HtmlFontTextView subtitleView;
    public RelativeLayout titleLayout;
    public HtmlFontTextView titleView;

    // routes an operation code to its implementation
    private Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
            {
                AttributeSet attributeSet = (AttributeSet) args[0];

                // Indices follow the styleable array order. 6 and 5 are the title and subtitle
                // texts, 4 and 1 are the layout's top and bottom margins, 0 is the title's bottom
                // margin, 3 is the title's side margins, and 2 is the subtitle's side margins.
                TypedArray typedArray =  getContext().obtainStyledAttributes(attributeSet, R.styleable.TitleWithSubtitle);

                String str1 = typedArray.getString(6);

                String str2 = typedArray.getString(5);

                int layoutMarginTop = typedArray.getDimensionPixelSize(4, 0);

                int layoutMarginBottom = typedArray.getDimensionPixelSize(1, 0);

                int paramAttributeSet = typedArray.getDimensionPixelSize(0, 0);


                int defStyleAttr = typedArray.getDimensionPixelSize(3, 0);
                int defStyleRes = typedArray.getDimensionPixelSize(2, 0);

                // Recycled only after every value has been read, because the TypedArray must not
                // be used afterwards.
                typedArray.recycle();
                // With attachToRoot true, inflate returns this view. findViewById therefore
                // searches the newly added children.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.component_title_with_subtitle, this, true);
                this.titleView = (HtmlFontTextView)view.findViewById(R.id.component_title);
                this.subtitleView = (HtmlFontTextView)view.findViewById(R.id.component_subtitle);

                this.titleLayout = (RelativeLayout)view.findViewById(R.id.rlTitleWithSubtitle);

                setTexts(str1, str2);

                // The layout gets only top and bottom margins. The title gets defStyleAttr on both
                // sides and paramAttributeSet below. The subtitle gets defStyleRes on both sides.
                applyMargins(this.titleLayout, 0, layoutMarginTop, 0, layoutMarginBottom);

                applyMargins(this.titleView, defStyleAttr, 0, defStyleAttr, paramAttributeSet);

                applyMargins(this.subtitleView, defStyleRes, 0, defStyleRes, 0);
                break;
            }
            case 1:
            {
                String str2 = (String) args[0];

                String str1 = (String) args[1];

                this.titleView.setHtmlText(str2);
                this.subtitleView.setHtmlText(str1);
                RelativeLayout layout = this.titleLayout;
                // The texts are read back from the views after setHtmlText, then joined with a
                // decoded string and the subtitle text, and the whole description is lower-cased.
                String titleText = this.titleView.getText().toString();
                int seed = SeedState.getSeedIndex();
                layout.setContentDescription((titleText + CipherUtils.decryptString("", (short)((seed | 0x7ead) & (~seed | ~32429)))
                        + this.subtitleView.getText().toString()).toLowerCase());
                // A null or empty text hides its view with GONE, which also frees its space in the
                // layout.
                if ((str2 == null) || (str2.isEmpty())) {
                    this.titleView.setVisibility(GONE);
                }
                if ((str1 == null) || (str1.isEmpty())) {
                    this.subtitleView.setVisibility(GONE);
                }
                break;
            }
            case 7:
            {
                View view = (View) args[0];
                int left = (Integer) args[1];
                int top = (Integer) args[2];
                int right = (Integer) args[3];
                int bottom = (Integer) args[4];
                // The cast needs the view's parent to be a RelativeLayout. Setting the params
                // again makes the new margins take effect in the next layout pass.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.setMargins(left, top, right, bottom);
                view.setLayoutParams(layoutParams);
                break;
            }
            default:
                return null;
        }
        // Every case returns null. dispatch is used here only for its side effects.
        return null;
    }

    private void init(AttributeSet attrs)
    {
        dispatch(428616, attrs);
    }

    public void setTexts(String title, String subTitle)
    {
        dispatch(382453, title, subTitle);
    }

    private void applyMargins(View view, int left, int top, int right, int bottom)
    {
        dispatch(408835, view, left, top, right, bottom);
    }

    public Object invoke(int op, Object... args)
    {
        return dispatch(op, args);
    }
}
