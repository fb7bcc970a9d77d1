package app.core;

/** Gives the name under which a task key is known. */
public interface TaskLookup {
    String resolveName(String key);
}
