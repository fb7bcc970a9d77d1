package app.core;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

// The base of the login service (AuthenticationService): keeps the last backend error and posts
// its results on the app's event bus.
@EBean
public abstract class BasePresenter {

    public final EventBus errorBus = EventBus.getDefault();

    public ErrorInfo trackSelector;

    @Bean
    public ValueOps2 settingsManager;

    @Bean
    public EventBusHelper holder;

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public ErrorInfo getTrackSelector() {
        return trackSelector;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
