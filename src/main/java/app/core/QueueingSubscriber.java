package app.core;

import android.content.Context;
import android.util.AttributeSet;

public final class QueueingSubscriber<T, B> extends AtomicSubscriber<B> {
    public boolean done;
    public final WindowBoundarySubscriber<T, B, ?> source;

    public QueueingSubscriber(WindowBoundarySubscriber<T, B, ?> source) {
        this.source = source;
    }

    public static final int countBits(byte value) {
        return (Integer) route(428614, value);
    }

    // keys are reduced modulo a value derived from a runtime seed
    public static Object route(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4:
            return Integer.bitCount(((Byte) args[0]).byteValue() & 0xff);
        case 5: {
            Context context = (Context) args[0];
            AttributeSet attrs = (AttributeSet) args[1];
            int defStyleRes = (Integer) args[2];
            final MomentView momentView = new MomentView(context, attrs, defStyleRes);
            momentView.onFinishInflate();
            return momentView;
        }
        default:
            return null;
        }
    }

    public static PageIndicatorView createView(Context context, AttributeSet attrs, int defStyleRes) {
        return (PageIndicatorView) route(626435, context, attrs, defStyleRes);
    }

    private Object handle(int methodId, Object... args) {
        int index = methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
        case 5281: {
            Throwable t = (Throwable) args[0];
            if (done) {
                ErrorReportingObserver.reportError(t);
                return null;
            }
            done = true;
            source.outerError(t);
            return null;
        }
        case 5307:
            if (done) {
                return null;
            }
            done = true;
            source.onComplete2();
            return null;
        case 5421: {
            Object value = args[0];
            if (done) {
                return null;
            }
            WindowBoundarySubscriber<T, B, ?> w = source;
            w.queue.offer(new WindowOperation<>(null, value));
            if (w.enter()) {
                w.drainLoop();
            }
            return null;
        }
        default:
            return super.dispatch(index, args);
        }
    }

    @Override
    public void onError(Throwable e) {
        handle(334981, e);
    }

    @Override
    public void onComplete() {
        handle(539421);
    }

    @Override
    public void onNext(B value) {
        handle(638445, value);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
