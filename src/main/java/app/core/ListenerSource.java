package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.executor.TaskExecutor;

/**
 * The listeners of state nodes: per source (kind) an entry holding the latest nodes, the keys of the
 * nodes being updated, the executor that runs the updates and the queue of clean-up tasks.
 */
public class ListenerSource {
    public final Set<String> keys = new LinkedHashSet<>();
    public final Executor executor = Executors.newSingleThreadExecutor();
    public boolean running;
    public final TaskExecutor queue = new TaskExecutor(1);
    public final Map<Item, Entry> entries = new LinkedHashMap<>();
    public final java.util.Map<String, Object> pending = new java.util.LinkedHashMap<>();
    public final java.util.List<Service2> listeners = new java.util.ArrayList<>();

    public java.util.List<Service2> getListeners() {
        return listeners;
    }

    public synchronized Entry createEntry(Item source) {
        Entry entry = new Entry(source);
        entries.put(source, entry);
        return entry;
    }

    // a node is valid while the entry of its source holds it
    public synchronized boolean isValid(StateNode node) {
        Entry entry = entries.get(node.getSource());
        return entry != null && entry.nodes.contains(node);
    }

    /** The latest nodes of one source. */
    public static class Entry {
        public final Item source;
        public final List<StateNode> nodes = new ArrayList<>();

        public Entry(Item source) {
            this.source = source;
        }

        public synchronized void update(StateNode node) {
            nodes.remove(node);
            nodes.add(node);
            node.dirty = false;
        }
    }
}
