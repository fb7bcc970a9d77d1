/*
 * Builds an intent for ConfirmReenrollmentActivity2 and launches it for a result from whichever
 * caller was recorded: an androidx fragment, else a platform fragment, else the context when it is
 * an Activity, else a plain startActivity. The fragment constructors store at most one fragment
 * and take the context from that fragment's activity. A static helper fills a map from a boolean
 * array through a KeyExtractor after null checks on all three arguments. The static and instance
 * paths go through switch dispatchers whose case is the mode taken modulo a value mixed from
 * RandomSeeds.nextInt3().
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarter extends ActivityIntentBuilder<ActivityStarter> {

    /**
     * Set only by the androidx-fragment constructor and checked first when launching, so the
     * result goes back to this fragment.
     */
    public androidx.fragment.app.Fragment supportFragment; // androidx fragment
    /**
     * Set only by the platform-fragment constructor and used only when supportFragment is null.
     */
    public Fragment fragment; // platform fragment

    /**
     * Leaves both fragment fields null, so a result can come back only if the context is an
     * Activity.
     */
    public ActivityStarter(Context context) {
        super(context, ConfirmReenrollmentActivity2.class);
    }

    /**
     * The checks run in a fixed order: androidx fragment, then platform fragment, then Activity
     * context. The androidx call passes no options bundle, so lastOptions is dropped on that path.
     * For a context that is not an Activity, the request code is dropped and no result is
     * delivered.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else if (context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
            context.startActivity(intent, lastOptions);
        }
        return new PostActivityStarter(context);
    }

    public ActivityStarter(Fragment fragment) {
        // fragment.getActivity() supplies the builder's context, so the fragment has to be
        // attached when this constructor runs.
        super(fragment.getActivity(), ConfirmReenrollmentActivity2.class);
        this.fragment = fragment;
    }

    public ActivityStarter(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), ConfirmReenrollmentActivity2.class);
        this.supportFragment = fragment;
    }

    /**
     * Forwards to handleStatic with a fixed mode and returns the same map that was passed in, now
     * filled.
     */
    public static final Map mapFromFlags(boolean[] flags, Map map, KeyExtractor k) {
        return (Map) handleStatic(488000, (Object) flags, map, k);
    }

    public static Object handleStatic(int mode, Object... args) {
        // The case is the mode modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), and any case other
        // than 44 returns null.
        switch (mode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44:
                {
                    boolean[] flags = (boolean[]) args[0];
                    Map map = (Map) args[1];
                    KeyExtractor k = (KeyExtractor) args[2];
                    int xorSeed = XorSeed.value();
                    short base = (short) (~-11715 & xorSeed | ~xorSeed & ~0x2dc2);
                    // decode the parameter name for the null check
                    int[] codePoints = new int["".length()];
                    // To build the null-check message, each code point is mapped to a value,
                    // reduced by twice base plus its position, and mapped back.
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (base + base + length));
                        length++;
                    }
                    NullChecks.checkNotNull(flags, new String(codePoints, 0, length));
                    int mapSeed = PadSeed.value();
                    NullChecks.checkNotNull(map,
                            NameCipher.decode("",
                            (short) (~-28507 & mapSeed | ~mapSeed & ~0x6f5a)));
                    int extractorSeed = PadSeed.value();
                    NullChecks.checkNotNull(k,
                            IntRangeIterator.decrypt("", (short) ((extractorSeed | 0xffffd978) & (~extractorSeed | ~-9864)),
                            (short) (PadSeed.value() ^ 0xffff955b)));
                    // Each flag is boxed as the value under the key from k. A later equal key
                    // overwrites the earlier entry, so flags {true, false, true} with a key equal
                    // to the flag leave two entries.
                    for (boolean flag : flags) {
                        Object key = k.extractKey(flag);
                        map.put(key, (Object) flag);
                    }
                    return (Object) map;
                }
            default:
                return null;
        }
    }

    /**
     * Same launch order as startForResult, with the request code taken from args[0]. The cast
     * throws if that argument is not an Integer.
     */
    private Object handle(int mode, Object... args) {
        int selector = mode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 4527:
                int requestCode = (int) args[0];
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
                return new PostActivityStarter(context);
            default:
                return null;
        }
    }

    /**
     * Passes mode and args through to the private handle unchanged.
     */
    public Object dispatch(int mode, Object... args) {
        return handle(mode, args);
    }

}
