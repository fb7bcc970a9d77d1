/*
 * Declares the contract of one download task. Setters cover target path or directory, file name,
 * headers, buffer size, retries, progress-callback limits, listeners and tags, and each returns a
 * FileDownloadTask so calls can be chained. Queries report state (running, paused, queued,
 * finished, alive), progress (bytes, speed, percent), errors and identity. start, cancel and reset
 * control the task's run.
 */
package app.core;

public interface FileDownloadTask {

    boolean cancel();

    int getAutoRetryTimes();

    int getBufferSize();

    int getCallbackProgressTimes();

    TransactionObserver getFileDownloadListener();

    FileDownloadTask setCallbackProgressTimesValue(int times);

    /**
     * Lookup side of setTagByKey, keyed by an int, next to the single value handled by getTag and
     * setTag.
     */
    Object getTagByKey(int key);

    boolean isAutoRetry();

    FileDownloadTask setTagByKey(int key, Object obj);

    FileDownloadTask setRetryCount(int count);

    FileDownloadTask setAutoRetry(boolean autoRetry);

    int getMaxRetryTimes();

    int getRetryingTimes();

    int getMinIntervalUpdate();

    int start();

    Throwable getErrorException();

    Throwable getThrowable();

    /**
     * Progress counts come back as long here and in getTotalBytes, while getSpeedBytes and
     * getProgressPercent return int.
     */
    long getSmallFileSoFarBytes();

    String getPath();

    FileDownloadTask setSyncCallbackFlag(boolean sync);

    /**
     * Generic entry taking a selector code and its arguments; what each code does is left to the
     * implementing class.
     */
    Object dispatch(int selector, Object... args);

    boolean isUrlValid();

    FileDownloadTask addHeader(String str, String str2);

    FileDownloadTask setTag(Object obj);

    String getETag();

    FileDownloadTask reset();

    int getErrorCode();

    FileDownloadTask setFilename(String str);

    FileDownloadTask setHeaderWith(ChangeListener listener);

    FileDownloadTask setBufferSize(int size);

    boolean isFinished();

    boolean isRunning();

    boolean isInQueue();

    boolean isPaused();

    boolean isListenerAttached(ChangeListener listener);

    FileDownloadTask setListener(ChangeListener listener);

    FileDownloadTask setDirectory(String str);

    boolean isPathAsDirectory();

    FileDownloadTask setPathValue(String str);

    /**
     * Sets the path and, in the same call, the flag that isPathAsDirectory reports.
     */
    FileDownloadTask setPathAsDirectory(String str, boolean asDirectory);

    boolean isOverwrite();

    boolean isRunningInBackground();

    boolean isSerial();

    int getSpeedBytes();

    FileDownloadTask setCallbackProgressMinInterval(int interval);

    int getProgressPercent();

    byte getStatusCode();

    int getStatus();

    FileDownloadTask setObserver(TransactionObserver transactionObserver);

    boolean isAlive();

    boolean isBreakpointAvailable();

    boolean isReady();

    String getFilenameValue();

    /**
     * Hands back the task typed as Countable rather than as FileDownloadTask.
     */
    Countable getOriginalTask();

    FileDownloadTask setForceReDownload(boolean force);

    long getTotalBytes();

    String getUrl();

    int getId();

    Object getTag();

    String getMimeType();

    int getRetryCount();

    // the flag setSyncCallbackFlag sets: callbacks run on the download thread
    boolean isCompleted();

    // attached to a queue or to the default key
    boolean isValid();

    // drops a finish listener that setHeaderWith added
    boolean removeFinishListener(ChangeListener listener);
}
