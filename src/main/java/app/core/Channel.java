package app.core;

/** A key of a {@link JsonBinding}: its text (toString) names the stored event array. */
public interface Channel {
    @Override
    String toString();
}
