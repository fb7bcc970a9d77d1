package app.core;

/** A key of the settings store: its text (toString) names the stored entry. */
public interface ConfigHolder4 {
    @Override
    String toString();
}
