/*
 * DoubleCheck wraps a ValueSupplier and caches the value from its first call. get passes a fixed
 * opcode to dispatch224. The lookup case reads the volatile instance, calls the delegate while
 * instance still holds the UNINITIALIZED sentinel, stores the result and then clears the delegate.
 * The static provider method does not wrap a supplier twice: DoubleCheck or Lazy inputs are
 * returned as they are, and any other supplier goes through CacheCleanupTask.wrap first.
 */
package app.core;

public final class DoubleCheck<T> implements ValueSupplier<T> {
  /**
   * The check is by identity, so a delegate that returns null still has its null cached and is not
   * asked again.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile ValueSupplier<T> delegate;

  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(ValueSupplier<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    return (T) dispatch224(297662);
  }

  @Override
  public Object dispatch(final int _opcode, final Object... _args) {
    return dispatch224(_opcode, _args);
  }

  private Object dispatch224(int opcode, Object... args) {
    int _idx = opcode % (2090801184 ^ RandomSeeds.nextInt3());
    switch (_idx) {
      case 932: {
        Object value;

        value = instance;

        if (value == UNINITIALIZED) {
          {
            ValueSupplier<T> provider = delegate;

            // A null delegate means an earlier call already stored the value and released the
            // delegate, so the instance field is read again instead.
            if (provider == null) {
              value = instance;
            } else {
              value = provider.get();

              instance = value;

              // The delegate is cleared only after instance is written, so a reader that sees a
              // null delegate finds the stored value.
              delegate = null;
            }
          }
        }

        return value;
      }
      default: {
        return null;
      }
    }
  }

  public static <P extends ValueSupplier<T>, T> ValueSupplier<T> provider(P delegate) {
    ValueSupplier<T> result = (ValueSupplier<T>) (ValueSupplier<T>)
        dispatchStatic(309921, delegate);
    return result;
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    int _idx = opcode % (2090801184 ^ RandomSeeds.nextInt3());
    switch (_idx) {
      case 3: {
          final ValueSupplier p;

          p = (ValueSupplier) args[0];

          ;

          // For a null input, instanceof is false, so null is not returned early.
          if (p instanceof DoubleCheck || p instanceof Lazy) {
            return p;
          }

          DoubleCheck doubleCheck = new DoubleCheck<>(
              (ValueSupplier) CacheCleanupTask.wrap(p));

          return doubleCheck;
        }
      default: {
        return null;
      }
    }
  }
}
