package app.core;


public class DebouncedClickListener implements android.view.View.OnClickListener {
    public DebouncedClickListener(Object a0) {
    }

    public void onClick(android.view.View a0) { }
    public static <R> R mergeFiles(Object a0, Object a1) { return null; }
}
