/*
 * Runnable that records an activity as shown in a shared ActivityTracker. It cancels pending idle
 * and finish tasks, adds the activity name, optionally logs an entry and warns message sinks,
 * tells lifecycle callbacks the activity paused, and finally registers the activity through
 * ActivityCallbackTask. Static helpers check a float array for emptiness and clear
 * InstanceHolder.instance.
 */
package app.core;

import android.app.Activity;

import java.util.List;

import app.lifecycle.LifecycleCallbacks;

public class ShowTask implements Runnable {

    public final ActivityTracker state;
    public final String activityName;
    public final boolean showToast;
    public final Activity activity;

    public ShowTask(ActivityTracker state, String activityName, boolean showToast, Activity activity) {
        this.state = state;
        this.activityName = activityName;
        this.showToast = showToast;
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityTracker state = this.state;
        // Cancelling and nulling both pending tasks first keeps a previously scheduled idle or
        // finish action from running after this activity is recorded.
        if (state.idleTask != null) {
            state.idleTask.cancel();
            state.idleTask = null;
        }

        if (state.finishTask != null) {
            state.finishTask.cancel();
            state.finishTask = null;
        }

        // Recorded before any listener is notified, so listeners that read the tracker already see
        // this name.
        state.activityNames.add(activityName);

        if (showToast) {
            int seed = RandomSeeds.value();
            short key = (short) ((seed | 0xffffa949) & (~seed | ~-22199));
            int stepSeed = RandomSeeds.value();
            short step = (short) (~-17495 & stepSeed | ~stepSeed & ~0x4456);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = DecodeKeys.TABLE;
                short tableKey = table[index % table.length];
                // (key & key) + (key | key) is just 2 * key; adding index * step gives a
                // per-position value that the next line XORs with a repeating DecodeKeys.TABLE
                // entry.
                int mix = (key & key) + (key | key) + index * step;
                int mask = (tableKey | mix) & (~tableKey | ~mix);
                // (mask & value) + (mask | value) equals mask + value, so each code point is
                // shifted up by the mixed mask.
                codePoints[index] = mapper.fromValue((mask & value) + (mask | value));
                index++;
            }
            DialogClickListener2.logEntry(activityName + new String(codePoints, 0, index), false);
            // Sinks receive the bare activity name, not the logged text with its appended suffix;
            // a null list is skipped.
            List<MessageSink> listeners = state.listeners;
            if (listeners != null) {
                for (MessageSink listener : listeners) {
                    listener.showWarning(activityName);
                }
            }
        }

        // Pause callbacks run whether or not showToast is set; a null list is skipped.
        List<LifecycleCallbacks> listeners = state.fragmentCallbacks;
        if (listeners != null) {
            for (LifecycleCallbacks listener : listeners) {
                listener.onActivityPaused(activity);
            }
        }

        // Registration runs last, after all listeners have been notified.
        ActivityCallbackTask.register(state, this.activity);
    }

    /**
     * A null array fails in MessageTask.checkNotNull; otherwise the result is true for length one
     * or more.
     */
    public static final boolean isNotEmpty(float[] values) {
        int seed = SeedStore.value();
        MessageTask.checkNotNull(values, ReduceSingleObserver.decodeText("", (short) (~-12178 & seed | ~seed & ~0x2f91)));
        return values.length != 0;
    }

    public static void reset() {
        InstanceHolder.instance = null;
    }

    /**
     * Ids are reduced modulo a RandomSource-derived mask before matching; unknown ids return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 2:
                return isNotEmpty((float[]) args[0]);
            case 3:
                reset();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSource.value())) {
            case 4085:
                run();
                return null;
            default:
                return null;
        }
    }

}
