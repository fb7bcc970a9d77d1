/*
 * Iterates the keys held in a disk cache, using a SnapshotIterator opened on the cache's
 * diskLruCache. For each snapshot, its first source is read as UTF-8 into nextKey and the snapshot
 * is then closed. hasNext fills nextKey lazily, next hands the key out and clears it, and remove
 * is allowed only after next and goes to the snapshot iterator.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.Nullable;

public class DiskCacheIterator implements Iterator {
    public final Cache2 snapshotCache;
    public final Iterator<DiskCacheSnapshot> snapshots;
    @Nullable public String nextKey;
    public boolean canRemove;

    public DiskCacheIterator(Cache2 snapshotCacheV2) throws IOException {
        this.snapshotCache = snapshotCacheV2;
        // The open check and the creation of the iterator both run while the diskLruCache monitor
        // is held.
        synchronized (snapshotCache.diskLruCache) {
            snapshotCache.diskLruCache.checkNotClosed();
            snapshots = new SnapshotIterator(snapshotCache.diskLruCache);
        }
    }

    @Override
    public boolean hasNext() {

        if (nextKey != null) {
            return true;
        }
        // This runs only once next has used up nextKey. Clearing the flag here means a hasNext
        // call that moves the underlying iterator on blocks a later remove, which would otherwise
        // act on a different entry.
        canRemove = false;

        while (snapshots.hasNext()) {
            DiskCacheSnapshot snapshot = snapshots.next();
            // A snapshot whose key can't be read is skipped by the empty catch. The finally block
            // closes every snapshot, including the one whose key is returned.
            try {

                nextKey = SourceAdapter.wrapSource(snapshot.sources[0]).readUtf8();
                return true;
            } catch (IOException ignored) {
            } finally {
                snapshot.close();
            }
        }

        return false;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        String result = nextKey;
        nextKey = null;
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            // Builds the error message from an encoded literal.
            short key = (short) (KeyMask.value() ^ 0xffffacc7);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasMore()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codes[count] = codec.fromCode(codec.toCode(codePoint) + (key ^ count));
                count++;
            }
            throw new IllegalStateException(new String(codes, 0, count));
        }
        snapshots.remove();
    }
}
