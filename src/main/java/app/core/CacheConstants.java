/*
 * Holds one shared bean instance with state flags, plus three static keys decoded once during
 * class initialization. Each key comes from XOR-ing values from key getters with fixed masks, cut
 * to short, and passing the result to a decoder. Any exception from a getter or decoder surfaces
 * as a class initialization error on first use.
 */
package app.core;

import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class CacheConstants {
    public MotpServiceClient owner;

    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final String KEY_TERTIARY;

    static {
        // The salt value combined with a constant mask forms the seed; the root key is XOR-ed in
        // below before the cast to short.
        int saltKey = SaltKey.get();
        int primaryMask = ~-454174223 & 0x2d1b67df | ~756770783 & 0xe4edd9f1;
        int primarySeed = saltKey ^ primaryMask;
        int rootKey = RootKey.get();
        KEY_PRIMARY = WordCodec.decode("", (short) (primarySeed ^ rootKey));

        // The second decoder takes two short keys: one mixes the pad and shift values, the other
        // mixes the shift and offset values with a constant.
        int padKey = PadKey.get();
        int secondaryMask = ~-1306105137 & 0x47fbc8a2 | ~1207683234 & 0xb2266acf;
        int secondarySeed = padKey ^ secondaryMask;
        int offsetKey = OffsetKey.get();
        int secondaryShift = (0x79d0868a | 0x8d8a897b) & (~2043709066 | ~-1920300677);
        int shiftKey = ShiftKey.get();
        KEY_SECONDARY = TermCodec.decode("", (short) (secondarySeed ^ shiftKey),
                (short) (ShiftKey.get() ^ (secondaryShift ^ offsetKey)));

        int tertiaryMask = (~1635920139 & 0x11879501 | ~294098177 & 0x6182290b) ^ 0x8ffa57cf;
        short tertiaryFirst = (short) (OffsetKey.get() ^ (0x52357b54 | 0xadcabfba) & (~1379236692 | ~-1379221574));
        int tertiaryKey = OffsetKey.get();
        KEY_TERTIARY = TokenCodec.decode("", tertiaryFirst, (short) (tertiaryMask ^ tertiaryKey));
    }

    /**
     * Starts false on each new instance; nothing in this class sets it.
     */
    public boolean ready = false;

   public boolean cacheEnabled;

   public Object cachedService;

   public boolean pinMatched;
}
