package app.core;


public class SingleMapOperator {
    public Object function;
}
