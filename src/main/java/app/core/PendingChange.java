package app.core;

/** The limit and offset of a query, as the dialect's limit writer takes them. */
public class PendingChange extends Counts {
}
