package app.core;

/** How the data store runs transactions: ROOT hands them to a managed root transaction, NESTED runs them on the connection. */
public enum Tracker {
    NESTED,
    ROOT
}
