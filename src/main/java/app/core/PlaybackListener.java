package app.core;

import android.view.View;

// Shows the seek button again when the event it listens for comes.
public class PlaybackListener implements DispatchCallback {
    public final PlayerController owner;

    public PlaybackListener(PlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void setListener(PropertyMap event) {
        owner.setVisibility(View.VISIBLE);
    }
}
