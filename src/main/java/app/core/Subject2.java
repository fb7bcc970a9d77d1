package app.core;


public interface Subject2<T> {
}
