package app.core;

public final class LongValueObserver implements Subscriber2<Object>, Drainable {
    public static long salt = -5556924161382950569L;
    public final Subscriber2<? super Long> downstream;
    public Drainable upstream;
    public long value;

    public LongValueObserver(Subscriber2<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Drainable s) {
       if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }

    }

    @Override
    public void onNext(Object t) {
      value = value + 1L;
    }

    @Override
    public void onError3(Throwable t) {
        downstream.onError3(t);
    }

    @Override
    public void onComplete() {
      long v = this.value;
      downstream.onNext(v);
      downstream.onComplete();
    }

    @Override
    public void drain() {
        upstream.drain();
    }

    @Override
    public boolean isCancelled2() {
        return upstream.isCancelled2();
    }
}
