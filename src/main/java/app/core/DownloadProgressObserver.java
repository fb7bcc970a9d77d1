package app.core;


public class DownloadProgressObserver {
}
