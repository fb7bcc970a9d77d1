package app.core;


/** Picks the error notifications of a stream (as its predicate) and takes their error out (as its mapper). */
public final class Scheduler3 implements Predicate<Object>, ThrowingFunction3<Object, Throwable> {
    private Scheduler3() {
    }

    public static final Scheduler3 DEFAULT_SCHEDULER = new Scheduler3();

    @Override
    public boolean test(Object notification) {
        return Notification2.isError(notification);
    }

    @Override
    public Throwable apply(Object notification) {
        return Notification2.getError(notification);
    }
}
