package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

// The controls' skip-forward button: goes on a step of the video.
public class SkipForwardButton extends AbstractButtonItem {

    public SkipForwardButton(Context context, PlaylistPlayerView videoView, View controls, Typeface typeface) {
        super(context, videoView, controls, es.velriria.caixabanksign.R.id.exo_ffwd, typeface);
        if (button != null) {
            button.setOnClickListener(v -> onClick());
        }
    }

    public void onClick() {
        adapter.seekTo(Math.min(adapter.getDuration(), adapter.getCurrentPosition() + PlayerController.DEFAULT_TIMEOUT));
    }
}
