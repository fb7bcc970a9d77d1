package app.core;

import android.view.View;

// A tap on the inbox's content asks for the operations again, as the pull-to-refresh does.
public class RetryClickListener implements View.OnClickListener {
    public final SignaturesActivity activity;

    public RetryClickListener(SignaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new RefreshListener(activity).onRefresh();
    }
}
