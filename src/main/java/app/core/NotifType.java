package app.core;

/** The kinds of notification that a switch tells apart (only Batching is named by the code). */
public enum NotifType {
   Batching
}
