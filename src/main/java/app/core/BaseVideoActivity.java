package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the screens that hold a video view: finds the player view in the content, saves the
 * instance state through its save listener and resets the media session when the screen goes away.
 */
public abstract class BaseVideoActivity extends Activity {
    public PlaylistPlayerView playerView;
    public ClientSession mediaSession;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        if (playerView == null) {
            playerView = findPlayerView(getWindow().getDecorView());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        new EventBinding(this, outState).setListener((PropertyMap) null);
    }

    @Override
    protected void onDestroy() {
        new StateHolder(this).setListener((PropertyMap) null);
        super.onDestroy();
    }

    // Called by the save listener: the state is saved by Activity itself
    public static void attachBundle(BaseVideoActivity activity, Bundle bundle) {
        activity.saveInstanceState(bundle);
    }

    public void saveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    public Object dispatch(int key, Object... args) {
        return null;
    }

    public static PlaylistPlayerView findPlayerView(View view) {
        if (view instanceof PlaylistPlayerView) return (PlaylistPlayerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PlaylistPlayerView found = findPlayerView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
