package app.core;


public interface OnceSubscriber2 {
}
