package app.core;


public class IndexPredicate {
    public IndexPredicate(Object a0) {
    }

}
