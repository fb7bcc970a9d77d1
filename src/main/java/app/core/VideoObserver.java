package app.core;


public class VideoObserver {
    public VideoObserver(Object a0, Object a1) {
    }

}
