/*
 * Observable that, on subscription, first gives the observer a SequentialHandle and then
 * subscribes a LibraryLoader, built from this source, the handle and the observer, to the
 * secondary source. Calls route through dispatch with a fixed code, and remainders other than 190
 * fall through to the parent's dispatch.
 */
package app.core;

public final class PairedSource<T, U> extends Observable4<T> {
    public final ValueSource<? extends T> source;
    public final ValueSource<U> secondary;

    @Override
    public void subscribeActual(Observer3<? super T> s) {
        dispatch(296920, s);
    }

    private Object getMacChecksumInHex(int i, Object... objArr) {
        int currentTokenType = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (currentTokenType == 190) {
            Observer3 observer3 = (Observer3) objArr[0];
            SequentialHandle serial = new SequentialHandle();
            observer3.onSubscribe(serial);
            LibraryLoader libraryLoader = new LibraryLoader(this, serial, observer3);
            this.secondary.subscribe(libraryLoader);
            return null;
        }
        // Passes on the reduced remainder, not the original code, to Observable4.dispatch.
        return super.dispatch(currentTokenType, objArr);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getMacChecksumInHex(i, objArr);
    }

    public PairedSource(ValueSource<? extends T> observableSource, ValueSource<U> observableSource2) {
        this.source = observableSource;
        this.secondary = observableSource2;
    }
}
