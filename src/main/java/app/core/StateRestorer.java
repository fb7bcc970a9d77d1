/*
 * Restores a TourOverlay when a PropertyMap binding arrives. It hides and saves the overlay's
 * current content, detaches the content view from the host view, looks up a Bundle in the
 * binding's properties, and rebuilds the layout with that Bundle and the host's theme. A static
 * helper copies each byte of an array, converted by BoolConverter, into an Accumulator3 by
 * position. Both go through dispatch methods keyed by a code number.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;

import java.util.Locale;
import java.util.Map;

public class StateRestorer implements DispatchCallback {

    public static final byte[] encodeBytes(byte[] bytes, Accumulator3 accumulator) {
        return (byte[]) dispatchStatic(375861, bytes, accumulator);
    }

    public static Object dispatchStatic(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 3: {
                byte[] bytes = (byte[]) args[0];
                Accumulator3 accumulator = (Accumulator3) args[1];
                int seed = OffsetSource.classSeed();
                int seed2 = OffsetSource.classSeed();
                // Both arguments are checked before any byte is read, each with its own built
                // message text.
                Preconditions2.checkNotNull(bytes,
                        TextDecoder.decode("",
                        (short) (~-1787 & seed | ~seed & ~0x6fa), (short) ((seed2 | 0xffffa4c9) & (~seed2 | ~-23351))));
                short s = (short) (SeedSource.getSeedIndex() ^ 0x21d3);
                int seed3 = SeedSource.getSeedIndex();
                Preconditions2.checkNotNull(accumulator,
                        KeyedTextDecoder.decode("", s, (short) ((seed3 | 0x3dbb) & (~seed3 | ~15803))));
                int length = bytes.length;
                int index = 0;
                int position = 0;
                // index and position both start at zero and step by one, so byte i is written to
                // slot i; a three-byte array fills slots 0, 1 and 2.
                while (index < length) {
                    byte item = ByteArrays.get(bytes, index);
                    int next = position + 1;
                    accumulator.put(position, BoolConverter.convert(item));
                    int carry = 1;
                    // This loop adds 1 to index by XOR and carry. For index 3 it yields 2 with
                    // carry 2, then 0 with carry 4, then 4 with carry 0.
                    while (carry != 0) {
                        int temp = index ^ carry;
                        carry = (index & carry) << 1;
                        index = temp;
                    }
                    position = next;
                }
                // Returns the input array itself, unchanged.
                return bytes;
            }
        }
        return null;
    }

    /**
     * The overlay that every restore call acts on, fixed at construction.
     */
    public final TourOverlay host;

    public StateRestorer(TourOverlay overlay) {
        this.host = overlay;
    }

    public StateRestorer(TourOverlay overlay, ExtraArgs extraArgs) {
        this(overlay);
    }

    public Object dispatch(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 6551: {
                PropertyMap binding = (PropertyMap) args[0];
                TourOverlay.getOverlayKey();
                Locale locale = Locale.getDefault();
                Object[] formatArgs = {binding.getValue()};
                int seed = KeyProvider.nextInt2();
                short s = (short) (~-28312 & seed | ~seed & ~0x6e97);
                int[] decoded = new int["".length()];
                KeyTable table = new KeyTable("");
                int count = 0;
                while (table.hasNext()) {
                    int codePoint = table.nextChar();
                    CharCodec charCodec = CharCodec.forCode(codePoint);
                    // Each character of the format text is the encoded step minus the XOR of s and
                    // the index; count then grows by one through the carry loop.
                    decoded[count] = charCodec.decodeStep(charCodec.encodeStep(codePoint) - ((s | count) & (~s | ~count)));
                    int carry = 1;
                    while (carry != 0) {
                        int temp = count ^ carry;
                        carry = (count & carry) << 1;
                        count = temp;
                    }
                }
                String.format(locale, new String(decoded, 0, count), formatArgs);
                // State and snapshot are saved while the content view is still attached to the
                // host view, which is detached only afterwards.
                TourOverlay.hideContent(this.host);
                TourOverlay.saveState(this.host, binding);
                TourOverlay.saveSnapshot(this.host, binding);
                TourOverlay holder = this.host;
                holder.hostView.removeView(holder.contentView);
                Map<String, Object> properties = binding.properties;
                short base = (short) (OffsetSource.classSeed() ^ 0xffff80ac);
                int seed2 = OffsetSource.classSeed();
                short factor = (short) ((seed2 | 0xffffac8b) & (~seed2 | ~-21365));
                int[] keyChars = new int["".length()];
                KeyTable keyTable = new KeyTable("");
                int keyLength = 0;
                while (keyTable.hasNext()) {
                    int codePoint = keyTable.nextChar();
                    CharCodec charCodec = CharCodec.forCode(codePoint);
                    int step = charCodec.encodeStep(codePoint);
                    short[] keys = DecodeTable.values;
                    short shift = keys[keyLength % keys.length];
                    // (base & base) + (base | base) equals base + base, so the mix is twice base
                    // plus the index times factor. That mix is then XORed with a DecodeTable entry
                    // chosen by the index.
                    int mix = (base & base) + (base | base) + keyLength * factor;
                    keyChars[keyLength] = charCodec.decodeStep(((shift | mix) & (~shift | ~mix)) + step);
                    keyLength++;
                }
                Object obj = properties.get(new String(keyChars, 0, keyLength));
                // A missing key or a non-Bundle value gives null arguments, which are passed on to
                // setUpLayout as is.
                Bundle arguments = obj instanceof Bundle ? (Bundle) obj : null;
                // On API 26 and up, the layout is rebuilt only when picture-in-picture is not
                // available; on older versions it is always rebuilt.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (!PictureInPictureHelper.getInstance().isPipAvailable()) {
                        TourOverlay.setUpLayout(this.host, arguments, this.host.themeResId);
                    }
                } else {
                    TourOverlay.setUpLayout(this.host, arguments, this.host.themeResId);
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void setListener(PropertyMap binding) {
        // The binding travels as args[0], where the restore branch reads it.
        dispatch(112055, binding);
    }

    @Override
    public Object dispatch80(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
