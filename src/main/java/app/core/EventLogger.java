package app.core;

public interface EventLogger {
    Object invoke(int random, Object... args);

    void logEvent(String event, String local, String remote);

   default void operationSelected(int value) {
   }
}
