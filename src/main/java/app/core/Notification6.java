package app.core;


public interface Notification6<T> {
}
