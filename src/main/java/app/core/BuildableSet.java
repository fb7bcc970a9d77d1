package app.core;


public interface BuildableSet {
}
