package app.core;


public class PredicateOperator {
    public Object comparer;
    public Object value;
}
