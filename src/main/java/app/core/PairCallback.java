package app.core;

import android.util.Pair;

// Waits, once, for a current video and adds to it the track (uri and format) that was asked for before there was one.
public class PairCallback implements DispatchCallback {
    public final PlaylistPlayerView view;
    public final Pair pair;

    public PairCallback(PlaylistPlayerView view, Pair pair) {
        this.view = view;
        this.pair = pair;
    }

    @Override
    public void setListener(PropertyMap event) {
        DrmLicense video = view.getCurrentVideo();
        if (video != null) {
            PlaylistPlayerView.addVideoPair(view, video, pair);
        }
    }
}
