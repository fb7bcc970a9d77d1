package app.core;

import android.view.View;

// The welcome pages' "omit" button (OverviewActivity.onOmitClicked).
public class OmitClickListener implements View.OnClickListener {
    public final OverviewActivity owner;

    public OmitClickListener(OverviewActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onOmitClicked();
    }
}
