package app.core;

import android.content.Context;

// Generated bean of the splash presenter (SecurityGuardBean): the service requests of the splash checks (the bean that the first commit names RequestTask, a name a download task also holds).
public final class RequestTaskBean {

    public Context context;

    public RequestTaskBean(Context context) {
        this.context = context;
    }
}
