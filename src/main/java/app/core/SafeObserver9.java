package app.core;


public class SafeObserver9<T, U> {
    public static final Object upstream = null;
}
