package app.core;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Loader that creates its data from the given DAO in the background.
 */
public abstract class AsyncDataLoader<E> extends AsyncTaskLoader<QueryResult<E>> {

    public QueryResult<E> data;

    public final EntityDao dao;

    public AsyncDataLoader(EntityDao daoFactory, Context context) {
        super(context);

        this.dao = daoFactory;

    }

    public abstract QueryResult<E> createData(EntityDao dao);

    /**
     * This is where the bulk of our work is done.  This function is
     * called in a background thread and should generate a new set of
     * data to be published by the loader.
     */
    @Override
    public QueryResult<E> loadInBackground() {

        QueryResult<E> cursor = createData(dao);

        return cursor;
    }

    /**
     * Called when there is new data to deliver to the client.  The
     * super class will take care of delivering it; the implementation
     * here just adds a little more logic.
     */
    @Override
    public void deliverResult(QueryResult<E> cursor) {

        if (isReset()) {
            // The loader has been reset; release the data it still holds.
            if (data != null) {
                data.close();
            }
            return;
        }
        QueryResult<E> oldData = this.data;
        this.data = cursor;

        if (isStarted()) {
            // If the Loader is currently started, we can immediately
            // deliver its results.
            super.deliverResult(this.data);
        }

        // At this point we can release the resources associated with
        // 'oldData' if needed; now that the new result is delivered we
        // know that it is no longer in use.
        if (oldData != null && oldData != cursor) {
            oldData.close();
        }
    }

    /**
     * Handles a request to start the Loader.
     */
    @Override
    public void onStartLoading() {

        if (data != null) {
            // If we currently have a result available, deliver it immediately.
            deliverResult(data);
        }

        if (data == null) {
            // If no data is currently available, start a load.
            forceLoad();
        }
    }

    /**
     * Handles a request to completely reset the Loader.
     */
    @Override
    public void onReset() {
        super.onReset();

        // Ensure the loader is stopped
        onStopLoading();

        // At this point we can release the resources associated with 'data'
        // if needed.
        if (data != null) {
            data.close();
            data = null;
        }

    }
}
