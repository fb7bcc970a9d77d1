package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedList;

// The presenters' network bean: tells whether the device is connected and keeps the last
// backend calls that the HTTP interceptor timed (NetworkInterceptor).
public class NetworkMonitor extends ContextHelper {
    public static final int MAX_RECORDS = 50;
    private static NetworkMonitor current;

    public final Context context;
    public final LinkedList<Object> records = new LinkedList<>();

    public NetworkMonitor(Context context) {
        this.context = context;
        current = this;
    }

    public static NetworkMonitor getCurrent() {
        return current;
    }

    public void record(Object data) {
        synchronized (records) {
            records.addFirst(data);
            while (records.size() > MAX_RECORDS) {
                records.removeLast();
            }
        }
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
