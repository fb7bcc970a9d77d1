package app.core;

/** Hands out a value each time it is asked (a provider of a dependency). */
public interface Supplier1<T> {
   T get();
}
