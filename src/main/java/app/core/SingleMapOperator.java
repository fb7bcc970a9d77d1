package app.core;


public interface SingleMapOperator {
}
