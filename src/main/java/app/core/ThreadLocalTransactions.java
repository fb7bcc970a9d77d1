/*
 * Keeps the stored transaction per thread behind one shared TransactionTarget. The first begin on
 * a thread builds a RootTransaction or NestedTransaction from the component's settings and stores
 * it in a ThreadLocal, and later calls on that thread act on that stored object. commit and
 * rollback need begin to have run first on the same thread. close closes the stored object and
 * clears the slot, so the next begin builds a new one. Every public method forwards to dispatch
 * with a fixed id, and the branch is picked from its remainder against a value mixed from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

// Transaction target that keeps a separate transaction object for each thread.
public class ThreadLocalTransactions
        implements TransactionTarget, ConnectionSource {

    /**
     * Holds at most one transaction per thread. It is filled lazily by begin and emptied only by
     * close.
     */
    public final ThreadLocal<TransactionTarget> currentTransaction;
    public final AppComponent component;

    public ThreadLocalTransactions(final AppComponent component) {
        currentTransaction = new ThreadLocal<>();
        this.component = component;
    }

    private Object dispatch(int id, Object... args) {
        try {
            Object result = null;
            switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 339: {
                    final Transaction current = currentTransaction.get();
                    // A thread with no stored transaction reports inactive rather than throwing.
                    result = current != null && current.active();
                    break;
                }
                case 423: {
                    final Collection types = (Collection) args[0];
                    final TransactionTarget target = currentTransaction.get();
                    // Without a current transaction the entity types are dropped silently, and
                    // nothing is queued for a later begin. Listeners are treated the same way in
                    // the next branch.
                    if (target != null) {
                        target.addToTransaction(types);
                    }
                    break;
                }
                case 424: {
                    final ChangeSink listener = (ChangeSink) args[0];
                    final TransactionTarget target = currentTransaction.get();
                    if (target != null) {
                        target.addToTransaction(listener);
                    }
                    break;
                }
                case 492:
                    // The no-argument begin passes component.getStatementCache() as the options to
                    // begin.
                    result = begin(component.getStatementCache());
                    break;
                case 493: {
                    final TransactionOptions options = (TransactionOptions) args[0];
                    // The return value is this wrapper, not the per-thread transaction, so callers
                    // keep working through the thread-local lookup.
                    result = this;
                    Transaction current = currentTransaction.get();
                    if (current == null) {
                        final TypeRegistry typeRegistry = component.getQueryBuilder();
                        final Tracker tracker = component.getConfig();
                        ObserverSet listeners = new ObserverSet(component.getListeners());
                        // Tracker.ROOT selects a RootTransaction. Any other value builds a
                        // NestedTransaction whose last flag is true unless the tracker is
                        // Tracker.NESTED. Either kind gets a fresh ObserverSet over the
                        // component's listeners.
                        if (tracker == Tracker.ROOT) {
                            current = new RootTransaction(listeners, component, typeRegistry);
                        } else {
                            current = new NestedTransaction(listeners, component, typeRegistry, tracker != Tracker.NESTED);
                        }
                        ((ThreadLocal) currentTransaction).set(current);
                    }
                    // begin(options) runs on every call, including when a transaction already
                    // exists on this thread, so repeated begins reuse the same object.
                    current.begin(options);
                    break;
                }
                case 587: {
                    final Transaction current = currentTransaction.get();
                    try {
                        if (current != null) {
                            current.close();
                        }
                    } finally {
                        // Removing in finally clears the slot even when close throws, so a failed
                        // close cannot leave a stale transaction for the thread's next begin.
                        currentTransaction.remove();
                    }
                    break;
                }
                case 597: {
                    final Transaction current = currentTransaction.get();
                    // Commit and rollback without a prior begin on this thread throw
                    // IllegalStateException rather than doing nothing.
                    if (current == null) {
                        throw new IllegalStateException();
                    }
                    current.commit();
                    break;
                }
                case 1209: {
                    final Transaction current = currentTransaction.get();
                    // Only a transaction that is also a ConnectionSource supplies a connection. No
                    // transaction, or any other kind, yields null.
                    result = (current instanceof ConnectionSource) ? ((ConnectionSource) current).getConnection() : null;
                    break;
                }
                case 4079: {
                    final Transaction current = currentTransaction.get();
                    if (current == null) {
                        throw new IllegalStateException();
                    }
                    current.rollback();
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Any throwable from a branch is rethrown unchanged, so checked exceptions pass
            // through methods that do not declare them.
            throw rethrow(thrown);
        }
    }

    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short[] values = (short[]) args[0];
                RandomSource random = (RandomSource) args[1];
                int key = KeyMaterial.next();
                NodeMap.requireNonNull(values,
                        LabelDecoder.decode("", (short) (~17514 & key | ~key & 0x446a)));
                int key1 = KeyStream.next();
                int key2 = KeyStream.next();
                NodeMap.requireNonNull(random,
                        StringDecoder.decode("", (short) (~-19602 & key1 | ~key1 & ~0x4c91),
                        (short) ((key2 | 0xffffb66e) & (~key2 | ~-18834))));
                // The index comes from random.nextInt(values.length), and the picked short is
                // wrapped with UnsignedShort.create and then boxed.
                return ArrayChecks.isEmpty(values) ? null : UnsignedShort.box(UnsignedShort.create(values[random.nextInt(values.length)]));
            }
            default:
                return null;
        }
    }

    // Picks a random element of the array, or null when it is empty.
    public static final UnsignedShort randomElement(short[] values, RandomSource random) {
        return (UnsignedShort) staticDispatch(593462, values, random);
    }

    @Override
    public boolean active() {
        return (Boolean) dispatch(620175);
    }

    @Override
    public void addToTransaction(final Collection<EntityMetadata<?>> types) {
        dispatch(171867, types);
    }

    @Override
    public void addToTransaction(final ChangeSink<?> listener) {
        dispatch(178462, listener);
    }

    @Override
    public Transaction begin() {
        return (Transaction) dispatch(363162);
    }

    @Override
    public Transaction begin(final TransactionOptions options) {
        return (Transaction) dispatch(59839, options);
    }

    @Override
    public void close() {
        dispatch(106091);
    }

    @Override
    public void commit() {
        dispatch(640215);
    }

    @Override
    public Connection getConnection() throws SQLException {
        return (Connection) dispatch(304533);
    }

    @Override
    public void rollback() {
        dispatch(393125);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
