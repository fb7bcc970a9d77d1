/*
 * A SafeStream over a FileOutput. When an IO error is reported, it closes the owning CacheEditor
 * while holding the lock on that editor's diskCache. A static helper turns a byte array into an
 * immutable list by way of AuthorizationFragmentBuilder.toSet. Selectors that match no case in the
 * instance switch go on to SafeStream's dispatch.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public class LoadErrorHandler extends SafeStream {

    /**
     * The editor that is closed on error; its diskCache object also serves as the lock.
     */
    public final CacheEditor quietSinkOuter;

    public LoadErrorHandler(CacheEditor quietSinkOuter, FileOutput sink) {
        super(sink);
        this.quietSinkOuter = quietSinkOuter;
    }

    @Override
    public void handleError(IOException e) {
        dispatchIoError(204417,e);
    }

    public static final List bytesToList(final byte[] bytes)
    {
        return (List)dispatchBytesToList(619845,new Object[]{bytes});
    }
    public static Object dispatchBytesToList(int i,Object...os)
    {
        int which=i%(0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(which){
            case 9:
            {
                final byte[] bytes=(byte[])os[0];
                final int seed=SeedGenerator.getSeed();
                MessageTask.checkNotNull(bytes,PairKeyDecoder.decode("",(short)(~10899 & seed | ~seed & 0x2a93),
                        (short)(SeedGenerator.getSeed() ^ 0x7d5e)));

                // The bytes first go through AuthorizationFragmentBuilder.toSet, and that set is
                // then copied into an immutable list.
                return StatementQuery.toImmutableList((Iterable)AuthorizationFragmentBuilder.toSet(bytes));
            }
            default:
                return null;
        }
    }


    private Object dispatchIoError(int i,Object...os)
    {
        int which=i%(0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch(which){
            case 3:
            {
                final IOException e=(IOException)os[0];
                // Closing under the diskCache monitor keeps this close from interleaving with
                // other code that synchronizes on the same cache object.
                synchronized(quietSinkOuter.diskCache) {
                    quietSinkOuter.close();
                    return null;
                }
            }
            default:
                // The already reduced value which, not the original i, is passed up, so
                // SafeStream's switch receives the remainder.
                return super.dispatch(which,os);
        }
    }

    @Override
    public Object dispatch(int i,Object...os)
    {
        return dispatchIoError(i,os);
    }
}
