package app.core;

/** An item whose value is a timestamp or count (read and set through ByteFolder). */
public class EventItem {
    public Long value;
}
