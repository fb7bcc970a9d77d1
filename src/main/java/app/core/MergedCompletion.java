package app.core;


public interface MergedCompletion {
}
