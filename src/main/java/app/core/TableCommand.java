package app.core;


public interface TableCommand<T> {
}
