package app.core;


public class AllVideosObserver {
}
