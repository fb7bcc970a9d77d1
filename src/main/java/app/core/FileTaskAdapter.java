package app.core;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

/** One FileDownloader task seen as this app's {@link FileDownloadTask}. */
final class FileTaskAdapter implements FileDownloadTask {
    private final BaseDownloadTask task;
    private TransactionObserver observer;

    FileTaskAdapter(BaseDownloadTask task) {
        this.task = task;
    }

    @Override public boolean cancel() { return task.cancel(); }
    @Override public int getAutoRetryTimes() { return task.getAutoRetryTimes(); }
    @Override public int getBufferSize() { return 0; }
    @Override public int getCallbackProgressTimes() { return task.getCallbackProgressTimes(); }
    @Override public TransactionObserver getFileDownloadListener() { return observer; }
    @Override public FileDownloadTask setCallbackProgressTimesValue(int times) { task.setCallbackProgressTimes(times); return this; }
    @Override public Object getTagByKey(int key) { return task.getTag(key); }
    @Override public boolean isAutoRetry() { return task.getAutoRetryTimes() > 0; }
    @Override public FileDownloadTask setTagByKey(int key, Object obj) { task.setTag(key, obj); return this; }
    @Override public FileDownloadTask setRetryCount(int count) { task.setAutoRetryTimes(count); return this; }
    @Override public FileDownloadTask setAutoRetry(boolean autoRetry) { task.setAutoRetryTimes(autoRetry ? Math.max(1, task.getAutoRetryTimes()) : 0); return this; }
    @Override public int getMaxRetryTimes() { return task.getAutoRetryTimes(); }
    @Override public int getRetryingTimes() { return task.getRetryingTimes(); }
    @Override public int getMinIntervalUpdate() { return task.getCallbackProgressMinInterval(); }
    @Override public int start() { return task.start(); }
    @Override public Throwable getErrorException() { return task.getErrorCause(); }
    @Override public Throwable getThrowable() { return task.getEx(); }
    @Override public long getSmallFileSoFarBytes() { return task.getLargeFileSoFarBytes(); }
    @Override public String getPath() { return task.getPath(); }
    @Override public FileDownloadTask setSyncCallbackFlag(boolean sync) { task.setSyncCallback(sync); return this; }
    @Override public Object dispatch(int selector, Object... args) { return null; }
    @Override public boolean isUrlValid() { return task.getUrl() != null && !task.getUrl().isEmpty(); }
    @Override public FileDownloadTask addHeader(String name, String value) { task.addHeader(name, value); return this; }
    @Override public FileDownloadTask setTag(Object obj) { task.setTag(obj); return this; }
    @Override public String getETag() { return task.getEtag(); }
    @Override public FileDownloadTask reset() { task.reuse(); return this; }
    @Override public int getErrorCode() { return task.getStatus() == FileDownloadStatus.error ? -1 : 0; }
    @Override public FileDownloadTask setFilename(String name) { task.setPath(name); return this; }
    @Override public FileDownloadTask setHeaderWith(ChangeListener listener) { return this; }
    @Override public FileDownloadTask setBufferSize(int size) { return this; }
    @Override public boolean isFinished() { return FileDownloadStatus.isOver(task.getStatus()); }
    @Override public boolean isRunning() { return task.isRunning(); }
    @Override public boolean isInQueue() { return task.isAttached(); }
    @Override public boolean isPaused() { return task.getStatus() == FileDownloadStatus.paused; }
    @Override public boolean isListenerAttached(ChangeListener listener) { return false; }
    @Override public FileDownloadTask setListener(ChangeListener listener) { return this; }
    @Override public FileDownloadTask setDirectory(String path) { task.setPath(path, true); return this; }
    @Override public boolean isPathAsDirectory() { return task.isPathAsDirectory(); }
    @Override public FileDownloadTask setPathValue(String path) { task.setPath(path); return this; }
    @Override public FileDownloadTask setPathAsDirectory(String path, boolean asDirectory) { task.setPath(path, asDirectory); return this; }
    @Override public boolean isOverwrite() { return task.isForceReDownload(); }
    @Override public boolean isRunningInBackground() { return !task.isSyncCallback(); }
    @Override public boolean isSerial() { return false; }
    @Override public int getSpeedBytes() { return task.getSpeed(); }
    @Override public FileDownloadTask setCallbackProgressMinInterval(int interval) { task.setCallbackProgressMinInterval(interval); return this; }
    @Override public int getProgressPercent() {
        long total = task.getLargeFileTotalBytes();
        return total > 0 ? (int) (task.getLargeFileSoFarBytes() * 100 / total) : 0;
    }
    @Override public byte getStatusCode() { return task.getStatus(); }
    @Override public int getStatus() { return task.getStatus(); }
    @Override public FileDownloadTask setObserver(TransactionObserver transactionObserver) {
        this.observer = transactionObserver;
        task.setListener(transactionObserver == null ? null : new FileListenerBridge(transactionObserver, this));
        return this;
    }
    @Override public boolean isAlive() { return task.isRunning(); }
    @Override public boolean isBreakpointAvailable() { return task.isResuming(); }
    @Override public boolean isReady() { return task.isAttached(); }
    @Override public String getFilenameValue() { return task.getFilename(); }
    @Override public Countable getOriginalTask() { return task.asInQueueTask()::enqueue; }
    @Override public FileDownloadTask setForceReDownload(boolean force) { task.setForceReDownload(force); return this; }
    @Override public long getTotalBytes() { return task.getLargeFileTotalBytes(); }
    @Override public String getUrl() { return task.getUrl(); }
    @Override public int getId() { return task.getId(); }
    @Override public Object getTag() { return task.getTag(); }
    @Override public String getMimeType() { return null; }
    @Override public int getRetryCount() { return task.getAutoRetryTimes(); }
    @Override public boolean isCompleted() { return task.isSyncCallback(); }
    @Override public boolean isValid() { return task.isAttached(); }
    @Override public boolean removeFinishListener(ChangeListener listener) { return false; }
}
