package app.core;


public interface FlatMapSource {
}
