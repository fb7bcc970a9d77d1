package app.core;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Service contract with start/stop lifecycle, a listener, an item list, priority and name, plus a
 * selector-driven dispatch entry taking arbitrary arguments.
 */
public interface Service2 {


    void start();
    void setListener(Listener2 listener);
    void stop();
    void addItem(Item item);
    boolean isActive();
    void refresh();
    @NonNull
    String getName();
    void setPriority(int index);
    List<Item> getItems();
    Object dispatch(int selector, Object... args);

}
