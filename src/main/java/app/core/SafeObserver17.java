package app.core;

public class SafeObserver17 implements Subscriber2 {
	public static long serialVersionUID = 2587302975077663557L;
	public final CombinedSource producer;
	public final DisposableRef request;
	public final Subscriber2 downstream;
	public boolean done;

	public SafeObserver17(CombinedSource producer,
			DisposableRef request,
			Subscriber2 downstream) {
		this.producer = producer;
		this.request = request;
		this.downstream = downstream;
	}

	public static final byte reduce(byte first, byte second, byte third) {
		return ByteMath.reduce(first, ByteMath.reduce(second, third));
	}

	public static final int[] onEach(int[] values, UnaryFunction action) {
		for (int value : values) {
			action.invoke(value);
		}
		return values;
	}

	@Override
	public void onSubscribe(Drainable d) {
		DisposableHelper.set(request, d);
	}

	// any item ends the wait just like completion
	@Override
	public void onNext(Object value) {
		onComplete();
	}

	@Override
	public void onError3(Throwable e) {
		if (done) {
			ErrorReportingObserver.reportError(e);
			return;
		}
		done = true;
		downstream.onError3(e);
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		done = true;
		producer.firstSource.subscribe(new ForwardingObserver(this));
	}
}
