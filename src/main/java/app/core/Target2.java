package app.core;

// A suspending function that makes its own first step for a value and a completion.
public interface Target2 {
    Callback2 combine(Object value, Callback2 completion);
}
