/*
 * Turns every signal into a Result2 for the wrapped observer. Values go out immediately; a
 * completion or an error ends the stream through completeWith with an empty or failure result.
 * Error results seen in onResult are reported.
 */
package app.core;

/** Wraps each signal into a {@link Result2} and passes it along to the actual subscriber. */
public final class ObserverWrapper6<T> extends FinalValueSubscriber {

    public ObserverWrapper6(final Observer3<? super T> actual) {
        super(actual);
    }

    @Override
    public void onResult(final Object result$) {
        event(65942, result$);
    }

    @Override
    public void onNext2(final Object value$) {
        event(467001, value$);
    }

    @Override
    public void onError2(final Throwable error$) {
        event(282229, error$);
    }

    @Override
    public void onComplete2() {
        event(295443);
    }

    // Call codes are reduced by a runtime divisor before they are matched.
    private Object event(int call, Object... args) {
        int index = call % (INDEX ^ RandomSeeds.nextInt3());
        switch (index) {
            case 5307:
                completeWith(Result2.empty());
                break;
            case 5421: {
                Object value$ = (Object) args[0];
                // Counts each value passed on before wrapping it.
                requested++;
                actual.onNext(Result2.ofValue(value$));
                break;
            }
            case 2: {
                Result2 result$ = (Result2) (Object) args[0];
                // Only error results are reported; other results are ignored here.
                if (result$.isError()) {
                    ErrorReporter.reportError(result$.getError());
                }
                break;
            }
            case 5281: {
                Throwable error$ = (Throwable) args[0];
                // The error is delivered as a failure value through completeWith rather than as an
                // error signal.
                completeWith(Result2.failure(error$));
                break;
            }
            default:
                // Other call codes go to FinalValueSubscriber's dispatch.
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int call, Object... args) {
        return event(call, args);
    }

    private final static int INDEX = 0x7c9f1820;
}
