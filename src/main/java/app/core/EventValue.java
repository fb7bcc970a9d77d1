package app.core;

/** A value that an analytics event carries under one of its property keys. */
public class EventValue {
    public Object value;
}
