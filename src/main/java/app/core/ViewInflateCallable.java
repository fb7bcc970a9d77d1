/*
 * Holds a DataStore2 and a Long so that call() can remove a download task from that store, and
 * separately builds CheckedTextItemView instances. Each entry point passes a fixed key whose
 * remainder, modulo a value derived from RandomSeeds.nextInt3(), selects the case; any other
 * remainder returns null.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ViewInflateCallable implements Callable {
    public final DataStore2 dataStore;
    public final Long value;

    public ViewInflateCallable(DataStore2 dataStore2, Long l) {
        this.dataStore = dataStore2;
        this.value = l;
    }

    public static CheckableLanguageView createView(Context ctx) {
        return (CheckableLanguageView) dispatchCreate(32972, ctx);
    }

    public static Object dispatchCreate(int i, Object... objArr) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Context ctx = (Context) objArr[0];
                CheckedTextItemView checkedTextItemView = new CheckedTextItemView(ctx);
                // Runs the finish-inflate hook by hand, because a view built in code does not go
                // through layout inflation.
                checkedTextItemView.onFinishInflate();
                return checkedTextItemView;
            default:
                return null;
        }
    }

    private Object dispatch(int i, Object... objArr) throws Exception {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 517:
                // Deletes the task keyed by value from dataStore and returns that call's result.
                return DownloadDatabase.deleteTaskInStore(this.dataStore, this.value);
            default:
                return null;
        }
    }

    @Override
    public final Object call() throws Exception {
        return dispatch(7111);
    }

    public Object invoke(int i, Object... objArr) throws Exception {
        return dispatch(i, objArr);
    }
}
