/*
 * Subscribes the source through an `ErrorMapObserver` built with this operator, the downstream
 * observer and a shared `DisposableRef`. `nextFunction` maps a `Throwable` to another
 * `SubscriptionListener`.
 */
package app.core;

public final class ObservableResumeNext extends Observable7 {
    public final ThrowingFunction3<? super Throwable, ? extends SubscriptionListener> nextFunction;
    public final SubscriptionListener source;

    public ObservableResumeNext(
            SubscriptionListener source,
            ThrowingFunction3<? super Throwable, ? extends SubscriptionListener> nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override
    public void subscribeActual(ResultCallback9 observer) {
        DisposableRef disposableRef = new DisposableRef();
        // The observer receives the ref before the source is subscribed, so it holds a handle
        // before any signal arrives.
        observer.onSubscribe(disposableRef);
        source.subscribe(new ErrorMapObserver(this, observer, disposableRef));
    }


    /**
     * Rejects a null `right`, then folds `Math.min` over it, so an empty `right` returns `left`.
     * For example, `min(3f, 5f, 1f)` gives `1f`, and any NaN yields NaN.
     */
    public static final float min(float left, float... right) {
        // decoded at runtime
        short shift = (short) (KeySpread.value() ^ 0xffffa033);
        short offset = (short) (KeySpread.value() ^ 0xffffaea4);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextCode();
            GlyphMap glyph = GlyphMap.of(code);
            int index = glyph.toIndex(code);
            codes[length] = glyph.toChar(shift + length + index - offset);
            length++;
        }
        NullChecks.checkParameter(right, new String(codes, 0, length));
        float min = left;
        for (float num: right) {
            min = Math.min(min, num);
        }
        return min;
    }
}
