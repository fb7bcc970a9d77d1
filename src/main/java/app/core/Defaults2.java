/*
 * Holds one shared TypeLookup2, built once at class initialisation by a CacheKeyBuilder from a
 * decoded name and PdfSettings.schema.
 */
package app.core;

public class Defaults2 {
    public static final TypeLookup2 DEFAULT_CODEC;

    static {
        int seed;
        DEFAULT_CODEC = new CacheKeyBuilder(KeyDecoder.decode("",
                (short) (((seed = RandomSource.nextInt2()) | 0xffffd3ab) & (~seed | ~-11349)))).addKey(PdfSettings.schema).build();
    }
}
