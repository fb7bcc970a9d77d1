package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 基类生命周期活动
 */
public abstract class BaseLifecycleActivity extends FragmentActivity {
    private Object dispatchLifecycle(int i, Object... objArr) {
        int key = i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex());
        switch (key) {
            case 20:
                Bundle bundle = (Bundle) objArr[0];
                super.onCreate(bundle);
                LifecycleHost.getInstance().onActivityCreated(this, bundle);
                return null;
            case 21:
                super.onDestroy();
                LifecycleHost.getInstance().onActivityDestroyed(this);
                return null;
            case 22:
                super.onResume();
                LifecycleHost.getInstance().onActivityResumed(this);
                return null;
            case 23:
                Bundle outState = (Bundle) objArr[0];
                super.onSaveInstanceState(outState);
                LifecycleHost.getInstance().onActivitySaveInstanceState(this, outState);
                return null;
            case 24:
                super.onStart();
                LifecycleHost.getInstance().onActivityStarted(this);
                return null;
            case 25:
                super.onStop();
                LifecycleHost.getInstance().onActivityStopped(this);
                return null;
            default:
                return super.乎π亭(key, objArr);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatchLifecycle(580292, bundle);
    }

    @Override
    public void onDestroy() {
        dispatchLifecycle(362691);
    }

    @Override
    public void onResume() {
        dispatchLifecycle(540730);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        dispatchLifecycle(309941, bundle);
    }

    @Override
    public void onStart() {
        dispatchLifecycle(217626);
    }

    @Override
    public void onStop() {
        dispatchLifecycle(32995);
    }

    public Object 乎π亭(int i, Object... objArr) {
        return dispatchLifecycle(i, objArr);
    }
}
