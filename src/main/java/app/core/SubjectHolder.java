package app.core;

public final class SubjectHolder<T> extends Observable4<T> implements Provider2<T> {

    public final Subscribable2<T> subscribable;

    private Object dispatchSubject(int opcode,Object[] args){
        int reducedOpcode = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reducedOpcode) {
            case 190: {
                Observer3<? super T> observer = (Observer3<? super T>) args[0];
                subscribable.subscribe(new MaybeObserverAdapter<T>(observer));
                return null;
            }
            case 5974: {
                return subscribable;
            }
            default: {
                return super.dispatch(reducedOpcode, args);
            }
        }
    }

    public SubjectHolder(Subscribable2<T> subscribable) {
        this.subscribable = subscribable;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        dispatchSubject(316702,new Object[]{observer});
    }

    @Override
    public Subscribable2<T> provideSource() {
        return (Subscribable2<T>)dispatchSubject(592840,new Object[]{});
    }


    @Override
    public Object dispatch(int opcode, Object... dispatchArgs) {
        return dispatchSubject(opcode,dispatchArgs);
    }
}
