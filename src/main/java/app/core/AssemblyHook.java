package app.core;


public final class AssemblyHook {
    private AssemblyHook() {
    }

}
