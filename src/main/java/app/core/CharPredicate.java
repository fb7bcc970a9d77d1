package app.core;


public interface CharPredicate {
}
