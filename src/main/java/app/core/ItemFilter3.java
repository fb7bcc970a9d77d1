package app.core;

public interface ItemFilter3 {
    void update(SyncItem item);

    boolean removeItem(SyncItem item);

    boolean containsItem(SyncItem item);

    Object invoke(int i, Object... args);
}
