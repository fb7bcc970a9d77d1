package app.core;


public class DownloadStartObserver {
}
