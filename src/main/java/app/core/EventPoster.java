package app.core;

import org.greenrobot.eventbus.EventBus;

// Posts the app's events on the default event bus.
public final class EventPoster {

    private EventPoster() {
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
