package app.core;

import java.util.Set;

/**
 * Receives entries and sets of pending metadata.
 */
public interface StateSink {

  public abstract void addItem(ItemRecord item);

  public abstract void addPending(Set<EntityMetadata<?>> metadataSet);

  public abstract void removeItem(ItemRecord item);

  public abstract void clearPending(Set<EntityMetadata<?>> metadataSet);


  public abstract void retainPending(Set<EntityMetadata<?>> metadataSet);

  public abstract void replacePending(Set<EntityMetadata<?>> metadataSet);

  default Object dispatchInstance(int token, Object... args) {
      return null;
  }

    default Object dispatch(int id, Object... args) {
        return null;
    }
}
