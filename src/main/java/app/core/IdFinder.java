/*
 * Scans an array of resource ids for the first one a KeyExtractor accepts, through a static
 * dispatcher keyed by the remainder of a code. The constructor only passes its arguments on to
 * ResourcesWrapper.
 */
package app.core;

import android.content.res.Resources;

public final class IdFinder extends ResourcesWrapper {
    public IdFinder(Resources base, String resName) {
        super(base, resName);
    }

    // Returns the first id the extractor accepts, or null.
    public static final Integer findFirstMatch(int[] resIds, KeyExtractor func) {
       // A null result can mean that no id matched or that the code reached no case.
       return (Integer) dispatch(402247, resIds, func);
    }

    /**
     * The case comes from code modulo a value mixed from a constant and RandomSeeds.nextInt3();
     * remainders with no case return null.
     */
    public static Object dispatch(int code, Object... args) {
        Object obj;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 13:
                int[] resIds = (int[]) args[0];
                KeyExtractor func = (KeyExtractor) args[1];
                // Both arguments go through MessageTask.checkNotNull, array first, before any id
                // is read.
                MessageTask.checkNotNull(resIds, Fplus.getString("",
                                         (short) (MaskSeed.value() ^ 0xffffaad9)));
                int mask = MaskSeed.value();
                MessageTask.checkNotNull(func,
                                         StringUnmasker.unmask("", (short) (~-19957 & mask | ~mask & ~0x4df4)));

                int length = resIds.length;
                // The step (i & 1) + (i | 1) equals i + 1. For example, i = 2 gives 0 + 3 = 3, and
                // i = 3 gives 1 + 3 = 4.
                for (int i = 0; i < length; i = (i & 1) + (i | 1)) {
                    int id = resIds[i];
                    // extractKey must return a Boolean. The first true ends the scan and returns
                    // that id boxed, so later ids are never passed to func.
                    if (((Boolean) func.extractKey(id)).booleanValue()) {
                        obj = id;
                        return obj;
                    }
                }
                // Reached when every id is rejected, including when resIds has length zero.
                obj = null;
                return obj;
            default:
                return null;
        }
    }
}
