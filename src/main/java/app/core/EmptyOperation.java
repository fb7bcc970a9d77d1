/*
 * Shared singleton operation with no result: call yields null, and subscribe completes the
 * observer at once through CompletedFutures. Other selectors fall through to the AbstractCollector
 * superclass dispatch.
 */
package app.core;

public final class EmptyOperation
    extends AbstractCollector<Object>
    implements CallableResult<Object> {
  public final static EmptyOperation INSTANCE = new EmptyOperation();

  private Object dispatch259(int selector, Object... args) {
    int key = selector % (0x7C9F1820 ^ RandomSeeds.nextInt3());
    switch (key) {
      case 57:
        CompletedFutures.complete((ResultObserver4) args[0]);
        break;
      case 517:
        break;
      default:
        return super.dispatch(key, args);
    }
    return null;
  }

  @Override
  public Object call() {
    return dispatch259(7111);
  }

  @Override
  public void subscribe(ResultObserver4<? super Object> observer) {
    dispatch259(652863, observer);
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return dispatch259(i, args);
  }
}
