package app.core;


public interface ExecutionContext {
}
