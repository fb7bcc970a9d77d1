package app.core;

/** Something that can be chained after another of its kind (DelayedRemovalTask.chain). */
public interface Chainable {
}
