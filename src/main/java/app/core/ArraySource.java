/*
 * Turns an array of Subscribable2 sources into one observable stream by giving each Observer3 an
 * ArraySubscription over them; subscribeActual and invoke both route through dispatch.
 */
package app.core;

public final class ArraySource<T> extends Observable4<T> {

    public final Subscribable2<? extends T>[] sources;

    public ArraySource(Subscribable2<? extends T>[] sources) {
        this.sources = sources;
    }

    public Object dispatch(int action, Object... p) {
        // The action is reduced modulo a runtime value, and keys without a case here go to the
        // parent's invoke.
        int caseKey = action % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (caseKey) {
            case 190 -> {
                Observer3<? super T> child = (Observer3<? super T>) p[0];
                ArraySubscription<T> sub = new ArraySubscription<>(child, sources);
                // onSubscribe runs before start, so the child already holds its subscription when
                // the sources are started.
                child.onSubscribe(sub);
                sub.start();
                return null;
            }
        }
        return super.invoke(caseKey, p);
    }

    @Override
    public void subscribeActual(Observer3<? super T> child) {
        dispatch(435394, child);
    }

    @Override
    public Object invoke(int action, Object... p) {
        return dispatch(action, p);
    }
}
