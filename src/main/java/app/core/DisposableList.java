/*
 * Holds a list of Drainable items that are drained together when the container itself is drained.
 * A volatile disposed flag is read once without a lock and again under this object's monitor, so
 * add, addAll, contains and drain agree on whether the container is still open. Once drain has
 * run, any item passed to add or addAll is drained at once instead of stored. drain and clear both
 * detach the list under the lock and hand it to disposeList outside it. dispatch and dispatchSet
 * route integer codes to these methods.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class DisposableList implements Drainable, DisposableSet2 {

    /**
     * The disposables list.
     */
    public List<Drainable> disposables;

    /**
     * Set only by drain and never reset. It is volatile so the unlocked fast-path checks in the
     * other methods see it without taking the lock. clear leaves it false, so the container stays
     * usable after clear.
     */
    public volatile boolean disposed;

    /**
     * Constructs an empty DisposableList.
     */
    public DisposableList() {
    }

    /**
     * Constructs a DisposableList and adds each Disposable of the initial array to it.
     */
    public DisposableList(Drainable... disposables) {
        ObjectChecks.requireNonNull(disposables, IntRangeIterator.decrypt("", (short) (SeedStore.classSeed() ^ 0x2018), (short) (SeedStore.classSeed() ^ 0x2e02)));
        // The list is created eagerly here and each array element is null-checked before it is
        // added, in array order; the no-arg constructor instead leaves disposables null until add
        // or addAll creates it.
        this.disposables = new LinkedList<Drainable>();

        for (Drainable disposable : disposables) {
            // Decodes the null-check message for the element.
            short messageKey = (short) (IntSource.next() ^ -27341);
            short step = (short) (IntSource.next() ^ -15073);
            int[] chars = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int n = 0;
            while (it.hasNext()) {
                int c = it.next();
                CharCodec codec = CharCodec.forChar(c);
                int value = codec.toValue(c);
                short[] table = KeyTable.SHORTS;
                // The table index wraps with n % table.length, so entries are reused from the
                // start once n reaches the table length.
                short tableKey = table[n % table.length];
                int mix = n * step + messageKey;
                chars[n] = codec.fromValue(value - (mix ^ tableKey));
                n++;
            }
            ObjectChecks.requireNonNull(disposable, new String(chars, 0, n));
            this.disposables.add(disposable);
        }
    }

    /**
     * Constructs a DisposableList and adds each Disposable of the initial sequence to it.
     * @param disposables the iterable sequence of Disposables to add
     */
    public DisposableList(Iterable<? extends Drainable> disposables) {
        // Decodes the null-check message for the sequence.
        short messageKey = (short) (RandomSeeds.nextInt3() ^ 0x2038);
        int[] chars = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int n = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            chars[n] = codec.fromValue(value - (messageKey + messageKey + n));
            n++;
        }
        ObjectChecks.requireNonNull(disposables, new String(chars, 0, n));
        this.disposables = new LinkedList<Drainable>();
        for (Drainable d : disposables) {
            // Decodes the null-check message for the element.
            short elementKey = (short) (SeedStore.classSeed() ^ 0x1e73);
            int[] elementChars = new int["".length()];
            CodePointIterator elementIt = new CodePointIterator("");
            int count = 0;
            while (elementIt.hasNext()) {
                int c = elementIt.next();
                CharCodec codec = CharCodec.forChar(c);
                int value = codec.toValue(c);
                elementChars[count] = codec.fromValue(elementKey + count + value);
                count++;
            }
            ObjectChecks.requireNonNull(d, new String(elementChars, 0, count));
            this.disposables.add(d);
        }
    }

    @Override
    public boolean add(Drainable d) {
        // The null check comes before the disposed test, so a null argument throws even on a
        // disposed container instead of being ignored.
        ObjectChecks.requireNonNull(d, HintDecoder.decode("", (short) (KeySource.randomKey() ^ -4988), (short) (KeySource.randomKey() ^ -5534)));
        // Double-checked: the volatile read skips the lock when already disposed, and the second
        // read under the lock guards against a drain that ran between the two reads.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Drainable> set = disposables;
                    // disposables is null both after the no-arg constructor and after clear, so it
                    // is recreated lazily here.
                    if (set == null) {
                        set = new LinkedList<Drainable>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is disposed. The item is drained immediately so it is
        // not left running, and false tells the caller it was not stored.
        d.drain();
        return false;
    }

    /**
     * Atomically adds the given array of Disposables to the container or
     * disposes them all if the container has been disposed.
     * @param ds the array of Disposables
     * @return true if the operation succeeded, false if the container has been disposed
     */
    public boolean addAll(Drainable... ds) {
        ObjectChecks.requireNonNull(ds, MessageDecoder.decode("", (short) (SeedStore.classSeed() ^ 0xe4), (short) (SeedStore.classSeed() ^ 0x11d)));

        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Drainable> set = disposables;
                    if (set == null) {
                        set = new LinkedList<Drainable>();
                        disposables = set;
                    }
                    // Each element is null-checked inside the lock as it is added, so a null
                    // partway through throws after the earlier elements are already stored; for
                    // example [a, null, b] leaves a in the list and b neither stored nor drained.
                    for (Drainable d : ds) {
                        ObjectChecks.requireNonNull(d, NoticeDecoder.decode("", (short) (IntSource.next() ^ -6342), (short) (IntSource.next() ^ -14666)));
                        set.add(d);
                    }
                    return true;
                }
            }
        }
        // On a disposed container every element is drained here without a prior null check, so a
        // null element fails on d.drain().
        for (Drainable d : ds) {
            d.drain();
        }
        return false;
    }

    @Override
    public boolean remove(Drainable d) {
        // contains removes d from the list when it is present. Only then is d drained here, so an
        // item that is not in the container is left untouched and false is returned.
        if (contains(d)) {
            d.drain();
            return true;
        }
        return false;
    }

    @Override
    public boolean contains(Drainable d) {
        // Removes d from the list under the lock without draining it, and returns true only if the
        // container is open and d was present. With duplicates, List.remove takes out only the
        // first occurrence.
        ObjectChecks.requireNonNull(d, ErrorTextDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0x450d), (short) (MersenneTwisterRandom.randomInt() ^ 0xad5)));
        if (!disposed) {
            synchronized (this) {
                if (disposed) {
                    return false;
                }

                List<Drainable> set = disposables;
                if (set == null || !set.remove(d)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void drain() {
        if (disposed) {
            return;
        }
        List<Drainable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting disposed and detaching the list in one locked step makes later add calls
            // drain their argument and makes a second drain return early.
            disposed = true;
            set = disposables;
            disposables = null;
        }
        // The items are drained outside the monitor, so their drain callbacks run without this
        // object's lock held, and the detached list can no longer be reached by concurrent add
        // calls while it is iterated.
        disposeList(set);
    }

    /**
     * Dispose all disposables and clear the container.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        List<Drainable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = disposables;
            // Unlike drain, this leaves disposed false, so the next add recreates the list and the
            // container keeps accepting items.
            disposables = null;
        }
        disposeList(set);
    }

    @Override
    public boolean isCancelled2() {
        return disposed;
    }

    /**
     * Disposes every item of the list and rethrows the collected failures.
     * @param set the list with disposables to dispose
     */
    public void disposeList(List<Drainable> set) {
        if (set == null) {
            return;
        }
        // Every item is drained even if earlier ones throw; errors is allocated only on the first
        // failure.
        List<Throwable> errors = null;
        for (Drainable d : set) {
            try {
                d.drain();
            } catch (Throwable ex) {
                TaggedPair.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            // A single failure is rethrown on its own through ThrowableWrapper.wrapRuntime. Two or
            // more are bundled into one CompositeException; for example, three failing items give
            // a CompositeException holding three causes in list order.
            if (errors.size() == 1) {
                throw ThrowableWrapper.wrapRuntime(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    // Routes an encoded operation code to the matching method.
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value computed at runtime, and the remainder picks the
        // method. Arguments are cast from args[0] without checks, so a wrong type raises
        // ClassCastException, and any unmatched remainder returns null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                return addAll((Drainable[]) args[0]);
            case 2:
                clear();
                return null;
            case 3:
                disposeList((List<Drainable>) args[0]);
                return null;
            case 5247:
                return add((Drainable) args[0]);
            case 5415:
                drain();
                return null;
            case 5557:
                return contains((Drainable) args[0]);
            case 5894:
                return remove((Drainable) args[0]);
            case 6409:
                return isCancelled2();
            default:
                return null;
        }
    }

    public static final Set setOf(short[] data) {
        // Delegates to dispatchSet with a fixed code and casts the result to Set; if the remainder
        // does not hit case 7, the result is null.
        return (Set) dispatchSet(329707, new Object[]{data});
    }

    public static Object dispatchSet(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 7:
            {
                short[] elements = (short[]) args[0];
                NullChecks.checkNotNull(elements, LabelDecoder.decode("", (short) (KeySource.randomKey() ^ -14388)));
                // A length of 0 returns the shared EmptySets instance and a length of 1 returns a
                // singleton. Longer arrays go to InlineValueCodes.addShorts together with a
                // LinkedHashSet presized by HashCapacity.mapCapacity for the element count.
                switch (elements.length) {
                    case 0:
                        return (Set) EmptySets.INSTANCE;
                    case 1:
                        return SingletonSets.setOf(Short.valueOf(elements[0]));
                }
                return (Set) InlineValueCodes.addShorts(elements, (Collection) new LinkedHashSet<>(HashCapacity.mapCapacity(elements.length)));
            }
        }
        return null;
    }
}
