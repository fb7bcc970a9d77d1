package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

// The controls' skip-back button: goes back a step of the video.
public class SkipBackButton extends AbstractButtonItem {

    public SkipBackButton(Context context, PlaylistPlayerView videoView, View controls, Typeface typeface) {
        super(context, videoView, controls, es.velriria.caixabanksign.R.id.exo_rew, typeface);
        if (button != null) {
            button.setOnClickListener(v -> onClick());
        }
    }

    public void onClick() {
        adapter.seekTo(Math.max(0, adapter.getCurrentPosition() - PlayerController.DEFAULT_TIMEOUT));
    }
}
