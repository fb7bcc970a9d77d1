package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator3<T> extends AbstractOperator<T, T> {
	
	public final long timeout;
	
	public final TimeUnit unit;
	
	public final AbstractScheduler2 scheduler;
	
	
	
	public TimeoutOperator3(
			Publisher<T> source,
			long timeout,
			TimeUnit unit,
			AbstractScheduler2 scheduler
	) {
		super(source);
		this.timeout = timeout;
		this.unit = unit;
		this.scheduler = scheduler;
				
	}
	
	
	
    // Routes an opcode, reduced by the runtime key, to its handler.
    private Object dispatchInternal(int i, Object... objArr) {
        int opcode = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (opcode) {
            case 181:
                this.source.subscribe(new CollectionUtils9<T>(new ObservableSource<T>((Subscriber2) objArr[0]), this.timeout, this.unit, this.scheduler.createWorker()));
                return null;
            default:
                return super.dispatch(opcode, objArr);
        }
    }
	@Override
	public void subscribeActual(Subscriber2<? super T> observer) {
		dispatchInternal(349663, observer);
	}


    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

	
}
