package app.core;

/**
 * Ends a subscriber at once: hands it a finished subscription, then completes or fails it.
 */
public class EmptyGuard {
    static final Drainable EMPTY = new Drainable() {
        @Override
        public void drain() {
        }

        @Override
        public boolean isCancelled2() {
            return true;
        }

        @Override
        public Object dispatch80(int op, Object... args) {
            return null;
        }
    };

    public static void complete(Subscriber2<?> s) {
        s.onSubscribe(EMPTY);
        s.onComplete();
    }

    public static void guard(Throwable error, Subscriber2<?> s) {
        s.onSubscribe(EMPTY);
        s.onError(error);
    }
}
