package app.core;


public interface ReduceSubscriber2 {
}
