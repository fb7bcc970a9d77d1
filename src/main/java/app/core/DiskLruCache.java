package app.core;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A cache of at most {@code maxSize} bytes in a directory. Each entry has a string key and
 * {@code valueCount} values, one file each ({@code key.i}); edits write {@code key.i.tmp} and a
 * commit renames them. No journal: on start the committed files found in the directory are read
 * back; least recently used entries are evicted first.
 */
public final class DiskLruCache implements Closeable, Flushable {
    public final FileSystem fileSystem;
    public final File directory;
    public final int valueCount;
    public long maxSize;
    public long size;
    public final LinkedHashMap<String, DiskCacheEditor> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    public int operationCount;
    public boolean hasJournal;
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean journalFailed;
    /** Set by the cleanup task when it fails; this cache keeps no journal to write. */
    public Object journalWriter;
    private long nextSequenceNumber;
    private final Executor executor;
    private final Runnable cleanupRunnable = new FileCloser(this);

    DiskLruCache(FileSystem fileSystem, File directory, int valueCount, long maxSize, Executor executor) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        this.executor = executor;
    }

    public static DiskLruCache open(FileSystem fileSystem, File directory, int appVersion, int valueCount, long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException();
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException();
        }
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), runnable -> {
                    Thread thread = new Thread(runnable);
                    thread.setDaemon(true);
                    return thread;
                });
        return new DiskLruCache(fileSystem, directory, valueCount, maxSize, executor);
    }

    /** Reads back the entries whose files are all in the directory, and drops unfinished edits. */
    public synchronized void initialize() throws IOException {
        if (initialized) {
            return;
        }
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                int dot = name.lastIndexOf('.');
                if (name.endsWith(".tmp")) {
                    fileSystem.delete(file);
                } else if (dot > 0 && !lruEntries.containsKey(name.substring(0, dot))) {
                    DiskCacheEditor entry = new DiskCacheEditor(this, name.substring(0, dot));
                    boolean complete = true;
                    for (int i = 0; i < valueCount; i++) {
                        complete &= fileSystem.exists3(entry.cleanFiles[i]);
                    }
                    if (complete) {
                        for (int i = 0; i < valueCount; i++) {
                            entry.lengths[i] = fileSystem.length2(entry.cleanFiles[i]);
                            size += entry.lengths[i];
                        }
                        entry.written = true;
                        lruEntries.put(entry.key, entry);
                    }
                }
            }
        }
        hasJournal = true;
        initialized = true;
    }

    public synchronized DiskCacheSnapshot get(String key) throws IOException {
        initialize();
        checkNotClosed();
        DiskCacheEditor entry = lruEntries.get(key);
        if (entry == null || !entry.written) {
            return null;
        }
        DiskCacheSnapshot snapshot = entry.snapshot(this);
        if (snapshot == null) {
            removeEntry(entry);
            return null;
        }
        operationCount++;
        return snapshot;
    }

    /** Returns an editor for the entry, or null if another edit is in progress or the entry changed. */
    public synchronized CacheEditor edit(String key, long expectedSequenceNumber) throws IOException {
        initialize();
        checkNotClosed();
        DiskCacheEditor entry = lruEntries.get(key);
        if (expectedSequenceNumber != -1L && (entry == null || entry.sequenceNumber != expectedSequenceNumber)) {
            return null;
        }
        if (entry != null && entry.currentEditor != null) {
            return null;
        }
        if (trimFailed || journalFailed) {
            executor.execute(cleanupRunnable);
            return null;
        }
        if (entry == null) {
            entry = new DiskCacheEditor(this, key);
            lruEntries.put(key, entry);
        }
        CacheEditor editor = new CacheEditor(this, entry);
        entry.currentEditor = editor;
        return editor;
    }

    public synchronized void completeEdit(CacheEditor editor, boolean success) throws IOException {
        DiskCacheEditor entry = editor.entry;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        if (success && !entry.written) {
            for (int i = 0; i < valueCount; i++) {
                if (!editor.written[i] || !fileSystem.exists3(entry.dirtyFiles[i])) {
                    editor.abort();
                    return;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.dirtyFiles[i];
            if (success && fileSystem.exists3(dirty)) {
                File clean = entry.cleanFiles[i];
                fileSystem.rename(dirty, clean);
                long newLength = fileSystem.length2(clean);
                size += newLength - entry.lengths[i];
                entry.lengths[i] = newLength;
            } else {
                fileSystem.delete(dirty);
            }
        }
        operationCount++;
        entry.currentEditor = null;
        if (entry.written || success) {
            entry.written = true;
            if (success) {
                entry.sequenceNumber = nextSequenceNumber++;
            }
        } else {
            lruEntries.remove(entry.key);
        }
        if (size > maxSize) {
            executor.execute(cleanupRunnable);
        }
    }

    /** No journal to compact. */
    public boolean needsRebuild() {
        return false;
    }

    /** No journal to rewrite: clears the failure that the cleanup task recorded. */
    public synchronized void rebuild() throws IOException {
        journalFailed = false;
    }

    public synchronized boolean remove(String key) throws IOException {
        initialize();
        checkNotClosed();
        DiskCacheEditor entry = lruEntries.get(key);
        if (entry == null) {
            return false;
        }
        boolean removed = removeEntry(entry);
        if (removed && size <= maxSize) {
            trimFailed = false;
        }
        return removed;
    }

    public boolean removeEntry(DiskCacheEditor entry) throws IOException {
        if (entry.currentEditor != null) {
            entry.currentEditor.detach();
        }
        for (int i = 0; i < valueCount; i++) {
            fileSystem.delete(entry.cleanFiles[i]);
            size -= entry.lengths[i];
            entry.lengths[i] = 0;
        }
        operationCount++;
        lruEntries.remove(entry.key);
        return true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized void checkNotClosed() {
        if (isClosed()) {
            throw new IllegalStateException();
        }
    }

    @Override
    public synchronized void flush() throws IOException {
        if (!initialized) {
            return;
        }
        checkNotClosed();
        trimToSize();
    }

    @Override
    public synchronized void close() throws IOException {
        if (initialized && !closed) {
            for (DiskCacheEditor entry : new ArrayList<>(lruEntries.values())) {
                if (entry.currentEditor != null) {
                    entry.currentEditor.abort();
                }
            }
            trimToSize();
        }
        closed = true;
    }

    /** Evicts the least recently used entries until the cache fits in maxSize. */
    public void trimToSize() throws IOException {
        while (size > maxSize) {
            removeEntry(lruEntries.values().iterator().next());
        }
        trimFailed = false;
    }

    /** Closes the cache and deletes everything in its directory. */
    public void delete() throws IOException {
        close();
        fileSystem.mkdirs2(directory);
    }
}
