package app.core;


public interface RunnableAction {
    default void run() throws Exception { }
    default Object dispatch(int a0, Object... a1) { return null; }
}
