package app.core;

import java.util.ArrayList;
import java.util.List;

// The audio-track plugin's listener for the player's audio tracks: takes the track labels and the selected index
// that the event carries and offers them for choosing.
public class AudioTracksListener implements DispatchCallback {
    public final AudioTrackDialogPlugin plugin;

    public AudioTracksListener(AudioTrackDialogPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void setListener(PropertyMap event) {
        for (Object value : event.properties.values()) {
            if (value instanceof List) {
                List<String> labels = new ArrayList<>();
                for (Object label : (List<?>) value) {
                    labels.add(String.valueOf(label));
                }
                plugin.trackLabels = labels;
            } else if (value instanceof Integer) {
                plugin.selectedIndex = (Integer) value;
            }
        }
        if (plugin.trackLabels != null && !plugin.trackLabels.isEmpty()) {
            plugin.populateTracks();
        }
    }
}
