package app.core;


public interface IteratorSupplier {
}
