package app.core;

public abstract class SubscriberOperator<T, R> extends ScalarSubscription4<R> implements Subscriber2<T> {
    public Drainable subscription;

    public SubscriberOperator(Subscriber2<? super R> subscriber) {
        super(subscriber);
    }

    private Object dispatchSignal(int i, Object... objArr) {
        int code = i % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (code) {
            case 5307: {
                R r = this.value;
                if (r != null) {
                    this.value = null;
                    emit(r);
                    break;
                }
                complete();
                break;
            }
            case 5415:
                super.drain();
                this.subscription.drain();
                break;
            case 5831: {
                Drainable drainable = (Drainable) objArr[0];
                if (SubscriptionHelper.validate(this.subscription, drainable)) {
                    this.subscription = drainable;
                    this.downstream.onSubscribe(this);
                }
                break;
            }
            case 5281: {
                Throwable th = (Throwable) objArr[0];
                this.value = null;
                fail(th);
                break;
            }
            default:
                return super.dispatch(code, objArr);
        }
        return null;
    }

    @Override
    public void onError3(Throwable th) {
        dispatchSignal(598741, th);
    }

    @Override
    public void onComplete() {
        dispatchSignal(183345, new Object[0]);
    }

    @Override
    public void drain() {
        dispatchSignal(374679, new Object[0]);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchSignal(579509, drainable);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSignal(i, objArr);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return null;
    }
}
