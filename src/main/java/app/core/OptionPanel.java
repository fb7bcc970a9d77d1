package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * The TV player's options panel, laid over the video view: an audio-track group and a captions group,
 * each under its title. One panel for the app; it opens when a group is filled and closes again.
 */
public final class OptionPanel {
    public static OptionPanel instance;

    public View rootView;
    // the audio-track group, read under both names
    public RadioGroup radioGroup;
    public RadioGroup primaryGroup;
    public TextView labelView;
    // the captions group
    public RadioGroup secondaryGroup;
    public TextView secondaryTitle;
    public Tracker3 emitter;

    public static OptionPanel getInstance() {
        if (instance == null) {
            instance = new OptionPanel();
        }
        return instance;
    }

    // lays the panel over the player, once
    public void attachTo(PlaylistPlayerView player) {
        if (rootView != null && rootView.getParent() == player) {
            return;
        }
        if (rootView != null && rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        Context context = player.getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        labelView = new TextView(context);
        labelView.setId(PlayerControls2.audioTracksTitleId);
        radioGroup = new RadioGroup(context);
        radioGroup.setId(PlayerControls2.audioTracksGroupId);
        primaryGroup = radioGroup;
        secondaryTitle = new TextView(context);
        secondaryTitle.setId(PlayerControls2.captionsTitleId);
        secondaryGroup = new RadioGroup(context);
        secondaryGroup.setId(PlayerControls2.captionsGroupId);
        panel.addView(labelView);
        panel.addView(radioGroup);
        panel.addView(secondaryTitle);
        panel.addView(secondaryGroup);
        rootView = panel;
        hideGroups();
        rootView.setVisibility(View.GONE);
        player.addView(rootView);
    }

    // opens the panel in place of the controls
    public void hide(Tracker3 emitter) {
        this.emitter = emitter;
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
            rootView.bringToFront();
        }
    }

    // closes the panel and gives the player back its controls
    public void show(Tracker3 emitter) {
        this.emitter = emitter;
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public void hideGroups() {
        for (View view : new View[]{labelView, radioGroup, secondaryTitle, secondaryGroup}) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    public boolean isGroupVisible() {
        return rootView != null && rootView.getVisibility() == View.VISIBLE;
    }
}
