package app.core;


public class VideoObserver {
}
