package app.core;


// The selector of a sum over an array (sumOf): the number it picks from each element.
public interface Predicate1 {
    Object extractKey(Object value);
}
