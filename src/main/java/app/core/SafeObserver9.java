package app.core;


public interface SafeObserver9<T, U> {
    public static final Object upstream = null;
}
