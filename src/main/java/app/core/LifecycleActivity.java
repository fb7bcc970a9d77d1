/*
 * Base activity that reports six lifecycle callbacks to the LifecycleHost singleton. Each override
 * forwards to one dispatcher with its own mode constant. The chosen case first runs the Activity
 * superclass method and then notifies the host with this activity and any Bundle.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

public abstract class LifecycleActivity extends Activity {

    private Object dispatchLifecycle(int mode, Object... args) {
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Bundle savedInstanceState = (Bundle) args[0];
                // The superclass call runs before the host notification, so the host sees the
                // activity after Android's own onCreate work; Android also requires subclasses to
                // call super.onCreate.
                super.onCreate(savedInstanceState);
                LifecycleHost.getInstance().onActivityCreated(this, savedInstanceState);
                break;
            case 3:
                super.onDestroy();
                LifecycleHost.getInstance().onActivityDestroyed(this);
                break;
            case 4:
                super.onResume();
                LifecycleHost.getInstance().onActivityResumed(this);
                break;
            case 5:
                Bundle outState = (Bundle) args[0];
                // The superclass fills outState before the host receives it, so the host works on
                // a bundle that already holds Android's saved state.
                super.onSaveInstanceState(outState);
                LifecycleHost.getInstance().onActivitySaveInstanceState(this, outState);
                break;
            case 6:
                super.onStart();
                LifecycleHost.getInstance().onActivityStarted(this);
                break;
            case 7:
                super.onStop();
                LifecycleHost.getInstance().onActivityStopped(this);
                break;
        }
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchLifecycle(270356, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatchLifecycle(224199);
    }

    @Override
    public void onResume() {
        dispatchLifecycle(204418);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        dispatchLifecycle(362675, outState);
    }

    @Override
    public void onStart() {
        dispatchLifecycle(79134);
    }

    @Override
    public void onStop() {
        dispatchLifecycle(309925);
    }

    public Object route(int mode, Object... args) {
        return dispatchLifecycle(mode, args);
    }
}
