package app.core;


public class DownloadProgressObserver {
    public DownloadProgressObserver(Object a0, Object a1) {
    }

}
