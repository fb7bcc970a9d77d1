package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds disposables and disposes them together; once disposed, whatever is added is
 * disposed at once.
 */
public class CompositeDisposable2 implements Disposable, DisposableSet2 {
    private Set<Drainable> resources;
    private volatile boolean disposed;

    public CompositeDisposable2() {
    }

    public CompositeDisposable2(Drainable... ds) {
        resources = new LinkedHashSet<>();
        for (Drainable d : ds) {
            resources.add(d);
        }
    }

    @Override
    public void drain() {
        if (disposed) {
            return;
        }
        Set<Drainable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }

    @Override
    public Object dispatch80(int op, Object... args) {
        return null;
    }

    @Override
    public boolean add(Drainable d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new LinkedHashSet<>();
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        d.drain();
        return false;
    }

    public boolean add(Object d) {
        return add((Drainable) d);
    }

    public boolean addDisposable(Object d) {
        return add((Drainable) d);
    }

    public boolean addIfNotDisposed(Object d) {
        return add((Drainable) d);
    }

    public boolean tryAdd(Object d) {
        return add((Drainable) d);
    }

    public boolean setDisposable(Object d) {
        return add((Drainable) d);
    }

    public boolean setResource(Object d) {
        return add((Drainable) d);
    }

    /** Removes the disposable and disposes it. */
    @Override
    public boolean remove(Drainable d) {
        if (delete(d)) {
            d.drain();
            return true;
        }
        return false;
    }

    public boolean remove(Object d) {
        return remove((Drainable) d);
    }

    public boolean release(Object d) {
        return remove((Drainable) d);
    }

    public boolean unregister(Object d) {
        return remove((Drainable) d);
    }

    /** Removes the disposable without disposing it. */
    public boolean delete(Object d) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed || resources == null) {
                return false;
            }
            return resources.remove(d);
        }
    }

    @Override
    public boolean contains(Drainable d) {
        synchronized (this) {
            return resources != null && resources.contains(d);
        }
    }

    public int size() {
        synchronized (this) {
            return disposed || resources == null ? 0 : resources.size();
        }
    }

    /** Disposes what it holds and stays usable. */
    public void clear() {
        if (disposed) {
            return;
        }
        Set<Drainable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    static void disposeAll(Set<Drainable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Drainable d : set) {
            try {
                d.drain();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw FatalErrors.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
