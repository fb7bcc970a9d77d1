package app.core;


public interface PredicateOperator {
}
