package app.core;

import android.net.NetworkInfo;

// Told when the device goes on or off line.
public interface BroadcastHandler {
    default void onConnectivityChanged(boolean connected, NetworkInfo info) {
        onNetworkStateChanged(connected, info);
    }

    // the same notice under the name some listeners take it by
    default void onNetworkStateChanged(boolean connected, NetworkInfo info) {
    }
}
