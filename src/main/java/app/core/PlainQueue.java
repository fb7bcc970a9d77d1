package app.core;


public interface PlainQueue {
}
