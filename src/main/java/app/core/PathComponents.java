package app.core;


public class PathComponents {
    public PathComponents(Object a0, Object a1) {
    }

}
