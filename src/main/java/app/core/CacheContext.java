/*
 * Holds a set of cache collaborators that are each created on first use from one CacheSettings,
 * using a null check, then a lock on the context, then a second check. Settings are created before
 * anything that depends on them, and reset swaps in new settings and clears some of the cached
 * members so the next getter rebuilds them. The first creation of the stats object also sweeps its
 * task entries before returning: it resets statuses, may rename cache files, drops unusable
 * entries, advances stages and logs the counts.
 */
package app.core;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public class CacheContext {

    /**
     * Filled by getEntries from the settings' getCursor; reset leaves it in place.
     */
    public FileOpener entries;

    /**
     * Filled by getIndex from getBodyMeta; reset clears it, and isEnabled reads it.
     */
    public Lookup index;
    public CacheApi stats;
    public ServiceNotification storage;
    public StringMatcher evictionPolicy;
    public PageLoader3 loader;
    public CacheSettings settings;

    /**
     * Static so other getters can pass any context; the lock is that context's monitor, and the
     * first call builds a default CacheSettings that stays until reset replaces it.
     */
    public static CacheSettings getSettings(CacheContext mySettings) {
        if (mySettings.settings != null) {
            return mySettings.settings;
        }
        synchronized (mySettings) {
            if (mySettings.settings ==null) {
                mySettings.settings = new CacheSettings();
            }
        }
        return mySettings.settings;
    }

    /**
     * Goes through getSettings, so a context with no settings gets default ones before the index
     * is built.
     */
    public static Lookup getIndex(CacheContext mySettings) {
        if (mySettings.index != null) {
            return mySettings.index;
        }
        synchronized (mySettings) {
            if (mySettings.index ==null) {
                mySettings.index = getSettings(mySettings).getBodyMeta();
            }
        }
        return mySettings.index;
    }

    public static FileOpener getEntries(CacheContext mySettings) {
        if (mySettings.entries != null) {
            return mySettings.entries;
        }
        synchronized (mySettings) {
            if (mySettings.entries ==null) {
                mySettings.entries = getSettings(mySettings).getCursor();
            }
        }
        return mySettings.entries;
    }


    /**
     * Only getEntry uses this loader; reset clears it so the next open uses the new settings.
     */
    private PageLoader3 getHandler() {
        if (this.loader != null) {
            return this.loader;
        }
        synchronized (this) {
            if (this.loader ==null) {
                this.loader = getSettings(this).getLoaderMeta();
            }
        }
        return this.loader;
    }

    public StringMatcher getEvictionPolicy() {
        if (this.evictionPolicy != null) {
            return this.evictionPolicy;
        }
        synchronized (this) {
            if (this.evictionPolicy ==null) {
                this.evictionPolicy = getSettings(this).getPayloadMeta();
            }
        }
        return this.evictionPolicy;
    }

    /**
     * On first creation, the sweep below runs while still holding the context lock, so other
     * callers that reach the synchronized block wait until it ends.
     */
    public CacheApi getStats() {
        if (this.stats != null) {
            return this.stats;
        }
        synchronized (this) {
            if (this.stats ==null) {
                this.stats = getSettings(this).getHeaderMeta();
                MetaEntry tasks = this.stats.getMetaEntries();

                // decode the string used below
                short keyA = (short) (SeedStore.classSeed() ^ -3072);
                short keyB = (short) (SeedStore.classSeed() ^ 0xffffd07a);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codePoints[length] = codec.encode(codec.decode(codePoint) - (keyA + length) + keyB);
                    length++;
                }
                String message = new String(codePoints, 0, length);
                Iterator<TransferTask> iter = (Iterator<TransferTask>) tasks.iterator();
                // The policy comes from the ProviderHolder instance, not from this context's own
                // evictionPolicy field.
                StringMatcher evictionPolicy = ProviderHolder.getInstance().getEvictionPolicy();
                long start = System.currentTimeMillis();
                long total = 0;
                long deleted = 0;
                long changedStage = 0;
                try {
                    while (iter.hasNext()) {
                        TransferTask task = iter.next();
                        // Status 3, 2 or -1, or status 1 with some bytes, is reset to -2; for
                        // example, status 1 with 500 bytes becomes -2, while status 1 with 0 bytes
                        // stays 1.
                        if (task.getStatus() == 3
                                || task.getStatus() == 2
                                || task.getStatus() == -1
                                || (task.getStatus() == 1 && task.downloadedBytes.get() > 0)) {
                            task.status.set(-2);
                        }
                        // A task with no cache path can't be checked on disk, so it is always
                        // removed.
                        String filePath = task.getCachePath();
                        boolean cleanup;
                        if (filePath == null) {
                            cleanup = true;
                        } else {
                            File file = new File(filePath);
                            // Only tasks now at -2, including those just reset above, are
                            // considered for moving their file to the temp path.
                            if (task.getStatus() == -2) {
                                int stage = task.stage;
                                String path = task.path;
                                if (MessageFormatter.shouldMove(stage, task, path, null)) {
                                    // rename only when the target is free and the source exists
                                    File second = new File(task.getTempPath());
                                    if (!second.exists() && file.exists()) {
                                        // The rename result is only logged; a failed rename does
                                        // not stop the sweep.
                                        boolean status = file.renameTo(second);
                                        if (Logger2.enabled) {
                                            Logger2.warn(CacheApi.class, StringDecoderB.decode("", (short) (Sequence.nextInt() ^ -10856)), status, file.getPath(), second.getPath());
                                        }
                                    }
                                }
                            }
                            // A task is removed if it is status 1 with no bytes, or its stage is
                            // not complete, or its cache file still exists; a complete -2 task
                            // whose file was renamed away is kept.
                            cleanup = task.getStatus() == 1 && task.downloadedBytes.get() <= 0;
                            cleanup = cleanup || (!MessageFormatter.isComplete(task.stage, task, null) || file.exists());
                        }
                        if (cleanup) {
                            // Removal goes through both the iterator and removeEntry, and each
                            // removal counts toward deleted.
                            iter.remove();
                            tasks.removeEntry(task);
                            deleted++;
                        } else {
                            int stage = task.stage;
                            // The policy maps the current stage to a new one; on change, setStage
                            // receives the old stage together with the task, which already carries
                            // the new one.
                            int newState = evictionPolicy.nextState(stage, task.id, task.path, task.exclusive);
                            if (newState != stage) {
                                if (Logger2.enabled) {
                                    // decode the string used below
                                    short keyC = (short) (Sequence.nextInt() ^ -7546);
                                    short keyD = (short) (Sequence.nextInt() ^ -6271);
                                    int[] chars = new int["".length()];
                                    CodePointReader stageReader = new CodePointReader("");
                                    int count = 0;
                                    while (stageReader.hasNext()) {
                                        int codePoint = stageReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        chars[count] = codec.encode(((count * keyD) ^ keyC) + codec.decode(codePoint));
                                        count++;
                                    }
                                    Logger2.warn(CacheApi.class, new String(chars, 0, count), stage, newState);
                                }
                                task.stage = newState;
                                tasks.setStage(stage, task);
                                changedStage++;

                            }
                            // Every kept task is marked processed and counted in total, whether or
                            // not its stage changed.
                            tasks.markProcessed(task);
                            total++;
                        }
                    }
                } finally {
                    // Runs even if the loop throws, so the exclusive lock is released and
                    // tasks.finish runs; the log then reports total, deleted, changed stages and
                    // elapsed milliseconds.
                    MessageFormatter.release(LockType.EXCLUSIVE);
                    tasks.finish();
                    if (Logger2.enabled) {
                        Logger2.warn(CacheApi.class, message, total, deleted, changedStage, System.currentTimeMillis() - start);
                    }
                }
            }
        }
        return this.stats;
    }

    public ServiceNotification getStorage() {
        if (this.storage != null) {
            return this.storage;
        }
        synchronized (this) {
            if (this.storage ==null) {
                this.storage = getSettings(this).getRootNode();
            }
        }
        return this.storage;
    }

    /**
     * Calling this builds the index if it doesn't exist yet.
     */
    public boolean isEnabled() {
        return getIndex(this).isReady();
    }

    /**
     * Entries and storage survive the reset; the next getStats call rebuilds stats and so runs the
     * sweep again against the new settings.
     */
    public void reset(PortProbe settings) {
        synchronized (this) {
            this.settings = new CacheSettings(settings);
            this.loader = null;
            this.index = null;
            this.stats = null;
            this.evictionPolicy = null;
        }
    }

    /**
     * Any IOException from the loader's open passes straight to the caller.
     */
    public HttpConnection getEntry(String key) throws IOException {
        return getHandler().open(key);
    }

   /**
    * Returns null for every input.
    */
   public app.core.HttpConnection openConnection(String text) {
      return null;
   }
}
