package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

// The controls' previous button: goes back to the start of the video.
public class PreviousButton extends AbstractButtonItem {

    public PreviousButton(Context context, PlaylistPlayerView videoView, View controls, Typeface typeface) {
        super(context, videoView, controls, es.velriria.caixabanksign.R.id.exo_prev, typeface);
        if (button != null) {
            button.setOnClickListener(v -> onClick());
        }
    }

    public void onClick() {
        adapter.seekTo(0);
    }
}
