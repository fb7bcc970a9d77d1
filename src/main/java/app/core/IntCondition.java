package app.core;

/** A test on an int; invoke answers a Boolean. */
public interface IntCondition {
    Object invoke(int value);
}
