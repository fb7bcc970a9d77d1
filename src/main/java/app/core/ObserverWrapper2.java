/*
 * Relays signals from a first upstream to a downstream subscriber. If that upstream completes
 * without emitting, this wrapper subscribes itself to a fallback Publisher and relays that one
 * instead. The active flag starts true and is cleared by the first item or by the switch, so a
 * later completion goes straight downstream. Each Subscriber2 callback forwards to dispatchSignal
 * with a fixed selector, and the subscriptions from both sources are collected in one
 * DisposableRef. The static helpers throw UnsupportedOperationException or sort Comparables in
 * natural order.
 */
package app.core;

public final class ObserverWrapper2<T> implements Subscriber2<T> {
    public static final void sort(Comparable[] comparableArr) {
        dispatchStatic(263763, new Object[]{comparableArr});
    }

    public static final void fail(Object obj) {
        dispatchStatic(422018, obj);
    }

    public final Subscriber2<? super T> downstream;
    public final DisposableRef disposables = new DisposableRef();
    public final Publisher<? extends T> source;
    public boolean active;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchSignal(i, objArr);
    }

    private final Object dispatchSignal(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ HttpException.nextInt3())) {
            case 5281:
                Throwable th = (Throwable) objArr[0];
                this.downstream.onError3(th);
                break;
            case 5307:
                // Still active means no item arrived, so completion switches to the fallback
                // instead of finishing; for example, an empty first source followed by a source of
                // 1, 2 gives the downstream 1, 2 and then one completion.
                if (this.active) {
                    this.active = false;
                    // The flag is cleared before subscribing, so the fallback's own completion
                    // reaches the else path and ends the stream rather than subscribing again.
                    this.source.subscribe(this);
                    break;
                }
                this.downstream.onComplete();
                break;
            case 5421:
                Object obj = (Object) objArr[0];
                if (this.active) {
                    this.active = false;
                }
                // Items are forwarded as they come, and the cast to T is unchecked.
                this.downstream.onNext((T) obj);
                break;
            case 5831:
                Drainable drainable = (Drainable) objArr[0];
                // Both the first and the fallback subscription land in the same container.
                DisposableHelper.add(this.disposables, drainable);
                break;
            default:
                break;
        }
        return null;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ HttpException.nextInt3())) {
            case 2:
                Object obj = (Object) objArr[0];
                // Decode the message of the unsupported operation
                short seed = (short) (SeedKey.value() ^ -25513);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.getIndex();
                    CharCodec charCodec = CharCodec.getInstance(codePoint);
                    codePoints[count] = charCodec.decodeStep((seed ^ count) + charCodec.encodeStep(codePoint));
                    count++;
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, count));
            case 3:
                Comparable[] comparables = (Comparable[]) objArr[0];
                StringHooks.checkNotNull(comparables, NameDecoder.decode("", (short) (SeedBase.value() ^ -3686)));
                ArraySorter.sortWith(comparables, NaturalOrder.comparator());
                return null;
            default:
                return null;
        }
    }

    public ObserverWrapper2(Subscriber2<? super T> subscriber2, Publisher<? extends T> publisher) {
        this.downstream = subscriber2;
        this.source = publisher;
        this.active = true;
    }

    @Override
    public void onError3(Throwable th) {
        dispatchSignal(176725, th);
    }

    @Override
    public void onComplete() {
        dispatchSignal(269067, new Object[0]);
    }

    @Override
    public void onNext(T t) {
        dispatchSignal(407655, t);
    }

    @Override
    public void onSubscribe(Drainable drainable) {
        dispatchSignal(19019, drainable);
    }
}
