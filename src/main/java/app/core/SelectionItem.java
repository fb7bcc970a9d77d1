package app.core;

/** An expression that a query selects as one of its result columns (an attribute, a function, an alias). */
public interface SelectionItem<V> extends ValueHolder6<V> {
}
