package app.core;


public interface KeyedPair {
}
