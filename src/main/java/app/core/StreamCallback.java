/*
 * Declares lifecycle, activity and track-list callbacks on top of ConnectionListener, and
 * re-declares its code-based invoke.
 */
package app.core;

import java.util.List;

public interface StreamCallback extends ConnectionListener {
    void release();

    void setActive(boolean active);

    void setTracks(List<ScriptConfig> list);

    void start3();

    void stop();

    @Override
    Object invoke(int i, Object... args);
}
