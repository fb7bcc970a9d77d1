/*
 * Collects every item a source emits into a collection built by a supplied Callable, then hands
 * that collection to a result callback. The public methods pass a numeric code and their arguments
 * to a private dispatcher. The dispatcher reduces the code modulo a value built from
 * RandomSeeds.nextInt3() and switches on the remainder, and codes it does not handle go to the
 * superclass invoke. Each subscription gets its own fresh collection, which a ToListSubscriber
 * fills. Static helpers for summing per-character counters and lower-casing a character go through
 * a separate static dispatcher.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectOperator<T, U extends Collection<? super T>> extends Observable3<U> implements ProviderHolder2<U> {
    public static final int sumWeights(char[] arr, KeyExtractor provider) {
        return (int) dispatchStatic(79198, arr, provider);
    }

    public static final char toLower(char c) {
        return (char) dispatchStatic(0x47, c);
    }

    /**
     * Instance dispatcher behind subscribe, provide and invoke; its remainder decides whether to
     * subscribe, wrap, or defer to the superclass.
     */
    private Object dispatchInner(int o, Object... objects) {
        int index = o % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            // Builds a new collection for each subscriber, so no two subscribers share or see each
            // other's items.
            case 48: {
                ResultCallback11<? super U> callback = (ResultCallback11<? super U>) objects[0];
                U u;
                try {
                    // A supplier that returns null fails here just as one that throws would, so
                    // both paths end in the catch below.
                    u = ObjectOps.requireNonNull(collectionSupplier.call(), ValueMap.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x6d66)));
                } catch (Throwable t) {
                    TaggedPair.report(t);
                    // After reporting, the callback is completed with the error and the break
                    // skips subscribing, so the source is never touched on failure.
                    CompletedFutures.complete(t, callback);
                    break;
                }
                source.subscribe(new ToListSubscriber<T, U>(callback, u));
                break;
            }
            case 6359: {
                // The wrapped operator shares this operator's source and supplier rather than
                // copying them.
                return CharFilter.wrapValue(new CallableCollectOperator<T, U>(source, collectionSupplier));
            }
            default:
                // Unmatched remainders are forwarded with the reduced index, not the original
                // code.
                return super.invoke(index, objects);
        }
        return null;
    }

    /**
     * Static counterpart of dispatchInner; a remainder matching neither case returns null, and the
     * int and char casts in the callers then fail with a NullPointerException on unboxing.
     */
    public static Object dispatchStatic(int o, Object... objects) {
        switch (o % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 0x46: {
                // Both arguments are null-checked before the loop, so a null array fails even when
                // the provider is valid.
                char[] arr = (char[]) objects[0];
                KeyExtractor provider = (KeyExtractor) objects[1];
                MessageTask.checkNotNull(arr, ToggleState.decodeString("", (short) (KeySeed.nextInt() ^ 0xfffff470)));
                MessageTask.checkNotNull(provider, BlockingFuture.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x507f)));
                // The running total starts from Counter.initialValue(0), and int addition wraps
                // silently on overflow.
                int sum = Counter.initialValue(0);
                for (char c : arr) {
                    // The provider's result is cast to Counter, so any other return type throws
                    // ClassCastException.
                    sum += ((Counter) provider.extractKey(c)).value;
                }
                return sum;
            }
            case 0x47: {
                // Characters with no lowercase form come back unchanged from
                // Character.toLowerCase.
                return Character.toLowerCase((char) objects[0]);
            }
        }
        return null;
    }

    public final Source5<T> source;
    public final Callable<U> collectionSupplier;

    /**
     * Falls back to the supplier from CollectionSuppliers.arrayList() when no collection supplier
     * is given.
     */
    public CollectOperator(Source5<T> source) {
        this(source, CollectionSuppliers.arrayList());
    }

    public CollectOperator(Source5<T> source, Callable<U> collectionSupplier) {
        this.source = source;
        this.collectionSupplier = collectionSupplier;
    }

    @Override
    public void subscribe(ResultCallback11<? super U> callback) {
        dispatchInner(112146, callback);
    }

    @Override
    public Observable4<U> provide() {
        return (Observable4<U>) dispatchInner(507503);
    }

    @Override
    public Object invoke(int o, Object... objects) {
        return dispatchInner(o, objects);
    }

}
