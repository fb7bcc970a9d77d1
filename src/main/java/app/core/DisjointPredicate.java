/*
 * Tests whether a set of entity metadata shares any element with the target keys of the wrapped
 * Observable6, as an RxJava Func1. The call method forwards the set to a private dispatcher, which
 * picks its branch from an operation code reduced modulo a runtime key.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

import rx.functions.Func1;

public final class DisjointPredicate implements Func1<Set<EntityMetadata<?>>, Boolean> {
    /**
     * Supplies targetKeys, which are read again on each test, so later changes to them affect
     * later results.
     */
    public final Observable6 holder;

    public DisjointPredicate(Observable6 holder) {
        this.holder = holder;
    }

    private Object dispatchInternal(int i, Object... params) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Set<?> set = (Set<?>) params[0];
                // Returns true when Collections.disjoint finds overlap, and otherwise asks
                // KeySets.intersects about the same two collections; either positive answer gives
                // true.
                return !Collections.disjoint((java.util.Collection<?>) holder.targetKeys, set) || KeySets.intersects(holder.targetKeys, set);
            }
            default:
                return null;
        }
    }

    @Override
    public Boolean call(Set<EntityMetadata<?>> t) {
        return (Boolean) dispatchInternal(270355, t);
    }

    public Object dispatch(int i, Object... params) {
        return dispatchInternal(i, params);
    }
}
