/*
 * Declares what a list item view exposes: its items, extras, delegate, button and position, plus
 * refresh and reset hooks and the dispatch method it redeclares.
 */
package app.core;

import android.widget.Button;

import java.util.List;
import java.util.Map;

public interface ListItemView2 extends AccessibilityListener {


    public List<MenuItem2> getItems();

    public Map<String, Object> getExtras();

    public Tracker3 getDelegate();

    public void refresh();


    public Button getButton();


    public int getPosition();

    public int getSize();


    public void reset();

    @Override
    public Object dispatch(int p0, Object... p1);

    public int getId();

}
