package app.core;


public class FilePathComponents {
    public Object segments;
    public Object root;
}
