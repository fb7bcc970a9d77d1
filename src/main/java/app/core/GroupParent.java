package app.core;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/** The group-by parent of its {@link GroupSubscription}s: the groups by key, their count, the upstream and the queue of groups to emit. */
public class GroupParent<T, U, V> extends AtomicInteger {
    public final Queue<Object> queue = new ConcurrentLinkedQueue<>();
    public final AtomicInteger groupCount = new AtomicInteger(1);
    public final Map<Object, Object> groups = new ConcurrentHashMap<>();
    public static final Object NULL_KEY = new Object();
    public SubscriptionHandle2 upstream;
}
