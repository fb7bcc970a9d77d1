/*
 * Process-wide settings held in static state. There is a per-mask flag table seeded from
 * FilterOperator7.lookupTable, atomic count, limit and timeout values with clamping setters, and a
 * tag prefix for diagnostics. A lazily created singleton owns a listener set guarded by a
 * read-write lock. Flag changes are made under the flags monitor, and registered listeners are
 * notified afterwards, but only once the singleton exists. Every static accessor funnels through
 * route.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SettingsHub {

    /**
     * Reads and writes synchronize on this array itself. Masks absent from it read as enabled
     * wherever a default of true is supplied.
     */
    public static final SparseArray<Boolean> flags;

    static {
        // Every mask in the lookup table starts enabled, and the capacity matches the table
        // length.
        flags = new SparseArray<>(FilterOperator7.lookupTable.length);
        for (int mask: FilterOperator7.lookupTable) {
            flags.put(mask, true);
        }
    }

    public static final AtomicInteger count;
    /**
     * Static initializers run in text order, so this default is assigned before the block below
     * reads it. Changing it later does not affect count.
     */
    public static int defaultCount = 3;

    static {
        count = new AtomicInteger(defaultCount);
    }

    public static final AtomicInteger limit;
    public static int defaultLimit = 100;

    static {
        limit = new AtomicInteger(defaultLimit);
    }

    public static final AtomicLong timeout;
    public static long defaultTimeout = 500_000_000L;

    static {
        timeout = new AtomicLong(defaultTimeout);
    }

    public static String tagPrefix = "";

    static {
        int first = DispatchKey.value();
        int second = DispatchKey.value();
        tagPrefix = TagDecoder.decode("", (short) (first ^ 0x32b8), (short) (second ^ 0x3a04));
    }

    /**
     * Writers hold the write lock and notification iterates under the read lock. Adding or
     * removing listeners therefore never overlaps a callback pass.
     */
    public final HashSet<CallbackListener> listeners = new HashSet<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * The field is volatile so that the double-checked creation in route publishes a fully built
     * instance.
     */
    public static volatile SettingsHub instance;

    public SettingsHub(@NonNull Context context) {
        CallbackListener listener = AnalyticsDispatcher.getInstance(context);
        this.lock.writeLock().lock();
        try {
            // onStart runs only when the listener was not already in the set.
            if (this.listeners.add(listener))
                listener.onStart();
            return;
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    public static void setCount(int count) {
        SettingsHub.route(224212, count);
    }

    public static void enable(int mask) {
        SettingsHub.route(567090, mask);
    }

    public static int getLimit() {
        return (int) SettingsHub.route(454994);
    }

    public static void setLimit(int limit) {
        SettingsHub.route(105518, limit);
    }

    public static long getTimeout() {
        return (long) SettingsHub.route(514339);
    }

    public static boolean isEnabled(int mask) {
        return (boolean) SettingsHub.route(481374, mask);
    }

    public static int getCount() {
        return (int) SettingsHub.route(164861);
    }

    public static void setTimeout(long timeout) {
        SettingsHub.route(540721, timeout);
    }

    public static SettingsHub getInstance(@NonNull Context context) {
        return (SettingsHub) SettingsHub.route(389055, context);
    }

    public static SparseArray<Boolean> getFlags() {
        return (SparseArray<Boolean>) SettingsHub.route(580282);
    }

    public static void disable(int mask) {
        SettingsHub.route(520931, mask);
    }

    @SuppressLint("WrongConstant")
    public static boolean setEnabled(int mask, boolean value) {
        return (boolean) SettingsHub.route(138489, mask, value);
    }

    public static Object route(int selector, Object... args) {
        // Selectors are reduced by the runtime dispatch key before matching
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 9
            :
                Context context = (Context) args[0];
                // The second null check inside the lock stops two racing threads from both
                // creating a hub. The application context is stored rather than the caller's.
                if (instance == null)
                    synchronized (SettingsHub.class) {
                        if (instance == null)
                            instance = new SettingsHub(context.getApplicationContext());
                    }
                return instance;
            case 10
            :
                {
                    SparseArray<Boolean> sparseArray = flags;
                    synchronized (sparseArray) {
                        // Returns a copy so callers cannot change the shared table without holding
                        // its lock.
                        return flags.clone();
                    }
                }
            case 11
            :
                return count.get();
            case 12
            :
                {
                    int mask = (int) args[0];
                    boolean enabled;
                    synchronized (flags) {
                        // Masks not present in the table count as enabled.
                        enabled = flags.get(mask, true).booleanValue();
                    }
                    return enabled;
                }
            case 13
            :
                {
                    long newTimeout = (long) args[0];
                    // Values below 1 are stored as 0. For example, -5 becomes 0, and 1 stays 1.
                    SettingsHub.timeout.set(newTimeout < 1L ? 0L : newTimeout);
                    return null;
                }
            case 14
            :
                {
                    int newLimit = (int) args[0];
                    // The limit never drops below 1, so 0 or any negative value becomes 1.
                    SettingsHub.limit.set(newLimit < 1 ? 1 : newLimit);
                    return null;
                }
            case 15
            :
                {
                    int n = (int) args[0];
                    boolean enabled = (boolean) args[1];
                    boolean result;
                    boolean notify = false;
                    synchronized (flags) {
                        // Unlike the enabled check, this read has no default, so n is expected to
                        // be a mask already in the table.
                        boolean current = flags.get(n).booleanValue();
                        if (current != enabled) {
                            if (!enabled) {
                                // A flag may only be turned off while another one stays on
                                result = false;
                                int i = 0;
                                // Scans for another mask that is still on. With masks {1, 2, 4}
                                // and only 1 on, turning 1 off finds none, so the change is
                                // rejected and logged. Turning 2 off while 1 is on succeeds.
                                while (!result && i < FilterOperator7.lookupTable.length) {
                                    int mask = FilterOperator7.lookupTable[i];
                                    result = mask != n && flags.get(mask, true).booleanValue();
                                    i++;
                                }
                            } else {
                                result = true;
                            }
                            if (result) {
                                flags.put(n, enabled);
                                // Notification happens after the flags monitor is released. That
                                // way listener callbacks never run while the table is locked.
                                notify = instance != null;
                            } else {
                                String tag = SettingsHub.tagPrefix;
                                // Decode the message for the rejected change
                                int key = DispatchKey.value();
                                short salt = (short) (key ^ 0x48f0);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasMore()) {
                                    int codePoint = reader.nextCodePoint();
                                    GlyphShifter shifter = GlyphShifter.forCodePoint(codePoint);
                                    int offset = shifter.toOffset(codePoint);
                                    codePoints[index] = shifter.fromOffset(salt + salt + index + offset);
                                    index++;
                                }
                                Diagnostics.log(tag, new String(codePoints, 0, index), n);
                            }
                        } else {
                            // Setting a flag to its current value counts as success and notifies
                            // no one.
                            result = true;
                        }
                    }
                    // The singleton is read again here, so listeners see every change accepted
                    // after the hub was created.
                    if (notify) {
                        SettingsHub hub = instance;
                        hub.lock.readLock().lock();
                        try {
                            for (CallbackListener callback : hub.listeners)
                                callback.onProgress(n, enabled);
                        } finally {
                            hub.lock.readLock().unlock();
                        }
                    }
                    return result;
                }
            case 7
            :
                return timeout.get();
            case 16
            :
                {
                    int newCount = (int) args[0];
                    // Counts below 1 are stored as 0.
                    SettingsHub.count.set(newCount < 1 ? 0 : newCount);
                    return null;
                }
            case 8
            :
                return limit.get();
            case 5
            :
                SettingsHub.setEnabled((int) args[0], false);
                return null;
            case 6
            :
                SettingsHub.setEnabled((int) args[0], true);
                return null;
            default:
                return null;
        }
    }

    private Object dispatch(int selector, Object... args) {
        // Selectors are reduced by the runtime dispatch key before matching
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2
            :
                CallbackListener callback = (CallbackListener) args[0];
                this.lock.writeLock().lock();
                try {
                    // onStop runs only if the callback was registered. The hub is returned so
                    // calls can be chained.
                    if (this.listeners.remove(callback)) {
                        callback.onStop();
                    }
                } finally {
                    this.lock.writeLock().unlock();
                }
                return this;
            case 1
            :
                this.lock.writeLock().lock();
                try {
                    // The snapshot is taken before clearing, so every former listener gets onStop
                    // even though the set is emptied first.
                    CallbackListener[] callbackArray = this.listeners.toArray(new CallbackListener[0]);
                    this.listeners.clear();
                    for (CallbackListener listener : callbackArray) {
                        listener.onStop();
                    }
                } finally {
                    this.lock.writeLock().unlock();
                }
                return this;
            default:
                return null;
        }
    }

    public SettingsHub removeListener(@NonNull CallbackListener callback) {
        return (SettingsHub) this.dispatch(573680, callback);
    }

    public SettingsHub clearListeners() {
        return (SettingsHub) this.dispatch(560491);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
