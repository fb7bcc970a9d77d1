package app.core;

/** What TextHolder5.reportError reports on. */
public interface TaskTarget {
}
