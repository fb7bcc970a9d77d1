package app.core;


public class DownloadStartObserver {
    public DownloadStartObserver(Object a0, Object a1) {
    }

}
