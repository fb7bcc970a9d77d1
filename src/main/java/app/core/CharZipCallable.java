package app.core;

// Holds the application's single AppHolder bean (the generated bean's instance).
// As a task it runs a list adapter's query off the main thread.
public class CharZipCallable<E> implements java.util.concurrent.Callable<QueryResult<E>> {
    public static AppHolder sharedHolder;

    public final CursorRecyclerAdapter<E, ?> adapter;

    public CharZipCallable(CursorRecyclerAdapter<E, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public QueryResult<E> call() {
        return adapter.loadResult();
    }
}
