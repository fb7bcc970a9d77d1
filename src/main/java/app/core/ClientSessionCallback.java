package app.core;

import android.util.Log;

/**
 * Logs each event the session hears, under the session's tag: while the session is enabled, for events whose type
 * is among the included ones (or when none are listed) and not among the excluded ones.
 */
public class ClientSessionCallback implements DispatchCallback {
    public final ClientSession session;

    public ClientSessionCallback(ClientSession session) {
        this.session = session;
    }

    @Override
    public void setListener(PropertyMap event) {
        String type = event.getEventType();
        if (session.enabled && (session.includes.isEmpty() || session.includes.contains(type))
                && !session.excludes.contains(type)) {
            Log.d(session.tag, String.valueOf(event));
        }
    }
}
