package app.core;

// The screens' base presenter under another name: SecurityAlertPresenter's view, context and beans,
// plus the flags a presenter keeps while a request runs. Unknown codes go to SecurityAlertPresenter.
public abstract class LegalState<T extends ConnectionListener> extends SecurityAlertPresenter<T> {
    public boolean retrievalInProgress;
    public boolean busy;

    public Object dispatch(int code, Object... args) {
        return super.invoke(code, args);
    }

    public Object dispatch80(int code, Object... args) {
        return super.invoke(code, args);
    }
}
