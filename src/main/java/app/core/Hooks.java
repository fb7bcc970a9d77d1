package app.core;


public class Hooks {
    public static final Object hook = null;
    public static final Object logger = null;
    public static final Object assemblyHook = null;
    public static final Object instance = null;
}
