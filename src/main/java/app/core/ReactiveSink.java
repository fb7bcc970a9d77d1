package app.core;


public interface ReactiveSink {
}
