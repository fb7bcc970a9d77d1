/*
 * Declares view and list-item registry operations. Two default methods simply forward to other
 * members.
 */
package app.core;

import android.view.View;

import java.util.List;

public interface ViewRegistry2 {
    List<ListItemView2> getItems();
    void addView(View view);
    void clear();
    View findViewByTag(String tag);
    int getCount(int viewId);
    List<MenuItem2> getEntries(int index);
    View getViewAt(int index);
    int indexOfView(View view);
    void addItem(ListItemView2 menuItem);
    ListItemView2 getItem(int position);

    default void add(ListItemView2 item) {
        addItem(item);
    }

    /**
     * Passes the id straight to getViewAt, which treats it as an index.
     */
    default View findView(int viewId) {
        return getViewAt(viewId);
    }
}
