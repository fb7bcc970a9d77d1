package app.core;


public interface ThrowingFunction1 {
}
