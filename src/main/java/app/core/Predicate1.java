package app.core;


public interface Predicate1 {
}
