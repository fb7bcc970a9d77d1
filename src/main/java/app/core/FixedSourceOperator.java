package app.core;


public interface FixedSourceOperator {
}
