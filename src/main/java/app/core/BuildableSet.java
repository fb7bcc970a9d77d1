package app.core;


public class BuildableSet {
    public Object backing;
}
