package app.core;


public class VideoPageObserver {
    public VideoPageObserver(Object a0, Object a1) {
    }

}
