package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over snapshots of the cache's readable entries, least recently used first. */
public class SnapshotIterator implements Iterator<DiskCacheSnapshot> {
   public final DiskLruCache cache;
   public final Iterator<DiskCacheEditor> delegate;
   public DiskCacheSnapshot nextSnapshot;
   public DiskCacheSnapshot removeSnapshot;

   public SnapshotIterator(DiskLruCache cache) {
      this.cache = cache;
      this.delegate = new ArrayList<>(cache.lruEntries.values()).iterator();
   }

   public boolean hasNext() {
      if (nextSnapshot != null) {
         return true;
      }
      synchronized (cache) {
         if (cache.closed) {
            return false;
         }
         while (delegate.hasNext()) {
            DiskCacheEditor entry = delegate.next();
            if (entry.written) {
               DiskCacheSnapshot snapshot = entry.snapshot(cache);
               if (snapshot != null) {
                  nextSnapshot = snapshot;
                  return true;
               }
            }
         }
      }
      return false;
   }

   public DiskCacheSnapshot next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      removeSnapshot = nextSnapshot;
      nextSnapshot = null;
      return removeSnapshot;
   }

   public void remove() {
      if (removeSnapshot == null) {
         throw new IllegalStateException();
      }
      try {
         cache.remove(removeSnapshot.key);
      } catch (IOException ignored) {
      } finally {
         removeSnapshot = null;
      }
   }
}
