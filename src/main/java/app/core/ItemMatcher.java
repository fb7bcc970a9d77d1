package app.core;

/** Tells whether an item is accepted (ClickListener4.lastMatching picks the last accepted one). */
public interface ItemMatcher {
    Object matches(Object item);
}
