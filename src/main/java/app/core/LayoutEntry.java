/*
 * Holds one positioned rectangle for a PageRenderHandler, with index, offsets, bounds and four
 * flags kept in public mutable fields. Statically, it gives lazy access to a shared CrashReporter2
 * and filters an ElementIterable by class. The static entry points pass fixed ids to
 * dispatchStatic, and the case taken depends on the id modulo a value computed from
 * RandomSeeds.nextInt3().
 */
package app.core;

import android.graphics.RectF;

public class LayoutEntry {
    public final PageRenderHandler owner;
    public int index;
    public float offsetX;
    public float offsetY;
    public RectF bounds;
    public boolean visible;
    public int count;
    public boolean selected;
    public boolean dirty;

    /**
     * The parameter loadError is stored in selected and loading is stored in dirty. Callers must
     * pass them in this order, not by what the field names suggest.
     */
    public LayoutEntry(PageRenderHandler owner, float offsetX, float offsetY, RectF destRectF, int index, boolean visible, int count, boolean loadError, boolean loading) {
        this.owner = owner;
        this.index = index;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.bounds = destRectF;
        this.visible = visible;
        this.count = count;
        this.selected = loadError;
        this.dirty = loading;
    }

    public static CrashReporter2 getInstance() {
        return (CrashReporter2) dispatchStatic(487958, new Object[0]);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The CrashReporter2 is created on the first call that finds
                // RequestHandler2.sharedCache null and stored there. Later calls return that same
                // object until something else resets the field.
                if (RequestHandler2.sharedCache == null) {
                    RequestHandler2.sharedCache = new CrashReporter2();
                }
                return RequestHandler2.sharedCache;
            case 3: {
                ElementIterable source = (ElementIterable) args[0];
                Class type = (Class) args[1];
                int seed = SeedSource.nextInt();
                int seed2 = SeedSource.nextInt();
                // The source and the type are each null-checked, with messages decoded from seeded
                // keys, before any filtering starts.
                NullChecks.checkNotNull(source, StringDecoder0.convertChars("", (short) ((~-24206 & seed) | (~seed & ~0x5e8d)), (short) ((seed2 | 0xffffce41) & (~seed2 | ~-12735))));
                int seed3 = SeedProvider.nextInt();
                NullChecks.checkNotNull(type, StringDecoder3.decryptString("", (short) ((seed3 | 0xffff8c13) & (~seed3 | ~-29677))));
                // Keeps the elements of source that the TypeMatcher built for type accepts, using
                // ViewClickListener11.filterElements.
                Object result = ViewClickListener11.filterElements(source, (KeyExtractor) new TypeMatcher(type));
                int seed4 = SeedState.getSeedIndex();
                short key = (short) ((seed4 | 0x376c) & (~seed4 | ~14188));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[n] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + n));
                    n++;
                }
                // The filtered result is null-checked as well, so a null result from
                // filterElements shows up as a failure here, not later in the caller.
                ResultChecks.checkNotNullResult(result, new String(codes, 0, n));
                return result;
            }
            default:
                return null;
        }
    }

    public static final ElementIterable bindType(ElementIterable iterable, Class type) {
        return (ElementIterable) dispatchStatic(145071, iterable, type);
    }
}
