package com.dortevik.revelocksdklib.utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A thread-safe queue that keeps only the newest {@code capacity} items.
 */
public class BoundedQueue<T> {
    public final int capacity;
    public final LinkedList<T> items = new LinkedList<T>();

    public BoundedQueue(int capacity) {
        this.capacity = Math.max(1, capacity);
    }

    public synchronized void add(T item) {
        items.addLast(item);
        while (items.size() > capacity) {
            items.removeFirst();
        }
    }

    public void addEvent(T item) {
        add(item);
    }

    public void addEntry(T item) {
        add(item);
    }

    public void addRecord(T item) {
        add(item);
    }

    public synchronized List<T> snapshot() {
        return new ArrayList<T>(items);
    }

    public synchronized void clear() {
        items.clear();
    }
}
