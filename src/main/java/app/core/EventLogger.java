package app.core;

public interface EventLogger {
    Object invoke(int random, Object... args);

    void logEvent(String event, String local, String remote);

   /** A log line at a level and category, handed to {@link #logEvent}. */
   default void logValue(ReportLevel level, String category, String message) {
      logEvent(level.name(), category, message);
   }
}
