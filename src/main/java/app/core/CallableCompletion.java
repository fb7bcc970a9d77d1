package app.core;


public interface CallableCompletion {
}
