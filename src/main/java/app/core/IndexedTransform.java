package app.core;


public interface IndexedTransform {
}
