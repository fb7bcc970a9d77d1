/*
 * Exposes a Source5 as an Observable4. subscribeActual passes operation code 237574 to dispatch,
 * which takes it modulo a divisor derived from RandomSeeds.nextInt3(). Remainder 190 subscribes
 * the downstream observer straight to source, and any other remainder goes to Observable4's
 * invoke.
 */
package app.core;

/** Observable that subscribes each observer directly to the wrapped source. */
public final class SourceWrapper<T> extends Observable4<T> {

    /**
     * Each subscriber is passed to this same source with no buffering in between.
     */
    public final Source5<? extends T> source;

    public SourceWrapper(Source5<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer3<? super T> downstream) {
        dispatch(237574, downstream);
    }

    public Object dispatch(int op, Object... args) {
        int key = op;
        {
            key %= (RandomSeeds.nextInt3() ^ 0x7c9f1820);
            if (key == 190) {
                Observer3 downstream = (Observer3) args[0];
                this.source.subscribe(downstream);
                return null;
            }
            // The reduced key, not the original op, is what gets forwarded to the superclass.
            return super.invoke(key, args);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
