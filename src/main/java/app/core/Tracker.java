package app.core;

/** How the data store runs transactions: ROOT hands them to a managed root transaction, NESTED runs them on the connection. */
public enum Tracker {
    NESTED,
    ROOT;

    // Hands an analytics event (category, action, label) to the app's analytics.
    public static void track(String category, String action, String label) {
        Analytics.logParam(category, action, label);
    }
}
