package app.core;

/** An item with a title that {@link LogFunction} reads and writes as a property. */
public class TitledItem {
    public String title;
}
