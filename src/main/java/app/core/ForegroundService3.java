package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.lang.ref.WeakReference;

/** The download service: hands start, bind and destroy to an in-process or a separate-process handler. */
public abstract class ForegroundService3 extends Service {
    public ServiceCallbacks handler;

    @Override
    public void onCreate() {
        super.onCreate();
        WeakReference<ForegroundService3> ref = new WeakReference<>(this);
        handler = this instanceof StreamStub ? new ForegroundService(ref, new NotificationState()) : new ForegroundService2(ref, new ForegroundDelegate());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return handler.onBind(intent);
    }
}
