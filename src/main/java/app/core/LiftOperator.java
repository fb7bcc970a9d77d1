package app.core;

/**
 * <p>
 * EN: Operator that subscribes an arbiter for the observer to the other source and then to the main source.
 * RU: Оператор, который подписывает арбитр наблюдателя на другой источник, а затем на основной источник.
 */
public final class LiftOperator<T, U>
        extends SourceOperator<T, T> {

    public final Source5<U> downstream;

    public LiftOperator(Source5<T> source, Source5<U> downstream) {
        super(source);
        this.downstream = downstream;
    }

    @Override
    public void subscribeActual(Observer3<? super T> parent) {
        dispatch236(204604,parent);
    }

    private Object dispatch236(int switch_num, Object... switch_params){
        int reduced = switch_num % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 190:
                Observer3<? super T> parent = (Observer3<? super T>)switch_params[0];
                final SubscriberArbiter parentArbiter = new SubscriberArbiter<>(parent);
        parent.onSubscribe(parentArbiter);

        this.downstream.subscribe(parentArbiter.cancelHandler);
        source.subscribe(parentArbiter);
        return null;

        }
        return super.dispatch(reduced, switch_params);
        
    }

    @Override
    public Object dispatch(int switch_num, Object... switch_params) {
        return dispatch236(switch_num, switch_params); 
    } 
}
