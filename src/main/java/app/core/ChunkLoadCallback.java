package app.core;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

/**
 * Waits for the manifest a download's size is computed from, then hands the size to the executor
 * (0 when the manifest fails to load).
 */
public class ChunkLoadCallback implements Loader.Callback<ManifestLoadable> {
    public final DashDownloader downloader;
    public final Executor2 executor;

    public ChunkLoadCallback(DashDownloader downloader, Executor2 executor) {
        this.downloader = downloader;
        this.executor = executor;
    }

    @Override
    public void onLoadCompleted(ManifestLoadable loadable, long elapsedRealtimeMs, long loadDurationMs) {
        if (DashDownloader.isManifestLoaded(downloader, loadable)) {
            downloader.totalBytes = DashDownloader.computeTotalBytes(downloader, downloader.manifest);
            executor.execute(downloader.totalBytes);
        }
    }

    @Override
    public void onLoadCanceled(ManifestLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    @Override
    public Loader.LoadErrorAction onLoadError(ManifestLoadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        executor.execute(0L);
        return Loader.DONT_RETRY;
    }
}
