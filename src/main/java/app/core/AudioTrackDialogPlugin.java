/*
 * Presents the player's audio track labels for choice and reports the chosen label through the
 * tracker. showTracks checks that labels exist, then populateTracks either fills the radio group
 * of the shared OptionPanel (when tvMode is set) or opens a single-choice AlertDialog. Both paths
 * send a choice through selectTrack, which looks the label up by its position. trackLabels, tvMode
 * and selectedIndex are read from public fields, so they must be set before showTracks runs.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Displays the available audio tracks within a menu and allows the user to select
 * between the available choices.
 */
@ListensFor(events = {"audioTracks", "enterTvMode", "hidePlayerOptions"})
@Emits(events = {"audioTracksDialogOk", "selectAudioTrack"})
public class AudioTrackDialogPlugin extends SubscriptionRegistry {

    public static String staticText = "";

    public PlaylistPlayerView player;
    public Context context;
    public List<String> trackLabels;
    public int selectedIndex = 0;
    public final int dialogId = PlayerControls2.audioTracksId;
    public boolean tvMode;
    public RadioGroup audioGroup;

    // Turns the checked button id into its child position, so checking the third button calls
    // selectTrack(2).
    public RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int id) {
            RadioButton selectedButton = (RadioButton) group.findViewById(id);
            selectTrack(group.indexOfChild(selectedButton));
        }
    };

    public AudioTrackDialogPlugin(PlaylistPlayerView videoView, Context context) {
        // Registers with the player's event emitter under this class so the listeners added below
        // receive the player's events.
        super(videoView.getEventEmitter(), AudioTrackDialogPlugin.class);
        this.player = videoView;
        this.context = context;

        // Each listener gets this plugin so it can call back into its fields and methods.
        addListener("", new AudioTracksListener(this));
        addListener("", new SessionEventHandler2(this));
        addListener("", new ViewCleaner(this));
    }

    public void showDialog() {
        // The first call attaches the OptionPanel singleton to the player and caches its radio
        // group. Later calls reuse the cached group, so the checked listener is wired only once.
        if (audioGroup == null) {
            OptionPanel optionPanel = OptionPanel.getInstance();
            optionPanel.attachTo(player);
            audioGroup = OptionPanel.instance.radioGroup;
            if (audioGroup != null) {
                audioGroup.setOnCheckedChangeListener(checkedListener);
            }
        }

        // Buttons are inflated only while the group is empty, so calling showDialog again does not
        // duplicate entries.
        if (audioGroup != null && audioGroup.getChildCount() <= 0) {
            LayoutInflater inflater = (LayoutInflater) player.getContext().getSystemService("");
            if (inflater == null) inflater = LayoutInflater.from(player.getContext()); // the service-name literal was stripped
            if (inflater == null) {
                return;
            }

            // Buttons are added in trackLabels order, so a child's index equals its label's index,
            // which selectTrack relies on.
            for (String label : trackLabels) {
                RadioButton checkbox = (RadioButton) inflater
                        .inflate(LayoutIds.trackItem, audioGroup, false);
                checkbox.setText(label);
                audioGroup.addView(checkbox);
            }

            OptionPanel.getInstance().hide(tracker);

            OptionPanel panel = OptionPanel.instance;
            RadioGroup panelGroup = panel.radioGroup;
            if (panelGroup != null) {
                // Zero is View.VISIBLE.
                panelGroup.setVisibility(0);
            }
            TextView labelView = panel.labelView;
            if (labelView != null) {
                labelView.setVisibility(0);
            }
            // Focus on the currently selected Audio track
            RadioButton selectedButton = (RadioButton) audioGroup.getChildAt(selectedIndex);
            selectedButton.requestFocus();
            // Checking the button fires checkedListener when the checked id changes, which reports
            // selectedIndex through selectTrack.
            audioGroup.check(selectedButton.getId());
        }
    }

    public void populateTracks() {
        // setSingleChoiceItems takes a CharSequence array, so the labels are copied over in order.
        final CharSequence[] items = new CharSequence[trackLabels.size()];
        for (int i = 0; i < items.length; ++i) {
            items[i] = trackLabels.get(i);
        }

        if (tvMode) {
            showDialog();
            return;
        }

        // selectedIndex is pre-checked. Each tap reports at once through selectTrack, and OK only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(PlayerStringIds.audioTrackSelection)
                .setSingleChoiceItems(items, selectedIndex,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectTrack(which);
                            }
                        })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder
                .show();
    }

    // which must lie from 0 to trackLabels.size() - 1, or get throws.
    public void selectTrack(int which) {
        final String selectedTrackLabel = trackLabels.get(which);

        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("", selectedTrackLabel);
        tracker.trackWithParams("", properties);
    }

    // offers the tracks for choosing once the player has reported them
    public void showTracks() {
        // A null or empty list shows nothing.
        if (trackLabels != null && !trackLabels.isEmpty()) {
            populateTracks();
        }
    }
}
