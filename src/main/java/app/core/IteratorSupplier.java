package app.core;


// Makes a fresh iterator each time it is asked (the function behind Kotlin's Iterable { ... }).
public interface IteratorSupplier {
    java.util.Iterator<?> get();
}
