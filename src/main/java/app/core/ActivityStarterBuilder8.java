/*
 * Builds an Intent for the TaskExecutor activity and starts it from whichever holder the
 * constructor received: an androidx fragment, a platform fragment or a plain Context.
 * startForResult goes through startInternal, which tries the androidx fragment first, then the
 * platform fragment, then an Activity context, and last a plain startActivity with no request
 * code. Two static helpers, a BigInteger AND and a collection add-all, share dispatchStatic, which
 * picks a branch from the remainder of a fixed key and null-checks the arguments before doing the
 * work.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.math.BigInteger;
import java.util.Collection;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarterBuilder8 extends ActivityIntentBuilder<ActivityStarterBuilder8> {
    /**
     * Set only by the platform-fragment constructor; startInternal checks it after
     * supportFragment, so when both are null the context path is taken.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    /**
     * Neither fragment field is set here, so starts go through the Context; an Activity context
     * gets a result callback, any other context does not.
     */
    public ActivityStarterBuilder8(Context context) {
        super(context, TaskExecutor.class);
    }

    public ActivityStarterBuilder8(Fragment fragment2) {
        // getActivity() is read at construction, so an unattached fragment hands null to the
        // superclass as the context.
        super(fragment2.getActivity(), TaskExecutor.class);
        this.fragment = fragment2;
    }

    public static final BigInteger bitwiseAnd(BigInteger bigInteger, BigInteger bigInteger2) {
        // Casts the Object result; if the key's remainder matches no case, dispatchStatic returns
        // null and so does this method.
        return (BigInteger) dispatchStatic(329744, bigInteger, bigInteger2);
    }

    public static final boolean addAllItems(Collection collection, Iterable iterable) {
        // Unboxes with booleanValue(), so a null from the default branch throws
        // NullPointerException instead of returning false.
        return ((Boolean) dispatchStatic(408873, collection, iterable)).booleanValue();
    }

    // Selects the operation by the remainder of the key against a runtime-derived modulus.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        // The modulus is computed again on every call, so a key reaches a branch only when its
        // remainder equals one of the case labels.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44:
                {
                    BigInteger bigInteger = (BigInteger) objArr[0];
                    BigInteger bigInteger2 = (BigInteger) objArr[1];
                    int seed = MaskSeed.nextInt();
                    // (seed | C) & (~seed | ~C) with C = 0xfffff848, which is -1976, equals seed ^
                    // C; the short cast keeps the low 16 bits.
                    short s = (short) ((seed | 0xfffff848) & (~seed | ~-1976));
                    int[] iArr = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CodecBase codec = CodecBase.forCode(c);
                        // Each output character is the input code shifted down by s ^ pos and
                        // mapped back through the same codec; the result becomes the null-check
                        // message.
                        iArr[pos] = codec.charOf(codec.codeOf(c) - (s ^ pos));
                        // (a & b) + (a | b) equals a + b, so this advances pos by one; for pos = 2
                        // it gives 0 + 3 = 3.
                        pos = (pos & 1) + (pos | 1);
                    }
                    NullChecks.checkNotNull(bigInteger, new String(iArr, 0, pos));
                    short s1 = (short) (CipherSeed.nextInt() ^ 0xfffff516);
                    int seed2 = CipherSeed.nextInt();
                    NullChecks.checkNotNull(bigInteger2,
                            PairDecoder.decode("", s1, (short) ((seed2 | 0xffffaf3e) & (~seed2 | ~-20674))));
                    // Runs only after both operands passed their null checks; BigInteger.and
                    // returns a new value and leaves both inputs unchanged.
                    result = bigInteger.and(bigInteger2);
                    short s2 = (short) (OffsetSeed.nextInt() ^ 0x69ae);
                    int seed3 = OffsetSeed.nextInt();
                    short s3 = (short) ((seed3 | 0x1216) & (~seed3 | ~4630));
                    int[] iArr2 = new int["".length()];
                    StringCharReader reader2 = new StringCharReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int c = reader2.next();
                        CodecBase codec = CodecBase.forCode(c);
                        int code = codec.codeOf(c);
                        int key = s2 + pos2;
                        // (key & code) + (key | code) + s3 is key + code + s3, so each character
                        // is shifted up by s2 + pos2 + s3.
                        iArr2[pos2] = codec.charOf((key & code) + (key | code) + s3);
                        pos2 = (pos2 & 1) + (pos2 | 1);
                    }
                    ResultChecks.checkResult(result, new String(iArr2, 0, pos2));
                    break;
                }
            case 45:
                {
                    Collection collection = (Collection) objArr[0];
                    Iterable iterable = (Iterable) objArr[1];
                    int seed = OffsetSeed.nextInt();
                    NullChecks.checkNotNull(collection,
                            RangeDecoder.decode("", (short) ((seed | 0x23d3) & (~seed | ~9171)),
                            (short) (OffsetSeed.nextInt() ^ 0x1b89)));
                    short s = (short) (RandomSeeds.nextInt3() ^ 0x2079);
                    int seed2 = RandomSeeds.nextInt3();
                    NullChecks.checkNotNull(iterable, ShiftDecoder.decode("", s, (short) (~12072 & seed2 | ~seed2 & 0x2f28)));
                    boolean addAll;
                    // A Collection source goes through one addAll call; any other Iterable is
                    // walked item by item.
                    if (iterable instanceof Collection) {
                        addAll = collection.addAll((Collection) iterable);
                    } else {
                        addAll = false;
                        for (Object item : iterable) {
                            if (collection.add(item)) {
                                // Becomes true once any add reports a change, so adding only
                                // duplicates to a Set leaves it false.
                                addAll = true;
                            }
                        }
                    }
                    result = addAll;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Like the platform-fragment constructor, reads getActivity() now; the androidx fragment
     * stored here is the one startInternal tries first.
     */
    public ActivityStarterBuilder8(androidx.fragment.app.Fragment fragment2) {
        super(fragment2.getActivity(), TaskExecutor.class);
        this.supportFragment = fragment2;
    }

    private Object startInternal(int i, Object... objArr) {
        // Same remainder scheme as dispatchStatic; only remainder 4527 starts anything, and every
        // other key returns null.
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 == 4527) {
            int intValue = ((Integer) objArr[0]).intValue();
            androidx.fragment.app.Fragment fragment2 = this.supportFragment;
            if (fragment2 != null) {
                // The androidx fragment call takes no options bundle, so lastOptions is not passed
                // on this path.
                fragment2.startActivityForResult(this.intent, intValue);
            } else {
                Fragment fragment3 = this.fragment;
                if (fragment3 != null) {
                    fragment3.startActivityForResult(this.intent, intValue, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, intValue, this.lastOptions);
                } else {
                    // A non-Activity context cannot deliver a result, so the request code is
                    // dropped and the activity is started plainly.
                    this.context.startActivity(this.intent, this.lastOptions);
                }
            }
            // A new PostActivityStarter over the builder's context is returned on every start
            // path.
            return new PostActivityStarter(this.context);
        }
        return null;
    }

    @Override // org.androidannotations.api.builder.ActivityIntentBuilder
    public PostActivityStarter startForResult(int i) {
        // Boxes the request code as the single argument that startInternal unboxes.
        return (PostActivityStarter) startInternal(386979, Integer.valueOf(i));
    }

    public Object 乎π亭(int i, Object... objArr) {
        // Forwards any key and arguments unchanged, so callers can reach startInternal with keys
        // other than the one startForResult uses.
        return startInternal(i, objArr);
    }
}
