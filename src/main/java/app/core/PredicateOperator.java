package app.core;


public class PredicateOperator {
    public ThrowingBiFunction3 comparer;
    public Object value;
}
