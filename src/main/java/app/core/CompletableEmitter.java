package app.core;


public interface CompletableEmitter {
}
