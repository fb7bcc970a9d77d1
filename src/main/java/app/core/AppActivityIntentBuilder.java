package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

// The intent builder of OfficeActivity.
public class AppActivityIntentBuilder extends ActivityIntentBuilder<AppActivityIntentBuilder> {
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public AppActivityIntentBuilder(Context context) {
        super(context, OfficeActivity.class);
    }

    public AppActivityIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), OfficeActivity.class);
        this.fragment = fragment;
    }

    public AppActivityIntentBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), OfficeActivity.class);
        this.supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
            context.startActivity(intent, lastOptions);
        }
        return new PostActivityStarter(context);
    }

    // the device's IPv4 address on a non-loopback interface (the mobile network's), or null
    public static String getLocalIpAddress() {
        try {
            for (java.util.Enumeration<java.net.NetworkInterface> interfaces = java.net.NetworkInterface.getNetworkInterfaces(); interfaces != null && interfaces.hasMoreElements(); ) {
                for (java.util.Enumeration<java.net.InetAddress> addresses = interfaces.nextElement().getInetAddresses(); addresses.hasMoreElements(); ) {
                    java.net.InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress() && address instanceof java.net.Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (java.net.SocketException e) {
            return null;
        }
        return null;
    }
}
