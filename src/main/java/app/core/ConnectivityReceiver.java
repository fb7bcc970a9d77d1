package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

// Tells the monitor's listeners of every change of the network that the system broadcasts.
public class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkMonitor2 monitor;

    public ConnectivityReceiver(NetworkMonitor2 monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = monitor.connectivityManager.getActiveNetworkInfo();
        boolean connected = monitor.isConnected();
        List<BroadcastHandler> handlers;
        synchronized (monitor.receivers) {
            handlers = new ArrayList<>(monitor.receivers.keySet());
        }
        for (BroadcastHandler handler : handlers) {
            handler.onConnectivityChanged(connected, info);
        }
    }
}
