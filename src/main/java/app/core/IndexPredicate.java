package app.core;


public class IndexPredicate {
}
