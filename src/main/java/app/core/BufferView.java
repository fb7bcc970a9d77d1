package app.core;

public interface BufferView {
    void ensureCapacity(int size);

    Object getKey();

    boolean isFull();

    boolean accept(TransactionObserver value);

    boolean contains(int value);

    boolean isEmpty();

    void clear();

    void reset();

    ResultListener iterator();

    boolean isClosed();

    FileDownloadTask snapshot();

    void flush();

    int capacity();

    void trim();

    Object dispatch(int accessKey, Object... args);

    void close();

    // a large file, whose progress is counted in longs
    boolean isSynchronous();

    // attaches the task to a queue
    void setPriority(int queueKey);

    // attaches the task to the default key
    void prepare();

    // the lock that pausing and starting the task hold
    Object getLock();
}
