package app.core;

import org.androidannotations.annotations.EBean;

// A presenter (SecurityAlertPresenter) that also routes the splash screen once the start checks
// are done: to the operations when a user is enrolled (startup), to the log-in otherwise (shutdown).
@EBean
public abstract class BaseBean<T extends ConnectionListener> extends SecurityAlertPresenter<T> {

    public boolean enrolled;

    public void setStateAndView(boolean enrolled, AppModule screen) {
        this.enrolled = enrolled;
        if (enrolled) {
            screen.startup();
        } else {
            screen.shutdown();
        }
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
