/*
 * Applies stored visibilities to child views of a player's MediaController. The map pairs resource
 * entry names with visibility values. The update branch reads the host's playbackController and,
 * when it yields a MediaController, resolves each name with Resources.getIdentifier using type and
 * package strings built at run time. It sets each found view's visibility, then shows the
 * controller. A static initializer builds TAG and emptyString once at class load, and getTag
 * returns TAG through a static dispatch.
 */
package app.core;

import android.content.res.Resources;
import android.view.View;
import android.widget.MediaController;

import java.util.HashMap;
import java.util.Map;

public class ControllerVisibility {
    public static String TAG;

    public static final String emptyString;

    /**
     * Values go straight to View.setVisibility, so they should be View.VISIBLE, View.INVISIBLE or
     * View.GONE; a key put twice keeps only its last value.
     */
    public final Map<String, Integer> visibilities = new HashMap<>();
    /**
     * Must be set before an update; a null host throws NullPointerException when its
     * playbackController is read.
     */
    public PlaylistPlayerView host;

    static {
        TAG = "";
        int i = RandomSource.nextInt2();
        short s = (short) (~-26019 & i | ~i & ~0x65a2);
        int[] b = new int["".length()];
        StringCharReader r = new StringCharReader("");
        int d = 0;
        while (r.hasNext()) {
            int cp = r.nextChar();
            CodecBase cb = CodecBase.forCode(cp);
            int i2 = cb.encodeStep(cp);
            // (s & s) + (s | s) + s is 3 * s, since both s & s and s | s equal s.
            int i3 = (s & s) + (s | s) + s;
            int i4 = d;
            // Adds d to i3 without +: XOR gives the sum without carries, and AND shifted left
            // gives the carries, repeated until none remain. Example: 5 + 3 gives 6 and 2, then 4
            // and 4, then 0 and 8, then 8 with no carry.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            while (i2 != 0) {
                int i5 = i3 ^ i2;
                i2 = (i3 & i2) << 1;
                i3 = i5;
            }
            b[d] = cb.decodeStep(i3);
            // (d & 1) + (d | 1) equals d + 1, because a + b equals (a & b) + (a | b); for d = 2
            // this is 0 + 3.
            d = (d & 1) + (d | 1);
        }
        TAG = new String(b, 0, d);
        emptyString = ToggleState.decodeString("",
                (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcbf1));
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // The system Resources resolve only framework resources, not those packaged with
                // the app, and getIdentifier returns 0 when a name has no match.
                Resources res = Resources.getSystem();
                // A host without a playbackController is handled the same as one whose controller
                // has no MediaController.
                MediaController mc = host.playbackController != null ? host.playbackController.getMediaController() : null;
                // Without a MediaController no visibility is applied and nothing is shown.
                if (mc == null) {
                    int rt = SeedState.getSeedIndex();
                    short s = (short) ((rt | 0x4ba0) & (~rt | ~19360));
                    int[] b = new int["".length()];
                    StringCharReader r = new StringCharReader("");
                    int d = 0;
                    while (r.hasNext()) {
                        int cp = r.nextChar();
                        CodecBase cb = CodecBase.forCode(cp);
                        int i = cb.encodeStep(cp);
                        int i2 = s;
                        int i3 = d;
                        while (i3 != 0) {
                            int i4 = i2 ^ i3;
                            i3 = (i2 & i3) << 1;
                            i2 = i4;
                        }
                        b[d] = cb.decodeStep(i - i2);
                        d++;
                    }
                    new String(b, 0, d);
                } else {
                    int rt = SeedState.getSeedIndex();
                    short s = (short) ((rt | 0x2db2) & (~rt | ~11698));
                    int[] b = new int["".length()];
                    StringCharReader r = new StringCharReader("");
                    int d = 0;
                    while (r.hasNext()) {
                        int cp = r.nextChar();
                        CodecBase cb = CodecBase.forCode(cp);
                        int i = cb.encodeStep(cp);
                        int i3 = s;
                        int i6 = s;
                        while (i6 != 0) {
                            int i7 = i3 ^ i6;
                            i6 = (i3 & i6) << 1;
                            i3 = i7;
                        }
                        int i4 = d;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        b[d] = cb.decodeStep(i - i3);
                        int i8 = 1;
                        while (i8 != 0) {
                            int i9 = d ^ i8;
                            i8 = (d & i8) << 1;
                            d = i9;
                        }
                    }
                    new String(b, 0, d);

                    // HashMap iteration order is unspecified, so views are updated in no fixed
                    // order; each key is resolved on its own.
                    for (String id : visibilities.keySet()) {
                        int rt2 = SeedState.getSeedIndex();
                        short s11 = (short) (~rt2 & 0x26bd | rt2 & ~9917);
                        int[] b2 = new int["".length()];
                        StringCharReader r2 = new StringCharReader("");
                        int d2 = 0;
                        while (r2.hasNext()) {
                            int cp = r2.nextChar();
                            CodecBase cb = CodecBase.forCode(cp);
                            int i = cb.encodeStep(cp);
                            int i11 = s11 + d2;
                            // (i11 & i) + (i11 | i) equals i11 + i, with i11 being the seed plus
                            // the current index.
                            b2[d2] = cb.decodeStep((i11 & i) + (i11 | i));
                            d2++;
                        }
                        String str = new String(b2, 0, d2);
                        short s14 = (short) (IntSource.value() ^ 0xffffe1ce);
                        int i15 = IntSource.value();
                        int id2 = res.getIdentifier(id, str, IntRangeIterator.decrypt("",
                                s14, (short) ((i15 | 0xffff9990) & (~i15 | ~-26224))));
                        // findViewById searches only the MediaController's own view tree.
                        View v = mc.findViewById(id2);
                        // A name with no view leaves that key unapplied, and the loop moves on to
                        // the next key.
                        if (v != null) {
                            v.setVisibility(visibilities.get(id));
                        } else {
                            int i17 = IntSource.value();
                            int i18 = IntSource.value();
                            String prefix = StringDecoderA.decryptString("",
                                    (short) (~-18279 & i17 | ~i17 & ~0x4766), (short) (~-17862 & i18 | ~i18 & ~0x45c5));
                            int i23 = IntSource.value();
                            String message = prefix + id + TextDecoding.decodeText("",
                                    (short) ((i23 | 0xffffca0e) & (~i23 | ~-13810)));
                        }
                    }

                    // Showing comes after the loop, so the controller appears with the updated
                    // child visibilities.
                    mc.show();
                }
                break;
        }
        return null;
    }

    public static String getTag() {
        return (String) dispatchStatic(553900);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                return TAG;
        }
        return null;
    }

    /**
     * Forwards a fixed opcode to dispatch, whose branch depends on the remainder against
     * 0x7c9f1820 XOR a RandomSeeds value.
     */
    public void updateControllerVisibility() {
        dispatch(217603);
    }

    public Object dispatchIndexed(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public ControllerVisibility(PlaylistPlayerView host) {
        this.host = host;
    }
}
