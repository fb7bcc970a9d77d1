package app.core;


public class Observable6<T> {
    public Object items;
    public Object name;
    public Object kind;
    public Object targetKeys;
    public Object type;
    public Object listener;
    public Object mode;
    public Object label;
}
