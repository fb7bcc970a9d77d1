package app.core;

/** The cache that a number summer may hold; the summer's static sums use none of it. */
public class NumberCache {
}
