package app.core;

import java.io.File;
import java.io.FileNotFoundException;

/** One entry of the disk cache: its committed (clean) files and the files being edited (dirty). */
public final class DiskCacheEditor {
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    /** True once this entry has been committed at least once. */
    public boolean written;
    public CacheEditor currentEditor;
    public long sequenceNumber;

    public DiskCacheEditor(DiskLruCache cache, String key) {
        this.key = key;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];
        for (int i = 0; i < cache.valueCount; i++) {
            cleanFiles[i] = new File(cache.directory, key + "." + i);
            dirtyFiles[i] = new File(cache.directory, key + "." + i + ".tmp");
        }
    }

    /** Opens the committed files, or returns null if one of them has gone. */
    DiskCacheSnapshot snapshot(DiskLruCache cache) {
        ByteSource[] sources = new ByteSource[cache.valueCount];
        try {
            for (int i = 0; i < cache.valueCount; i++) {
                sources[i] = cache.fileSystem.openReader(cleanFiles[i]);
            }
            return new DiskCacheSnapshot(cache, key, sequenceNumber, sources, lengths.clone());
        } catch (FileNotFoundException e) {
            for (ByteSource source : sources) {
                Closer.closeQuietly(source);
            }
            return null;
        }
    }
}
