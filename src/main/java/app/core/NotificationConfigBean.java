package app.core;

import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/** Base of the beans whose calls keep the last error and post the next screen on the event bus. */
public abstract class NotificationConfigBean {

    // the error of the last call
    public ErrorInfo info;

    public final Navigator navigator = new Navigator();

    // the map a missing one stands for
    public static Map defaultMap() {
        return Collections.emptyMap();
    }

    /** Posts screen events on the default event bus. */
    public static final class Navigator {
        public void navigate(Object event) {
            EventBus.getDefault().post(event);
        }
    }
}
