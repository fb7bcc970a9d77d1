package app.core;


public interface Accumulator3 {
}
