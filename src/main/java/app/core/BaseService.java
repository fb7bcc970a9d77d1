package app.core;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

// The base of the backend services (MotpAuthManager): posts their results as EventBus events,
// reads the stored settings, and keeps the last backend error.
@EBean
public abstract class BaseService {

    @Bean
    public EventBusHelper contextHolder;

    @Bean
    public ValueOps2 current;

    public ErrorInfo errorInfo;

    public ErrorInfo getTrackSelector() {
        return errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
