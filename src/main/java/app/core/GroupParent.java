package app.core;


public class GroupParent<T, U, V> {
    public Object queue;
    public Object groupCount;
    public Object groups;
    public Object upstream;
}
