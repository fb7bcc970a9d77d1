package app.core;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * The file downloader the download manager hands its transfers to: FileDownloader, with its
 * tasks seen through this app's {@link FileDownloadTask} and listener types.
 */
public final class ResourceLocator {
    private static final ResourceLocator INSTANCE = new ResourceLocator();

    private ResourceLocator() {
    }

    public static void init(Context context) {
        FileDownloader.setup(context);
    }

    public static ResourceLocator getInstance() {
        return INSTANCE;
    }

    public void pauseAll() {
        FileDownloader.getImpl().pauseAll();
    }

    public FileDownloadTask newTask(String url) {
        return new FileTaskAdapter(FileDownloader.getImpl().create(url));
    }

    public byte checkStatus(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }

    public boolean removeEntry(int id, String path) {
        return FileDownloader.getImpl().clear(id, path);
    }

    public boolean hasPending() {
        return FileDownloader.getImpl().isServiceConnected();
    }
}
