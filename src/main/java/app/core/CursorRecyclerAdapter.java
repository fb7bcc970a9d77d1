/*
 * Feeds a RecyclerView from a ResultSetIterator cursor. The item count comes from the unwrapped
 * Android Cursor, and rows are fetched by position to build ids, view types and the bindItem call.
 * refresh submits a CharZipCallable and keeps its Future in pendingResult; if no executor was set,
 * it first creates a single-thread executor that the adapter owns, and it cancels any unfinished
 * earlier load. close and detachment cancel that load, close the cursor and release the executor.
 */
package app.core;

import android.database.Cursor;
import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Closeable;
import java.sql.SQLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class CursorRecyclerAdapter<E, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements Closeable {

    /**
     * Null when the adapter is built without entity metadata, in which case getItemId falls back
     * to the item's own hashCode.
     */
    public final Transformer5<E, ChangeSink<E>> idExtractor;
    public ResultSetIterator<E> cursor;
    public ExecutorService executor;
    /**
     * Set when refresh creates its own executor; setExecutor shuts down the previous executor only
     * while this is true.
     */
    public boolean ownsExecutor;
    public Future<QueryResult<E>> pendingResult;

    public final Handler handler;


    public CursorRecyclerAdapter() {
        this(null);
    }


    public CursorRecyclerAdapter(EntityMetadata<E> entityMetadata) {
        // Stable ids let RecyclerView match rows across data changes by getItemId rather than by
        // position.
        setHasStableIds(true);
        idExtractor = (entityMetadata != null ? entityMetadata.getFactory() : null);
        // A Handler built with no arguments binds to the calling thread's Looper, so the
        // constructor must run on a thread that has one, such as the main thread.
        handler = new Handler();
    }


    public abstract void bindItem(E item, VH holder, int position);


    public abstract QueryResult<E> loadResult();


    public CursorRecyclerAdapter(TypeLookup2 lookup, Class<E> type) {
        // Resolves the entity metadata for type through lookup, which must be non-null.
        this(lookup.metadataFor(type));
    }


    @Override
    public int getItemCount() {
        // The field is copied to a local so the null check and the use see the same reference.
        ResultSetIterator<E> cursor = this.cursor;
        if (cursor == null) {
            return 0;
        }
        try {
            // unwrap declares SQLException, so it is rethrown unchecked because getItemCount
            // cannot declare it.
            return cursor.unwrap(Cursor.class).getCount();
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public long getItemId(int position) {
        Object id;
        // RecyclerView asks only for positions below getItemCount, which is zero while cursor is
        // null, so cursor is non-null here.
        E item = cursor.get(position);
        if (item == null) {
            throw new IllegalStateException();
        }
        if (idExtractor != null) {
            id = idExtractor.apply(item).getId();
        } else {
            id = null;
        }
        // For example, an entity whose id is the Integer 42 gets item id 42; with no metadata or a
        // null id, the item's hashCode is used.
        return id != null ? id.hashCode() : item.hashCode();
    }


    @Override
    public int getItemViewType(int position) {
        // The row is fetched but not used, and every position reports view type 0.
        cursor.get(position);
        return 0;
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(cursor.get(position), holder, position);
    }


    public ResultSetIterator<E> getCursor() {
        return cursor;
    }


    /**
     * Replaces the executor that refresh uses. The old one is shut down only if the adapter owns
     * it, and passing null makes the next refresh create a new owned executor.
     */
    public void setExecutor(ExecutorService executor) {
        if (this.ownsExecutor) {
            ExecutorService current = this.executor;
            if (current != null) {
                current.shutdown();
            }
        }
        this.executor = executor;
    }


    public void refresh() {
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor();
            this.ownsExecutor = true;
        }
        // An unfinished earlier load is cancelled with interruption, so only the latest refresh
        // stays pending.
        Future<QueryResult<E>> future = this.pendingResult;
        if (future != null && !future.isDone()) {
            this.pendingResult.cancel(true);
        }
        // The CharZipCallable receives this adapter, and its result is reachable only through
        // pendingResult.
        this.pendingResult = this.executor.submit(new CharZipCallable(this));
    }


    @Override
    public void close() {
        // The pending load is cancelled before the cursor is closed, then the executor is released
        // through setExecutor(null); a second call finds the cursor already null.
        Future<QueryResult<E>> future = this.pendingResult;
        if (future != null) {
            future.cancel(true);
        }
        ResultSetIterator<E> cursor = this.cursor;
        if (cursor != null) {
            cursor.close();
            this.cursor = null;
        }
        this.setExecutor(null);
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.close();
        this.setExecutor(null);
    }


    /**
     * Runs one of the adapter's operations, picked by commandCode modulo a runtime value. The
     * cases repeat the bodies of getCursor, refresh, setExecutor, getItemCount, getItemId,
     * getItemViewType, onBindViewHolder, onDetachedFromRecyclerView and close, taking their
     * arguments from args; any other code returns null.
     */
    public Object 乎π亭(int commandCode, Object... args) {
        int code = commandCode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
            case 1:       return cursor;
            case 4:       { if (executor == null) { executor = Executors.newSingleThreadExecutor(); ownsExecutor = true; } Future<QueryResult<E>> pr = pendingResult; if (pr != null && !pr.isDone()) pendingResult.cancel(true); pendingResult = executor.submit(new CharZipCallable(this)); return null; }
            case 5:       { ExecutorService exec = (ExecutorService) args[0]; if (ownsExecutor) { ExecutorService old = executor; if (old != null) old.shutdown(); } executor = exec; return null; }
            case 12:      { ResultSetIterator<E> cur = cursor; if (cur == null) return 0; try { Cursor c = cur.unwrap(Cursor.class); return c.getCount(); } catch (SQLException e) { throw new RuntimeException(e); } }
            // Unlike getItemId, this returns a boxed long, and args[0] must be an Integer
            // position.
            case 13:      { E item = cursor.get((Integer) args[0]); if (item == null) throw new IllegalStateException(); Object id = null; if (idExtractor != null) { id = idExtractor.apply(item).getId(); } return (long) (id != null ? id.hashCode() : item.hashCode()); }
            case 14:      { cursor.get((Integer) args[0]); return 0; }
            case 28:      { RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) args[0]; int pos = (Integer) args[1]; bindItem(cursor.get(pos), (VH) vh, pos); return null; }
            case 31:      { RecyclerView rv = (RecyclerView) args[0]; super.onDetachedFromRecyclerView(rv); close(); setExecutor(null); return null; }
            case 587:     { Future<QueryResult<E>> pr = pendingResult; if (pr != null) pr.cancel(true); ResultSetIterator<E> cur = cursor; if (cur != null) { cur.close(); cursor = null; } setExecutor(null); return null; }
            default:      return null;
        }
    }

}
