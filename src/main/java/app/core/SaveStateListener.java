package app.core;

import android.os.Bundle;

import com.brightcove.player.event.Default;

// Lets the fragment save its own state once the player has been told to save its state.
public class SaveStateListener implements DispatchCallback {
    public final PlayerFragment fragment;
    public final Bundle outState;

    public SaveStateListener(PlayerFragment fragment, Bundle outState) {
        this.fragment = fragment;
        this.outState = outState;
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        PlayerFragment.saveStateFrom(fragment, outState);
    }
}
