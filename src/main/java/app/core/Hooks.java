package app.core;


public class Hooks {
    public static final Object hook = null;
    public static Object logger;
    public static final HookFunction assemblyHook = null;
    public static final Object instance = null;
}
