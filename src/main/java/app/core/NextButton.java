package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

// The controls' next button: goes to the end of the video.
public class NextButton extends AbstractButtonItem {

    public NextButton(Context context, PlaylistPlayerView videoView, View controls, Typeface typeface) {
        super(context, videoView, controls, es.velriria.caixabanksign.R.id.exo_next, typeface);
        if (button != null) {
            button.setOnClickListener(v -> onClick());
        }
    }

    public void onClick() {
        adapter.seekTo(adapter.getDuration());
    }
}
