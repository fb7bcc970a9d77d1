package app.core;


public interface ResultCombiner {
}
