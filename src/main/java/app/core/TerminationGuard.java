package app.core;

public class TerminationGuard {

    /** Marks the parent terminated: true for the first caller only. */
    public static boolean trySet(ParentSubscriber<?, ?> parent) {
        return parent.terminated.compareAndSet(false, true);
    }
}
