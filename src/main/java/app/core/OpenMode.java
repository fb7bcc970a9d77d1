package app.core;


public enum OpenMode {
    DEFAULT;

}
