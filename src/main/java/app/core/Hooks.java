package app.core;


public class Hooks {
    public static final Object hook = null;
    public static Object logger;
    public static final HookFunction assemblyHook = null;
    /** The download monitor that hears of each queue started (none set). */
    public static final Monitor instance = null;

    public interface Monitor {
        void onRequestStart(int count, boolean serial, TransactionObserver listener);
    }
}
