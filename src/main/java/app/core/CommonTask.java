package app.core;


public final class CommonTask {
    private CommonTask() {
    }

    public static <R> R completeLoading(Object a0, Object a1) { return (R) a0; } // a hidden string: handed through
}
