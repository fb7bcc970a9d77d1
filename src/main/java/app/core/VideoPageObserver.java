package app.core;


public class VideoPageObserver {
}
