package app.core;


public class VideoInfoObserver {
}
