/*
 * Implements a flat-map operator. On subscription it first offers the source, subscriber and
 * mapper to ClickHandler22.subscribeCallable. Only if that returns false does it subscribe the
 * source with a FlatMapSubscriber2 or an ErrorFlatMapSubscriber chosen by errorMode. Calls go
 * through op-code dispatch reduced modulo a seed-derived value, and unmatched subscription ops
 * pass to the base operator's invoke.
 */
package app.core;

public final class FlatMapOperator8<T, R> extends BaseOperator<T, R> {
    public final MapperFunction<? super T, ? extends Observable2<? extends R>> mapper;
    public final int bufferSize;
    public final ContextHolder9 errorMode;

    public FlatMapOperator8(Observable2<T> source, MapperFunction<? super T, ? extends Observable2<? extends R>> mapper, int bufferSize, ContextHolder9 errorMode) {
        super(source);
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.errorMode = errorMode;
    }

    public static Object createOperator(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 274:
                Subscriber3 observer = (Subscriber3) args[0];
                MapperFunction mapper = (MapperFunction) args[1];
                int bufferSize = (Integer) args[2];
                ContextHolder9 errorMode = (ContextHolder9) args[3];
                // IMMEDIATE and END both use FlatMapSubscriber2, differing only in the boolean
                // flag (false vs true), while any other mode gets ErrorFlatMapSubscriber. A null
                // errorMode makes this enum switch throw NullPointerException.
                switch (errorMode) {
                    case IMMEDIATE:
                        return (Object) new FlatMapSubscriber2(observer, mapper, bufferSize, false);
                    case END:
                        return (Object) new FlatMapSubscriber2(observer, mapper, bufferSize, true);
                    default:
                        return (Object) new ErrorFlatMapSubscriber(observer, mapper, bufferSize);
                }
            default:
                return null;
        }
    }

    private Object dispatchSubscribe(int op, Object... args) {
        int j = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (j) {
            case 190:
                Subscriber3<? super R> s = (Subscriber3) args[0];
                if (!ClickHandler22.subscribeCallable(source, s, mapper)) {
                    source.subscribe(FlatMapOperator8.wrapSubscriber(s, mapper, bufferSize, errorMode));
                }
                return null;
            default:
                break;
        }
        // The base class receives the reduced value j, not the original op.
        return super.invoke(j, args);
    }

    public static <T, R> Subscriber3<T> wrapSubscriber(Subscriber3<? super R> actual, MapperFunction<? super T, ? extends Observable2<? extends R>> mapper, int maxConcurrency, ContextHolder9 errorMode) {
        // maxConcurrency is passed in the slot the factory reads as bufferSize.
        return (Subscriber3<T>) ((Subscriber3) FlatMapOperator8.createOperator(468448, actual, mapper, maxConcurrency, errorMode));
    }

    @Override
    public void subscribeActual(Subscriber3<? super R> s) {
        dispatchSubscribe(158446, s);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchSubscribe(op, args);
    }
}
