/*
 * Acts as one StateSink that forwards every notification to each sink it holds, being itself a
 * HashSet of sinks. The constructor fills it from a set of providers. Each StateSink method passes
 * a fixed opcode to dispatchNotify, which picks the matching broadcast from the opcode remainder
 * against a divisor derived from RandomSeeds.nextInt3().
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ObserverSet extends HashSet<StateSink>
        implements StateSink {

    /**
     * A provider that returns null adds nothing. Sinks that are equal under equals are kept once,
     * because the HashSet drops duplicates.
     */
    public ObserverSet(Set<Provider3<StateSink>> set) {
        Iterator<Provider3<StateSink>> iterator = set.iterator();
        while (iterator.hasNext()) {
            StateSink create = iterator.next().get();
            if (create != null) {
                add(create);
            }
        }
    }

    /**
     * The remainders 5445, 6361, 6096, 5925, 5504 and 6449 select the six broadcasts; any other
     * remainder does nothing. The method returns null in every case.
     */
    private Object dispatchNotify(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5445:
                notifyAddPending(args);
                break;
            case 6361:
                notifyReplacePending(args);
                break;
            case 6096:
                notifyClearPending(args);
                break;
            case 5925:
                notifyRemoveItem(args);
                break;
            case 5504:
                notifyAddItem(args);
                break;
            case 6449:
                notifyRetainPending(args);
                break;
            default:
        }
        return result;
    }


    private void notifyAddPending(Object... args) {
        Set set = (Set) args[0];
        // HashSet iteration order is unspecified, so sinks are notified in no fixed order. A sink
        // that adds to or removes from this set during the loop makes the iterator throw
        // ConcurrentModificationException.
        for (StateSink stateSink : this) {
            stateSink.addPending(set);
        }
    }

    private void notifyReplacePending(Object... args) {
        Set set = (Set) args[0];
        for (StateSink sinkItem : this) {
            sinkItem.replacePending(set);
        }
    }

    private void notifyClearPending(Object... args) {
        Set set = (Set) args[0];
        for (StateSink stateSink : this) {
            stateSink.clearPending(set);
        }
    }

    private void notifyRemoveItem(Object... args) {
        ItemRecord change = (ItemRecord) args[0];
        for (StateSink stateSink : this) {
            stateSink.removeItem(change);
        }
    }

    private void notifyAddItem(Object... args) {
        ItemRecord change = (ItemRecord) args[0];
        for (StateSink stateSink : this) {
            stateSink.addItem(change);
        }
    }

    private void notifyRetainPending(Object... args) {
        Set set = (Set) args[0];
        for (StateSink stateSink : this) {
            stateSink.retainPending(set);
        }
    }


    @Override
    public void addPending(Set<EntityMetadata<?>> set) {
        dispatchNotify(236235, set);
    }

    @Override
    public void addItem(ItemRecord change) {
        dispatchNotify(269264, change);
    }

    @Override
    public void removeItem(ItemRecord change) {
        dispatchNotify(157587, change);
    }

    @Override
    public void clearPending(Set<EntityMetadata<?>> set) {
        dispatchNotify(368766, set);
    }

    @Override
    public void replacePending(Set<EntityMetadata<?>> set) {
        dispatchNotify(276715, set);
    }

    @Override
    public void retainPending(Set<EntityMetadata<?>> set) {
        dispatchNotify(224051, set);
    }

    /**
     * Lets callers reach a broadcast directly; args[0] must be a Set, or an ItemRecord for the
     * item branches.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchNotify(opcode, args);
    }
}
