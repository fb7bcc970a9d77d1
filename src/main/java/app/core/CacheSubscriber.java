/*
 * Keeps an ItemRegistry2 in step with a download task's lifecycle callbacks. Each callback is
 * routed to one of four helpers, all keyed by the task id. onEntryChanged records the task's
 * status, and onEntryAdded records its progress percent and update interval. onEntryTouched
 * records the status and then cancels the cached item. onEntryLoaded re-inserts the entry that the
 * subclass's findEntry returns.
 */
package app.core;

public abstract class CacheSubscriber extends TransactionObserver {

    /**
     * Shared by every callback below; the constructor guarantees it is non-null.
     */
    public final ItemRegistry2 cache;

    /**
     * 构建一个Observer。
     *
     * @param cache 状态监听缓存
     */
    public CacheSubscriber(ItemRegistry2 cache) {
        // A null cache is rejected here, so later callbacks never need to check it.
        if (!(cache != null)) {
            int seed = MaskSeed.getSeedIndex();
            throw new IllegalArgumentException(SyncMap$Entry.decodeString("", (short) (~26315 & seed | ~seed & 0x66cb)));
        }
        this.cache = cache;
    }

    public ItemRegistry2 getCache() {
        return this.cache;
    }

    @Override
    public void onOpen(FileDownloadTask task) {
        super.onOpen(task);

        // The base class handles the open first, and only then is the task's status written to the
        // cache.
        onEntryChanged(task);
    }

    public void onEntryLoaded(FileDownloadTask task) {
        NotificationItem statusNotification = findEntry(task);
        if (statusNotification != null) {
            ItemRegistry2 registry = this.cache;
            // Re-inserts the entry under its key.
            registry.items.remove(statusNotification.notificationId);
            registry.items.put(statusNotification.notificationId, statusNotification);
        }
    }

    /**
     * Used by close, failure and retry: the status is stored before the item for the same id is
     * cancelled, and the cancel is skipped when the registry has no item.
     */
    public void onEntryTouched(FileDownloadTask task) {
        this.cache.setState(task.getId(), task.getStatusCode());
        NotificationItem statusNotification = this.cache.findItem(task.getId());
        if (statusNotification != null) {
            statusNotification.cancel();
        }
    }

    @Override
    public void onClose(FileDownloadTask task) {
        onEntryTouched(task);
    }

    public void onEntryChanged(FileDownloadTask task) {
        this.cache.setState(task.getId(), task.getStatusCode());
    }

    public void onEntryAdded(FileDownloadTask task, int soFarBytes, int totalBytes) {
        // Progress comes from the task's own percent and minimum update interval, not from the
        // byte counts passed in.
        int currentProgressPercent = task.getProgressPercent();
        int migrateInterval = task.getMinIntervalUpdate();
        this.cache.setStateFull(task.getId(), currentProgressPercent, migrateInterval);
    }

    @Override
    public void onProgress(FileDownloadTask task, int soFarBytes, int totalBytes) {
        onEntryAdded(task, soFarBytes, totalBytes);
    }

    @Override
    public void onException(FileDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
        super.onException(task, ex, retryingTimes, soFarBytes);

        onEntryChanged(task);
    }

    /**
     * onCancel and onFinish leave the cache as it is.
     */
    @Override
    public void onCancel(FileDownloadTask task) {
        // Nothing to update.
    }

    @Override
    public void onFailure(FileDownloadTask task, Throwable e) {
        onEntryTouched(task);
    }

    @Override
    public void onFinish(FileDownloadTask task) {
        // Nothing to update.
    }

    @Override
    public void onRetry(FileDownloadTask task, int soFarBytes, int totalBytes) {
        onEntryTouched(task);
    }

    @Override
    public void onMigrate(FileDownloadTask task, int fromPosition, int toPosition) {
        // The entry is re-inserted before the new status is stored.
        onEntryLoaded(task);
        onEntryChanged(task);
    }

    /**
     * Adds the entry of the running task with the given id.
     */
    public void setCapacity(int allCacheMaxCount) {
        // An id of zero means there is nothing to look up. Otherwise the first match in the
        // TaskRegistry2 singleton is snapshotted, and its entry is re-inserted. Nothing happens
        // when there is no match or when findEntry returns null.
        if (allCacheMaxCount == 0) {
            return;
        }
        BufferView handle = SingletonHolder2.<TaskRegistry2>getInstance().findFirst(allCacheMaxCount);
        if (handle != null) {
            onEntryLoaded(handle.snapshot());
        }
    }

    /**
     * May return null; onEntryLoaded then does nothing.
     */
    public abstract NotificationItem findEntry(FileDownloadTask task);

}
