package app.core;


public class VideoInfoObserver {
    public VideoInfoObserver(Object a0, Object a1) {
    }

}
