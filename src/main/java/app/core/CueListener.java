/*
 * Callback taking a list of ExoPlayer text cues, plus an int-keyed dispatch hook.
 */
package app.core;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface CueListener {
    void onCues(List<Cue> list);

    Object dispatch(int method, Object... args);
}
