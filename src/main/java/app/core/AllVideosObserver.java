package app.core;


public class AllVideosObserver {
    public AllVideosObserver(Object a0, Object a1) {
    }

}
