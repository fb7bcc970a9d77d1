package app.core;

/** The setter of a mutable property reference without a receiver: writes the value. */
public interface DescriptorRef extends ClassRef2 {
    void call(Object value);
}
