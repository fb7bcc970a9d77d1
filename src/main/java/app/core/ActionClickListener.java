package app.core;

import android.view.View;

// The advice screen's "back" text (AdviceActivity.backButtonClicked).
public class ActionClickListener implements View.OnClickListener {
    public final AdviceActivity owner;

    public ActionClickListener(AdviceActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.backButtonClicked();
    }
}
