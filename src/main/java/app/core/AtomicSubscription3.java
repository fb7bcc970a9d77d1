/*
 * Holds a resource in an atomic reference next to an observer, so that draining releases it at
 * most once and an empty reference doubles as the cancelled flag. Each public method, and
 * dispatch80, passes an id into one private switch whose case is the id modulo a value mixed from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicSubscription3<T> extends AtomicReference<Resource<T>> implements Drainable {
    public final ResultObserver4<? super T> observer;

    public AtomicSubscription3(ResultObserver4<? super T> resultObserver, Resource<T> resource) {
        super(resource);
        this.observer = resultObserver;
    }

    @Override
    public boolean isCancelled2() {
        return ((Boolean) dispatch(171259, new Object[0])).booleanValue();
    }

    @Override
    public void drain() {
        dispatch(157077, new Object[0]);
    }

    private Object dispatch(int id, Object... args) {
        Boolean bool = null;
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5415:
                // getAndSet(null) hands the resource to just one drain, even when drains race;
                // later drains see null and skip release.
                Resource resource = (Resource) getAndSet(null);
                if (resource != null) {
                    resource.release(this);
                    break;
                }
                break;
            case 6409:
                bool = Boolean.valueOf(get() == null);
                break;
            default:
                break;
        }
        return bool;
    }

    @Override
    public Object dispatch80(int id, Object... args) {
        return dispatch(id, args);
    }
}
