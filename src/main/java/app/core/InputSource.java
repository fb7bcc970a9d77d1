package app.core;

/** A source whose values a coroutine handle reads (ValueCell.createHandle). */
public interface InputSource<T> extends Source5<T> {
}
