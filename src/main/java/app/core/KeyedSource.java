/*
 * A KeyedObservable tagged with a key that hands every subscriber straight to a wrapped
 * GroupSubscription. Other dispatch seeds fall through to the superclass.
 */
package app.core;

public final class KeyedSource<K, T> extends KeyedObservable<K, T> {
    public final GroupSubscription<T, K> source;

    /**
     * apiPhone becomes the superclass key and apiKey becomes the forwarding source.
     */
    public KeyedSource(K apiPhone, GroupSubscription<T, K> apiKey) {
        super(apiPhone);
        this.source = apiKey;
    }

    // Runs the operation selected by the seed; other seeds go to the superclass.
    private Object route(int seed, Object... parms) {
        int macroSeed = seed % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (macroSeed) {
            case 190:
                {
                    Observer3 observer = (Observer3) parms[0];
                    // The observer is not wrapped, so it receives the source's events directly.
                    this.source.subscribe(observer);
                    return null;
                }
            default:
                // Passes the reduced remainder, not the original seed, to the superclass.
                return super.dispatch(macroSeed, parms);
        }
    }

    @Override
    public void subscribe(Observer3<? super T> observer) {
        route(79318, observer);
    }

    @Override
    public Object dispatch(int seed, Object... parms) {
        return route(seed, parms);
    }
}
