package app.core;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Abstract class for lazy-loaded value wrapper.
 *
 */
public abstract class DeferredValue<E> implements AsyncResult<E> {

	/**
	 * Holds the value once it is loaded.
	 */
	public E value;

	/**
	 * Whether {@link #compute()} has already run.
	 */
	public boolean computed;
	public final Executor executor;

	/**
	 * Creates a new {@link DeferredValue} with the specified {@link Executor}.
	 * 
	 * @param executor the {@link Executor} used by {@link #toCompletableFuture()}
	 */
	public DeferredValue(Executor executor) {
		this.executor = executor;
	}

	/**
	 * Returns the value, computing it on first access. On subsequent accesses,
	 * returns the value computed on first access.
	 * 
	 * @return the cached value
	 */
	@Override
	public E get() {
		return (E) dispatch(448283);
	}

	@Override
	public E call() throws Exception {
		return (E) dispatch(468691);
	}

	/**
	 * Method called on the first {@link #get()} action to retrieve the value. It
	 * is called at most once, while holding this instance's lock.
	 * 
	 * @return the new value.
	 */
	public abstract E compute();

	private Object dispatch(int command, Object... args) {
		switch (command % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

		case 517:
			return get();
		case 6076:
			final Provider3<? extends E> ds = new BufferedSinkProvider(this);
			return ds;
		case 6485:
			// computes the value only once
			synchronized (this) {
				if (!computed) {
					computed = true;
					value = compute();
				}
				return value;
			}
		case 6519:
			final ResultCallback6<? super E> listener = (ResultCallback6<? super E>) args[0];
			listener.onResult(get());
			return null;
		default:
			return null;
		}
	}

	/**
	 * Returns {@link CompletableFuture} for the lazily computed value, run on the
	 * {@link Executor} given to this class.
	 */
	@Override
	public CompletableFuture<E> toCompletableFuture() {
		return toCompletableFuture(executor);
	}

	/**
	 * Returns {@link CompletableFuture} for the lazily computed value.
	 * 
	 * @param executor the {@link Executor} to asynchronously perform a future
	 *                 computation, or {@code null} to use the default
	 *                 asynchronous pool of {@link CompletableFuture}
	 */
	@Override
	public CompletableFuture<E> toCompletableFuture(Executor executor) {
		final SupplierWrapper supplier = new SupplierWrapper(this);
		return executor == null ? CompletableFuture.supplyAsync(supplier) : CompletableFuture.supplyAsync(supplier, executor);
	}

	/**
	 * Returns a {@link Provider3} backed by this value.
	 */
	@Override
	public Provider3<E> asProvider() {
		return (Provider3<E>) dispatch(645694);
	}

	public Object dispatchOverride(int command,Object... args) {
		return dispatch(command, args);
	}

	@Override
	public void subscribe(ResultCallback6<? super E> callback) {
		dispatch(46083, callback);
	}

}
