package app.core;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;

/** Hands FileDownloader's callbacks for one task to this app's listener of that task. */
final class FileListenerBridge extends FileDownloadLargeFileListener {
    private final TransactionObserver observer;
    private final FileTaskAdapter task;

    FileListenerBridge(TransactionObserver observer, FileTaskAdapter task) {
        this.observer = observer;
        this.task = task;
    }

    @Override
    protected void pending(BaseDownloadTask t, long soFarBytes, long totalBytes) {
        if (observer instanceof AbstractEventHandler2) {
            ((AbstractEventHandler2) observer).onRangeReset(task, soFarBytes, totalBytes);
        } else {
            observer.onMigrate(task, (int) soFarBytes, (int) totalBytes);
        }
    }

    @Override
    protected void progress(BaseDownloadTask t, long soFarBytes, long totalBytes) {
        if (observer instanceof AbstractEventHandler2) {
            ((AbstractEventHandler2) observer).onRangeClear(task, soFarBytes, totalBytes);
        } else {
            observer.onProgress(task, (int) soFarBytes, (int) totalBytes);
        }
    }

    @Override
    protected void paused(BaseDownloadTask t, long soFarBytes, long totalBytes) {
        if (observer instanceof AbstractEventHandler2) {
            ((AbstractEventHandler2) observer).onRangeUpdate(task, soFarBytes, totalBytes);
        } else {
            observer.onRetry(task, (int) soFarBytes, (int) totalBytes);
        }
    }

    @Override
    protected void started(BaseDownloadTask t) {
        observer.onOpen(task);
    }

    @Override
    protected void connected(BaseDownloadTask t, String etag, boolean isContinue, long soFarBytes, long totalBytes) {
        observer.onStatement(task, etag, isContinue, (int) soFarBytes, (int) totalBytes);
    }

    @Override
    protected void retry(BaseDownloadTask t, Throwable ex, int retryingTimes, long soFarBytes) {
        observer.onException(task, ex, retryingTimes, (int) soFarBytes);
    }

    @Override
    protected void blockComplete(BaseDownloadTask t) throws Throwable {
        observer.onFinish(task);
    }

    @Override
    protected void completed(BaseDownloadTask t) {
        observer.onClose(task);
    }

    @Override
    protected void error(BaseDownloadTask t, Throwable e) {
        observer.onFailure(task, e);
    }

    @Override
    protected void warn(BaseDownloadTask t) {
        observer.onCancel(task);
    }
}
