package app.core;

/** Priority of a posted task. */
public enum TaskPriority {
    NORMAL,
    URGENT
}
