package app.core;


public class FixedDirResolver {
    public FixedDirResolver(Object a0) {
    }

}
