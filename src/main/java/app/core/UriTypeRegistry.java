/*
 * Registers a Uri-to-String converter with the inherited type map under the converter's mapped
 * type, and offers a null-checked test for whether a map has entries.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public class UriTypeRegistry extends UriRegistryBase {
    public static long seed = -2680129890138081029L;

    public UriTypeRegistry(TypeMap registry) {
        super(registry);
        TypeConverter<Uri, String> converter = new UriConverter2();
        for (Class<Uri> cls : new Class[0]) {
            typeMap.register(cls, converter);
        }
        typeMap.register(converter.getMappedType(), converter);
    }

    /**
     * Throws through checkNotNull for a null map; otherwise returns true only when the map has at
     * least one entry.
     */
    public static final boolean isNonEmpty(Map map) {
        int key = OffsetProvider.get();
        JsonMapAccessor.checkNotNull(map, StringDecoder3.decode("", (short) (key ^ 0xffffdcdb)));
        return !map.isEmpty();
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                return isNonEmpty((Map) args[0]);
            default:
                return null;
        }
    }
}
