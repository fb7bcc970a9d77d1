package app.core;

/** The observer of a completable source (a ResultCallback9) that routes its signals through dispatch. */
public interface ObservableFunction extends ResultCallback9 {
    default Object dispatch(int a0, Object... a1) { return null; }
}
