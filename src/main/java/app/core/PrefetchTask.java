/*
 * Runs a deferred dismissal of a request on a NoticeActivity and bundles two static helpers, one
 * grouping long values by key and one wrapping iterables. run dismisses the request only while the
 * activity is started and its pending item contains the shown items. The invoke methods map
 * numeric codes to these members.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrefetchTask implements Runnable {
    public final NoticeActivity activity;
    public final DigestedIndex request;

    public PrefetchTask(NoticeActivity activity, DigestedIndex request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void run() {
        // Both conditions are read when the task runs, so a task queued earlier does nothing if
        // the activity is no longer started or the containment no longer holds.
        if (activity.started && activity.pendingItem.contains(activity.shownItems)) {
            NoticeActivity.dismissItem(activity, request);
        }
    }

    // Routes a numeric call code to the matching member.
    public Object invoke(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085:
                run();
                return null;
            default:
                return null;
        }
    }

    // Routes a numeric call code to the matching static member.
    public static Object invokeStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return groupKeys((long[]) args[0], (Map) args[1], (KeyExtractor) args[2]);
            case 3:
                return wrapIterable((Iterable) args[0]);
            default:
                return null;
        }
    }

    // Groups the values into target, one list per extracted key.
    public static final Map groupKeys(long[] src, Map target, KeyExtractor selector) {
        // Values are grouped in source order: the first value for a key creates its list in
        // target, and later values with an equal key append to that list; target itself is
        // returned.
        for (long aSrc : src) {
            long it = LongWrapper.create(aSrc);
            Object key = selector.extractKey(LongWrapper.box(it));
            List list = (List) target.get(key);
            if (list == null) {
                list = new ArrayList<>();
                target.put(key, list);
            }
            list.add(new LongWrapper(it));
        }
        return target;
    }

    public static final <T> Iterable<T> wrapIterable(final Iterable<? extends T> src) {
        return new Wrapper4<>(new IterableWrapper(src));
    }

}
