/*
 * Takes a property event and looks up a Bundle in its properties under a decoded key. It then
 * reads a nested Bundle under a second decoded key and copies that Bundle's nonzero integer
 * entries into the visibilities map of the ControllerVisibility given at construction. When either
 * lookup fails, the map keeps its previous contents. A static helper combines three stream sources
 * and a TriFunction into a session object. All entry points forward integer codes to switch
 * methods, and each branch is chosen by the code modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

import android.os.Bundle;

import com.brightcove.player.event.Default;

import java.util.Locale;
import java.util.Map;

public class SettingsListener implements DispatchCallback {
    /**
     * The target whose visibilities map is cleared and refilled each time an event carries a
     * nested bundle.
     */
    public final ControllerVisibility settings;

    public SettingsListener(ControllerVisibility settings) {
        this.settings = settings;
    }

    public SettingsListener(ControllerVisibility controllerVisibility, TypeLookup typeLookup) {
        // The TypeLookup argument is ignored.
        this(controllerVisibility);
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap event = (PropertyMap) args[0];
                ControllerVisibility.getTag();
                TagDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffff9000));
                Map<String, Object> properties = event.properties;
                int seed = Sequence.nextInt();
                short keyMask = (short) ((seed | 0xffffef9d) & (~seed | ~-4195));
                // Decode the property key.
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    // (keyMask & count) + (keyMask | count) equals keyMask + count, so the shift
                    // grows by one per character. For example, keyMask 5 and count 2 give 0 + 7 =
                    // 7.
                    codes[count] = codec.decodeStep(codec.encodeStep(nextChar) - ((keyMask & count) + (keyMask | count)));
                    // (count & 1) + (count | 1) equals count + 1. For example, count 2 gives 0 + 3
                    // = 3.
                    count = (count & 1) + (count | 1);
                }
                Object value = properties.get(new String(codes, 0, count));
                Bundle bundle = null;
                Bundle bundleSetting;
                // A missing value, or one that is not a Bundle, leaves bundleSetting null, and
                // then the nested lookup is skipped.
                if (value != null && value instanceof Bundle) {
                    bundleSetting = (Bundle) value;
                } else {
                    bundleSetting = null;
                }
                if (bundleSetting != null) {
                    int seed2 = SeedState.getSeedIndex();
                    short mask2 = (short) (~18578 & seed2 | ~seed2 & 0x4892);
                    // Decode the nested bundle key.
                    int[] codes2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int nextChar = reader2.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        int enc = codec.encodeStep(nextChar);
                        // Each character is shifted back by twice mask2 plus its index.
                        int offset = mask2 + mask2;
                        int carry = count2;
                        // Adds count2 to offset without +. XOR gives the sum bits and the shifted
                        // AND gives the carries, repeated until no carry is left. For 6 + 3: sum 5
                        // with carry 4, then sum 1 with carry 8, then 9.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes2[count2] = codec.decodeStep(enc - offset);
                        count2++;
                    }
                    // Bundle.getBundle returns null when the key is absent or maps to a non-Bundle
                    // value, which sends control to the else branch below.
                    bundle = bundleSetting.getBundle(new String(codes2, 0, count2));
                }
                if (bundle != null) {
                    ControllerVisibility controllerVisibility = settings;
                    String tag = ControllerVisibility.TAG;
                    int seed3 = ClockSeed.current();
                    MessageDecoder.decode("", (short) ((seed3 | 0xffffc46c) & (~seed3 | ~-15252)));
                    // Clearing first means keys from an earlier event are dropped when the new
                    // bundle lacks them.
                    controllerVisibility.visibilities.clear();
                    for (String str : bundle.keySet()) {
                        // Bundle.getInt returns 0 for a missing or non-int value, so such entries
                        // also take the skip branch below.
                        int mode = bundle.getInt(str);
                        if (mode == 0) {
                            String tag2 = ControllerVisibility.TAG;
                            Locale locale = Locale.getDefault();
                            Object[] formatArgs = {str};
                            int seed4 = Sequence.nextInt();
                            short mask4 = (short) ((seed4 | 0xffffcf67) & (~seed4 | ~-12441));
                            int seed5 = Sequence.nextInt();
                            short mask5 = (short) (~-15016 & seed5 | ~seed5 & ~0x3aa7);
                            // Decode the format pattern.
                            int[] codes3 = new int["".length()];
                            StringCharReader reader3 = new StringCharReader("");
                            int count3 = 0;
                            while (reader3.hasNext()) {
                                int nextChar = reader3.nextChar();
                                CodecBase codec = CodecBase.forCode(nextChar);
                                int enc = codec.encodeStep(nextChar);
                                int offset = mask4;
                                int carry = count3;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                // (offset & enc) + (offset | enc) equals offset + enc, and the
                                // loop left offset at mask4 + count3, so the code becomes enc +
                                // mask4 + count3 - mask5.
                                codes3[count3] = codec.decodeStep((offset & enc) + (offset | enc) - mask5);
                                count3++;
                            }
                            String.format(locale, new String(codes3, 0, count3), formatArgs);
                            continue;
                        }
                        // Only nonzero modes are stored.
                        controllerVisibility.visibilities.put(str, mode);
                    }
                } else {
                    // Without a nested bundle, nothing is cleared or added, so the visibilities
                    // from earlier events stay in place.
                    String tag = ControllerVisibility.TAG;
                    int seed3 = DateHelper.rand();
                    int seed4 = DateHelper.rand();
                    StringDecoder3.decodeString("",
                            (short) (~1017 & seed3 | ~seed3 & 0x3f9), (short) ((seed4 | 0x5c24) & (~seed4 | ~23588)));
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static CacheEntry2 create(StreamSource first, StreamSource second, StreamSource third, TriFunction combiner) {
        // Arguments are packed in the order dispatchStatic reads them: three sources, then the
        // combiner.
        return (CacheEntry2) dispatchStatic(422019, first, second, third, combiner);
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                StreamSource first = (StreamSource) args[0];
                StreamSource second = (StreamSource) args[1];
                StreamSource third = (StreamSource) args[2];
                // Each source is cast to Publisher, so a source that is not a Publisher throws
                // ClassCastException. The combiner is wrapped into a factory, and false is passed
                // as the boolean flag.
                return SessionEventHandler2.createSession(ClassFactoryC.createFactory((TriFunction) args[3]), false, RequestingSubscriber.getFlags(), (Publisher) first,
                        (Publisher) second, (Publisher) third);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap event) {
        handle(32927, event);
    }
}
