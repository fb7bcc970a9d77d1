/*
 * Decodes byte arrays into a Bitmap or a Set, and adapts MediaItem access modes to the untyped
 * KeyValueStore2 get/put contract by casting and forwarding to MediaItem's static accessors.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ByteCodec implements KeyValueStore2{
    public static Bitmap decodeBitmap(byte[] bytes_) {
        try {
            // Any exception, including a NullPointerException for a null array, is printed and
            // becomes a null return, the same result BitmapFactory gives for undecodable bytes.
            return BitmapFactory.decodeByteArray(bytes_, 0, bytes_.length);
        }catch (Exception e){e.printStackTrace();}
        return null;
    }

    public static final Set decodeSet(byte[] bytes_){
        NullChecks.checkNotNull(bytes_, StringDecoder.decode("", (short) (RuntimeKey.value() ^ 0x5c71)));
        // The length picks the result: 0 gives the default set from PlayerDrawables, 1 gives a
        // singleton of the only byte, and longer arrays are copied into an insertion-ordered
        // LinkedHashSet presized by CapacityCalculator.
        switch (bytes_.length){
            case 0: return PlayerDrawables.getDefaultSet();
            case 1: return DigestedIndex.singletonSet(bytes_[0]);
            default: return ForwardingSingleObserver.addAllBytes(bytes_,new LinkedHashSet<>(CapacityCalculator.capacityFor(bytes_.length)));
        }
    }

    /**
     * The casts throw ClassCastException if the key is not a MediaItem or, in put, the value is
     * not an AccessMode.
     */
    @Override public Object get(Object key){
        return getValue((MediaItem) key);
    }

    @Override public void put(Object key, Object value){
        setValue((MediaItem) key, (AccessMode) value);
    }

    public AccessMode getValue(MediaItem key){
        return MediaItem.getAccessMode(key);
    }

    public void setValue(MediaItem key, AccessMode value){
        MediaItem.setAccessMode(key, value);
    }
}
