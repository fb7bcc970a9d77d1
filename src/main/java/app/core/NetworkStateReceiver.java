package app.core;

import android.net.NetworkInfo;

/** Tells the analytics dispatcher when the network comes and goes. */
public final class NetworkStateReceiver implements BroadcastHandler {
    public final AnalyticsDispatcher dispatcher;

    public NetworkStateReceiver(AnalyticsDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onConnectivityChanged(boolean connected, NetworkInfo info) {
        dispatcher.onNetworkChanged(connected, info);
    }
}
