/*
 * Holds a shared set, a descriptor and a StateKind, and routes equality, hashing, the accessors
 * and the two bind methods through one id-based dispatcher. Equality and hashing use only kind and
 * descriptor, never the set. Three dispatch cases build a new entry through the subclass's
 * createEntry, passing the same set and the kind SLOT, ALT or FALLBACK. Each then adds that new
 * entry to the set. So every derived entry is registered in the set that its creator shares.
 */
package app.core;

import java.util.Arrays;
import java.util.Set;

public abstract class KeyedEntry<E extends S, S> implements TypedOperator<S>, VpnCheckHost {
    public final Set<E> set;
    public final Either<?, ?> descriptor;
    public final StateKind kind;

    /**
     * Subclass factory that supplies the concrete entry type. The dispatcher calls it with the
     * shared set and then adds the result to that same set.
     */
    public abstract E createEntry(Set<E> set, Either<?, ?> either, StateKind stateKind);

    public KeyedEntry(Set<E> set, Either<?, ?> either, StateKind stateKind) {
        this.set = set;
        this.descriptor = either;
        this.kind = stateKind;
    }

    // Routes an obfuscated call id to the entry's implementations.
    private Object entryDispatch(int id, Object... args) {
        Object result;
        // The switch uses the id reduced modulo a run-time value, so each caller passes a fixed id
        // that must reduce to one of the labels below. Any other remainder returns null, and
        // callers that unbox the result need a matching case.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 836:
                boolean equal;
                Object other = args[0];
                if (other instanceof KeyedEntry) {
                    KeyedEntry keyedEntry = (KeyedEntry) other;
                    // Two entries are equal only when the other is a KeyedEntry with an equal kind
                    // and an equal descriptor. The set and the concrete subclass are not compared.
                    if (FirstMatchObservable2.objectsEqual(this.kind, keyedEntry.kind)) {
                        equal = FirstMatchObservable2.objectsEqual(this.descriptor, keyedEntry.descriptor);
                        result = Boolean.valueOf(equal);
                        break;
                    }
                }
                equal = false;
                result = Boolean.valueOf(equal);
                break;
            case 2754:
                // Hashes kind then descriptor, the same fields equality uses, so equal entries
                // hash alike.
                result = Integer.valueOf(Arrays.hashCode(new Object[]{this.kind, this.descriptor}));
                break;
            case 5857:
                // Builds a SLOT entry with this entry's descriptor and registers it in the shared
                // set. The raw cast lets add accept the created E. If an equal entry is already
                // present, the set keeps the old one, but the new one is still returned.
                result = createEntry(this.set, this.descriptor, StateKind.SLOT);
                ((Set) this.set).add(result);
                break;
            case 6256:
                result = this.descriptor;
                break;
            case 6370:
                result = this.kind;
                break;
            case 6520:
                // Same as the SLOT case but with the caller's descriptor and kind ALT. The
                // FALLBACK case below follows the same steps.
                Either altDescriptor = (Either) args[0];
                result = createEntry(this.set, altDescriptor, StateKind.ALT);
                ((Set) this.set).add(result);
                break;
            case 6559:
                Either fallbackDescriptor = (Either) args[0];
                result = createEntry(this.set, fallbackDescriptor, StateKind.FALLBACK);
                ((Set) this.set).add(result);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) entryDispatch(66776, other)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) entryDispatch(437958)).intValue();
    }

    @Override
    public <V> S bindFirst(Either<V, ?> either) {
        return (S) entryDispatch(197746, either);
    }

    @Override
    public S get2() {
        return (S) entryDispatch(592723);
    }

    @Override
    public Either<?, ?> getStateMachine() {
        return (Either) entryDispatch(59008);
    }

    @Override
    public StateKind getSession() {
        return (StateKind) entryDispatch(540484);
    }

    @Override
    public <V> S bindSecond(Either<V, ?> either) {
        return (S) entryDispatch(514297, either);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return entryDispatch(id, args);
    }
}
