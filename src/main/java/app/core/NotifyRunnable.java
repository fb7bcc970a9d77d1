package app.core;

/**
 * Binds an observer to a value; running it delivers the value to the parent's downstream observer.
 */
public class NotifyRunnable implements Runnable {
  public static long marker = -5898283885385201806L;

  public final DelayObserver parent;
  public final Object payload;

  public NotifyRunnable(DelayObserver parent, Object payload) {
    this.parent = parent;
    this.payload = payload;
  }

  @Override
  public void run() {
    parent.downstream.onNext2(payload);
  }

  public static final Callback2 wrap(KeyExtractor extractor, Callback2 callback) {
    return new Pipeline2(ContinuationSupport.intercept(HttpStreamHandler.wrap(
            extractor,
            callback
        )),
        SuspendState.DEFAULT
    );
  }

  public Object dispatch(int token, Object... args) {
    // Tokens are matched by their remainder modulo 6594.
    switch (token % 6594) {
      case 4085: // run
        parent.downstream.onNext2(payload);
        return null;
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int token, Object... args) {
    // Tokens are matched by their remainder modulo 6594.
    switch (token % 6594) {
      case 2: // wrap
        return wrap((KeyExtractor) args[0], (Callback2) args[1]);
      default:
        return null;
    }
  }
}
