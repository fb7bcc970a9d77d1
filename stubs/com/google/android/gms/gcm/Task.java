// Stand-in for play-services-gcm's com.google.android.gms.gcm.Task (the library is not served):
// a scheduling request that writes itself into the extras of the broadcast that hands it to the scheduler.
package com.google.android.gms.gcm;

import android.os.Bundle;

public abstract class Task {
    protected final String serviceName;
    protected final String tag;
    protected final boolean updateCurrent;
    protected final boolean persisted;
    protected final Bundle extras;

    protected Task(String serviceName, String tag, boolean updateCurrent, boolean persisted, Bundle extras) {
        this.serviceName = serviceName;
        this.tag = tag;
        this.updateCurrent = updateCurrent;
        this.persisted = persisted;
        this.extras = extras;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void toBundle(Bundle bundle) {
        bundle.putString("tag", tag);
        bundle.putBoolean("update_current", updateCurrent);
        bundle.putBoolean("persisted", persisted);
        bundle.putString("service", serviceName);
        if (extras != null) {
            bundle.putBundle("extras", extras);
        }
    }
}
