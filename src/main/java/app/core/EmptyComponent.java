package app.core;


// The do-nothing observer and subscription that a detached operator points at (RxJava's EmptyComponent):
// requests and cancels are ignored, a late error goes to the global error handler.
public final class EmptyComponent implements Observer3<Object>, SubscriptionHandle2 {
    private EmptyComponent() {
    }

    public static final EmptyComponent INSTANCE = new EmptyComponent();

    @Override
    public void request(long amount) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onError2(Throwable e) {
        TaggedPair.report(e);
    }
}
