package app.core;


public interface ErrorResumeObserver2 {
}
