package app.core;


public class DebouncedClickListener {
    public DebouncedClickListener(Object a0) {
    }

    public static <R> R mergeFiles(Object a0, Object a1) { return null; }
}
