package app.core;


public interface IndexFallback {
}
