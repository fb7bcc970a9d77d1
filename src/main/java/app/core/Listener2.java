package app.core;

import java.util.ArrayList;
import java.util.List;

/** Hands a scheduler the registrations of its items and hears which ones it delivered or gave back. */
public interface Listener2 {
    // the registrations waiting under the scheduler's name for the given items
    ArrayList<ItemRegistry3> collect(String name, List<Item> items, boolean mergeHashes);

    // the registrations were delivered
    void attach(String name, List<ItemRegistry3> registrations);

    // the registrations were not delivered and stay pending
    void detach(String name, List<ItemRegistry3> registrations);
}
