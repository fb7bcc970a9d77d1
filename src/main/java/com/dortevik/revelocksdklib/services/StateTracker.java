/*
 * Records start and stop events for one Context into a static registry that every instance shares.
 * The constructor stores the Context's hash code in a static field, and recordStart and recordStop
 * add an entry only for a Context with that same hash code. Each entry holds
 * ServerClock.getLastSync() followed by 0 for start or 1 for stop. getRegistry exposes the shared
 * registry, and clearRegistry empties it.
 */
package com.dortevik.revelocksdklib.services;

import android.content.Context;

import app.core.RandomSeeds;
import com.dortevik.revelocksdklib.models.DataBuffer;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

@Component2
public class StateTracker {
    /**
     * Static, so every StateTracker instance reads and writes this one registry.
     */
    public static final DataBuffer<DataBuffer<?>> registry = new DataBuffer<>();
    /**
     * Static and overwritten by each constructor call, so only the most recently constructed
     * tracker's Context gets recorded.
     */
    public static int contextHash;

    @Inject2
    public StateTracker(Context context) {
        contextHash = context.hashCode();
    }

    public DataBuffer<DataBuffer<?>> getRegistry() {
        // The body labelled getRegistry hands back the shared registry itself, so a caller's
        // changes show in later reads.
        return (DataBuffer<DataBuffer<?>>) dispatch(402235);
    }

    public void recordStart(Context context) {
        dispatch(191228,context);
    }

    public void clearRegistry() {
        dispatch(626433);
    }

    public void recordStop(Context context) {
        dispatch(164854,context);
    }

    // Dispatches a selector to the matching method body.
    public Object dispatch(int opcode, Object... args) {
        return handleCommand(opcode, args);
    }

    private Object handleCommand(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.get())) {
            case 1: // getRegistry
                result = registry;
                break;
            case 2: { // recordStart(Context)
                Context context = (Context) args[0];
                // Matching is by hashCode only; a Context that does not match is ignored without
                // any signal.
                if (context.hashCode() != contextHash) break;
                DataBuffer<Object> startEntry = new DataBuffer<>();
                startEntry.add(ServerClock.getLastSync());
                // 0 marks a start entry; recordStop writes 1 in the same position.
                startEntry.add(0);
                registry.add(startEntry);
                break;
            }
            case 3: // clearRegistry
                registry.clear();
                break;
            case 4: { // recordStop(Context)
                Context context = (Context) args[0];
                if (context.hashCode() != contextHash) break;
                DataBuffer<Object> stopEntry = new DataBuffer<>();
                stopEntry.add(ServerClock.getLastSync());
                stopEntry.add(1);
                registry.add(stopEntry);
                break;
            }
        }
        return result;
    }
}
