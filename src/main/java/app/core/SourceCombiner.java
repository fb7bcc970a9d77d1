/*
 * Bundles three separate pieces. The first is a callback that starts the player on the stored
 * FullScreenActivity when a listener is set. The second is a pair of static factories that join
 * two ElementIterables or wrap an Iterable as an observable source. The third is a combine-latest
 * factory over an array of publishers. The callback and the two factories go through keyed
 * switches, while combine-latest builds its observable directly.
 */
package app.core;

public class SourceCombiner implements DispatchCallback {
    public final FullScreenActivity target;

    public SourceCombiner(FullScreenActivity activity) {
        this.target = activity;
    }

    private Object invoke(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ Msg.messageCode())) {
            case 6551: {
                PropertyMap reader = (PropertyMap) args[0];
                // The player start uses only the activity captured at construction.
                FullScreenActivity.initPlayer(target);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void setListener(PropertyMap reader) {
        this.invoke(600011, reader);
    }

    public static final ElementIterable combine(ElementIterable first, ElementIterable second) {
        return (ElementIterable) invokeStatic(481364, first, second);
    }

    public static Observable3 fromIterable(Iterable source) {
        return (Observable3) invokeStatic(164853, source);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.invoke(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ Msg.messageCode())) {
            case 2: {
                ElementIterable first = (ElementIterable) args[0];
                ElementIterable second = (ElementIterable) args[1];
                // The pairing always uses DefaultCombiner.INSTANCE, so callers cannot choose how
                // elements are merged.
                result = new CombinedElements<>(first, second, (Combiner) DefaultCombiner.INSTANCE);
                break;
            }
            case 3: {
                Iterable source = (Iterable) args[0];
                // A null iterable is rejected before any source is built. The message text comes
                // from TextCipher.decode.
                ObjectOps.requireNonNull(source, TextCipher.decode("", (short) (Msg.messageCode() ^ 0x2a42)));
                // The caller receives whatever FilterTask.applyHook returns for the new
                // IterableSource.
                result = FilterTask.applyHook(new IterableSource(source));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /** Combines the latest values of the sources with the function (errors at once). */
    @SuppressWarnings("unchecked")
    public static Observable5 combine(Publisher[] sources, ThrowingFunction3 function, int bufferSize) {
        // bufferSize is passed through unchanged, and the final false sits alongside the
        // errors-at-once behaviour.
        return new CombineLatestObservable<Object, Object>(sources, null, function, bufferSize, false);
    }
}
