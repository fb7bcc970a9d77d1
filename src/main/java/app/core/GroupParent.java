package app.core;


public class GroupParent<T, U, V> {
    public Object queue;
    public Object groupCount;
    public Object groups;
    public static final Object NULL_KEY = new Object();
    public Object upstream;
    public <R> R getAndIncrement() { return null; }
}
