package app.core;


public final class AssemblyHooks {
    private AssemblyHooks() {
    }

}
