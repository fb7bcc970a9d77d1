/*
 * Wraps a refresh of one key on a store's source as a Callable, and offers a static filter that
 * returns the accepted leading bytes of an array as UnsignedByte values.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that refreshes the given key.
 */
public class RefreshCallable implements Callable<Object>
{
    public final RxDataStore store;
    public final Object key;

    public RefreshCallable(final RxDataStore store, final Object key)
    {
        this.store = store;
        this.key = key;
    }

    @Override
    public Object call()
    {
        return store.source.refresh(key);
    }

    // Collects the leading elements for as long as the extractor accepts them
    public static final List<UnsignedByte> filter(final byte[] parents, final KeyExtractor extractor)
    {
        final List<UnsignedByte> result = new ArrayList<>();

        for (final byte parent : parents)
        {
            final byte element = UnsignedByte.normalize(parent);

            // The extractor's result is cast to Boolean, so a non-Boolean result throws; if it
            // rejects the third byte, only the first two are returned even when later bytes would
            // pass.
            if (!(Boolean) extractor.extractKey(UnsignedByte.box(element)))
            {
                break;
            }

            result.add(new UnsignedByte(element));
        }

        return result;
    }
}
