/*
 * Connects a PlaylistPlayerView to the ActionBar and Window of the Activity that hosts it, finding
 * that Activity by unwrapping the view's Context. The constructor takes the view's event emitter.
 * When both the emitter and an Activity are found, it registers four listener objects on the
 * emitter under names built at run time. Otherwise it assembles a message from runtime-built
 * pieces and then drops it. Every other call passes a fixed code to invoke or invokeStatic. Those
 * methods reduce the code modulo a value derived from RandomSeeds.nextInt3() and switch on the
 * remainder to walk Context wrappers, show or hide the ActionBar, return the static title, or map
 * the view's current position.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class ActionBarHelper {
    /**
     * The view given to the constructor, checked there to be non-null; the position-map branch of
     * invokeStatic reads its current position.
     */
    public final PlaylistPlayerView pageView;
    /**
     * Event emitter taken from pageView; if it is null, no listeners are registered and actionBar
     * and window stay null.
     */
    public Tracker3 pageAdapter;

    /**
     * Set only when both an Activity and an emitter were found; while it is null, the show/hide
     * branch of invokeStatic does nothing.
     */
    public ActionBar actionBar;
    public Window window;

    public boolean actionBarVisible = false;

    /**
     * Static, so every instance shares it; the class initializer sets it, and one branch of
     * invokeStatic returns it.
     */
    public static String title;
    public Integer savedOffset;
    public Integer savedPosition;

    static {
        // Gives the field a value before the decode call on the next line replaces it.
        title = "";
        // The key is a MersenneTwisterRandom int XORed with a constant and cut to 16 bits, so it
        // is fixed when the class loads.
        title = StringDecoderB.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffff940c));
    }

    /**
     * Activity.getActionBar, used below, was added in API level 11.
     */
    @TargetApi(11)
    public ActionBarHelper(@NonNull PlaylistPlayerView pageView) {
        // Low 16 bits of a RandomSeeds int XORed with a constant; the loop below derives the
        // null-check message from it.
        short base = (short) (RandomSeeds.nextInt3() ^ 0x29c0);
        // One slot per char of the input literal, which is enough because each code point uses at
        // least one char.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.VALUES;
            short key = keys[length % keys.length];
            // Carry-propagating addition.
            int sum = base;
            int carry = base;
            // Adds carry to sum one carry bit at a time; with sum and carry both equal to base
            // this doubles it, e.g. base 3 gives 3^3=0, carry 6, then 0^6=6, carry 0, so 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // offset is 2*base plus the index of the current code point.
            int offset = sum + length;
            // This mix of AND and NOT is offset XOR key, e.g. 6 and 5 give 3.
            int mask = ~offset & key | ~key & offset;
            // (a & b) + (a | b) equals a + b, e.g. mask 3 and code 5 give 1 + 7 = 8.
            codes[length] = codec.encode((mask & code) + (mask | code));
            // Increments length by one through carries: 3 goes to 2 with step 2, then to 0 with
            // step 4, then to 4; length is both the write index and the final string length.
            int step = 1;
            while (step != 0) {
                int next = length ^ step;
                step = (length & step) << 1;
                length = next;
            }
        }
        // Construction fails on a null view, with the message built above.
        this.pageView = (PlaylistPlayerView) Preconditions2.requireNonNull(pageView, new String(codes, 0, length));
        // The emitter is read before the Activity lookup because registration below needs both.
        this.pageAdapter = pageView.getEventEmitter();
        Activity activity = this.getActivity(pageView.getContext());
        // If either is missing, actionBar and window stay null and the else branch only builds a
        // message.
        if (activity != null && pageAdapter != null) {
            actionBar = activity.getActionBar();
            window = activity.getWindow();

            Tracker3 adapter1 = this.pageAdapter;
            FullscreenListener fullscreenListener = new FullscreenListener(this, null);
            short base1 = (short) (IntSource.next() ^ 0xffffaaff);
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int length1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts base1 + index, because (a & b) + (a | b) equals a + b.
                codes1[length1] = codec.encode(codec.decode(ch) - ((base1 & length1) + (base1 | length1)));
                length1++;
            }
            // Each of the four registrations builds its name with a different key scheme, but all
            // follow the same per-code-point pattern.
            adapter1.register(new String(codes1, 0, length1), fullscreenListener);

            Tracker3 adapter2 = this.pageAdapter;
            FullscreenController fullscreenController = new FullscreenController(this, null);
            int seed2 = SeedGenerator.getSeed();
            // a & s | ~a & ~s is the bitwise complement of s XOR a; here a is 0x1749, since ~-5962
            // equals 5961.
            short base2 = (short) (~-5962 & seed2 | ~seed2 & ~0x1749);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int sum = base2;
                int carry = base2;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // After the loop, sum is 2*base2, so each code point is shifted down by 2*base2 +
                // index.
                codes2[length2] = codec.encode(code - (sum + length2));
                length2++;
            }
            adapter2.register(new String(codes2, 0, length2), fullscreenController);

            Tracker3 adapter3 = this.pageAdapter;
            MapOperator mapOperator = new MapOperator(this);
            int seed3 = SeedGenerator.getSeed();
            // (s | c) & (~s | ~c) equals s XOR c; -4012 is 0xfffff054, so this XORs the seed with
            // one constant.
            short base3 = (short) ((seed3 | 0xfffff054) & (~seed3 | ~-4012));
            int[] codes3 = new int["".length()];
            StringCursor cursor3 = new StringCursor("");
            int length3 = 0;
            while (cursor3.hasNext()) {
                int ch = cursor3.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int sum = base3;
                // Here carry starts at the index, so sum ends as base3 + index.
                int carry = length3;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes3[length3] = codec.encode((sum & code) + (sum | code));
                // (x & 1) + (x | 1) equals x + 1, e.g. 4 gives 0 + 5 = 5.
                length3 = (length3 & 1) + (length3 | 1);
            }
            adapter3.register(new String(codes3, 0, length3), mapOperator);

            Tracker3 adapter4 = this.pageAdapter;
            ListMapper listMapper = new ListMapper(this);
            short base4 = (short) (SeedStore.classSeed() ^ 0xffff9f1d);
            int seed4 = SeedStore.classSeed();
            // -22528 is 0xffffa800, so bias4 is the class seed XOR that constant, cut to 16 bits.
            short bias4 = (short) ((seed4 | 0xffffa800) & (~seed4 | ~-22528));
            int[] codes4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int length4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int offset = (base4 & length4) + (base4 | length4);
                // Encodes code + base4 + index - bias4.
                codes4[length4] = codec.encode((offset & code) + (offset | code) - bias4);
                int step = 1;
                while (step != 0) {
                    int next = length4 ^ step;
                    step = (length4 & step) << 1;
                    length4 = next;
                }
            }
            adapter4.register(new String(codes4, 0, length4), listMapper);
        } else {
            String currentTitle = title;
            Tracker3 adapter = this.pageAdapter;
            int seed1 = RandomSeeds.nextInt3();
            // XOR of seed1 with 0x1689 (5769), written as OR/AND of complements.
            short base1 = (short) ((seed1 | 0x1689) & (~seed1 | ~5769));
            int seed2 = RandomSeeds.nextInt3();
            // ~c & s | ~s & c is s XOR c, with c = 0x4db2 (19890).
            short factor1 = (short) (~19890 & seed2 | ~seed2 & 0x4db2);
            int[] codes1 = new int["".length()];
            StringCursor cursor1 = new StringCursor("");
            int length1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short[] keys = KeyTable.VALUES;
                short key = keys[length1 % keys.length];
                // Starting from index*factor1 and adding base1 gives index*factor1 + base1.
                int sum = length1 * factor1;
                int carry = base1;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Subtracts that sum XOR the key taken from KeyTable, cycling through the table by
                // index.
                codes1[length1] = codec.encode(code - (~sum & key | ~key & sum));
                int step = 1;
                while (step != 0) {
                    int next = length1 ^ step;
                    step = (length1 & step) << 1;
                    length1 = next;
                }
            }
            String prefix = new String(codes1, 0, length1);
            StringBuilder builder = new StringBuilder(prefix);
            short base2 = (short) (GlobalState.nextSeed() ^ 0x1a12);
            int[] codes2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.of(ch);
                // (b | i) & (~b | ~i) is b XOR i, so each code point drops by base2 XOR index.
                codes2[length2] = codec.encode(codec.decode(ch) - ((base2 | length2) & (~base2 | ~length2)));
                length2 = (length2 & 1) + (length2 | 1);
            }
            String firstPart = new String(codes2, 0, length2);
            // The else branch means at most one of the two is non-null: only an emitter gives
            // firstPart, only an Activity gives secondPart, and neither gives all four pieces.
            if (activity == null && adapter != null) {
                builder.append(firstPart);
            } else {
                int seed3 = RandomSeeds.nextInt3();
                short base3 = (short) (~17352 & seed3 | ~seed3 & 0x43c8);
                short factor3 = (short) (RandomSeeds.nextInt3() ^ 0xd5f);
                int[] codes3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int length3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] keys = KeyTable.VALUES;
                    short key = keys[length3 % keys.length];
                    // (b & b) + (b | b) is b + b, so doubled is 2*base3.
                    int doubled = (base3 & base3) + (base3 | base3);
                    int scaled = length3 * factor3;
                    // sum is 2*base3 + index*factor3, combined with the key by XOR on the next
                    // line.
                    int sum = (doubled & scaled) + (doubled | scaled);
                    int mask = ~sum & key | ~key & sum;
                    codes3[length3] = codec.encode((mask & code) + (mask | code));
                    int step = 1;
                    while (step != 0) {
                        int next = length3 ^ step;
                        step = (length3 & step) << 1;
                        length3 = next;
                    }
                }
                String secondPart = new String(codes3, 0, length3);
                if (activity != null && adapter == null) {
                    builder.append(secondPart);
                } else {
                    int seed4 = Sequence.nextInt();
                    int seed5 = Sequence.nextInt();
                    builder.append(StringShifter.unshift("", (short) ((seed4 | 0x58ec) & (~seed4 | ~22764)),
                            (short) ((seed5 | 0x23f6) & (~seed5 | ~9206))));
                    builder.append(firstPart);
                    int seed6 = GlobalState.nextSeed();
                    builder.append(StringMixer.unmix("", (short) (~25462 & seed6 | ~seed6 & 0x6376),
                            (short) (GlobalState.nextSeed() ^ 0x223f)));
                    builder.append(secondPart);
                }
            }
            int seed7 = RandomSource.nextInt2();
            // The built message is not used further.
            builder.append(StringCipher.decipher("", (short) ((seed7 | 0xffff9484) & (~seed7 | ~-27516)),
                    (short) (RandomSource.nextInt2() ^ 0xffff9e0c))).toString();
        }
    }

    /**
     * Returns whatever invokeStatic yields for this fixed code, cast to String.
     */
    public static String getTitle() {
        return (String) invokeStatic(303329);
    }

    @Nullable
    private Activity getActivity(@NonNull Context context) {
        // Resolves the hosting Activity, possibly through several ContextWrapper layers; null when
        // none is found.
        return (Activity) invoke(230796, context);
    }

    public static Map getPositionMap(ActionBarHelper helper) {
        // Returns the single-entry map built by the position branch of invokeStatic.
        return (Map) invokeStatic(593463, helper);
    }

    // Routes an operation code to the matching implementation.
    private Object invoke(int code, Object... args) {
        // The divisor is recomputed on every call, so which branch a fixed code reaches depends on
        // RandomSeeds.nextInt3(); unmatched remainders return null.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6:
                {
                    Context context = (Context) args[0];
                    int seed1 = RandomSeeds.nextInt3();
                    int seed2 = RandomSeeds.nextInt3();
                    // Rejects a null context before the walk.
                    Preconditions2.requireNonNull(context,
                            StringScrambler.unscramble("",
                            (short) (~19644 & seed1 | ~seed1 & 0x4cbc), (short) ((seed2 | 0x54bc) & (~seed2 | ~21692))));
                    // An Activity ends the walk at once; a ContextWrapper recurses on its base
                    // context; any other Context yields null.
                    if (context instanceof Activity) {
                        return (Activity) context;
                    }
                    if (context instanceof ContextWrapper) {
                        return this.getActivity(((ContextWrapper) context).getBaseContext());
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes an operation code to the matching static implementation.
    public static Object invokeStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    ActionBarHelper helper = (ActionBarHelper) args[0];
                    // A new map on every call, holding one entry that maps a runtime-built key to
                    // the view's current position.
                    HashMap map = new HashMap<>();
                    result = map;
                    Integer position = helper.pageView.getCurrentPosition();
                    int seed = SeedGenerator.getSeed();
                    map.put(StringMask.unmask("", (short) ((seed | 0xffffb1e9) & (~seed | ~-19991))),
                            position);
                    break;
                }
            case 4:
                {
                    ActionBarHelper helper = (ActionBarHelper) args[0];
                    boolean visible = (Boolean) args[1];
                    ActionBar bar = helper.actionBar;
                    // With no ActionBar, the call does nothing; otherwise true shows the bar and
                    // false hides it.
                    if (bar != null) {
                        if (visible) {
                            bar.show();
                            break;
                        }
                        bar.hide();
                    }
                    break;
                }
            case 5:
                // Returns the shared static title set by the class initializer.
                result = title;
                break;
            default:
                return null;
        }
        return result;
    }

    public static void setActionBarVisible(ActionBarHelper helper, boolean visible) {
        // visible is boxed to Boolean and read back out of args by the show/hide branch.
        invokeStatic(204418, helper, visible);
    }

    public Object dispatch(int code, Object... args) {
        // Exposes the private invoke to callers that hold an operation code.
        return invoke(code, args);
    }

   public static String TAG;

   public static void getLogger() {
   }
}
