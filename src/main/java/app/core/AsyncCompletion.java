package app.core;


public interface AsyncCompletion {
}
