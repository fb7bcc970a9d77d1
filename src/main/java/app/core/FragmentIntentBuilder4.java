/*
 * Builds and launches an Intent for PinHelpActivity through AndroidAnnotations'
 * ActivityIntentBuilder, and also holds two unrelated static helpers. A constructor records a
 * framework Fragment, a support Fragment, or only a Context, and startForResult later launches
 * from whichever one is present. withFlag and startForResult go through dispatchInstance, while
 * isTitleCase and sumValues go through dispatchStatic. Each dispatcher chooses its case from the
 * call code modulo a value rebuilt from RandomSeeds.nextInt3(). Extras added through withFlag must
 * come before startForResult, because the launch uses the builder's intent as it stands at that
 * moment.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class FragmentIntentBuilder4 extends ActivityIntentBuilder<FragmentIntentBuilder4> {
    public static long serialVersionUID = 163080509307634843L;
    /**
     * The matching constructor sets at most one of fragment and supportFragment; the Context
     * constructor leaves both null.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentIntentBuilder4(Fragment fragment2) {
        // The builder's Context is whatever the fragment's getActivity() returns at construction
        // time.
        super(fragment2.getActivity(), PinHelpActivity.class);
        this.fragment = fragment2;
    }

    public FragmentIntentBuilder4(androidx.fragment.app.Fragment fragment2) {
        super(fragment2.getActivity(), PinHelpActivity.class);
        this.supportFragment = fragment2;
    }

    public FragmentIntentBuilder4(Context context) {
        super(context, PinHelpActivity.class);
    }

    public static final boolean isTitleCase(char c) {
        return ((Boolean) dispatchStatic(323152, Character.valueOf(c))).booleanValue();
    }

    public static final long sumValues(int[] iArr, KeyExtractor keyExtractor) {
        return ((Long) dispatchStatic(112143, iArr, keyExtractor)).longValue();
    }

    // Routes a static call code to its implementation.
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        // Remainder 45 serves sumValues and 46 serves isTitleCase. Any other remainder yields
        // null, and the unboxing wrappers would then throw NullPointerException.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 45: {
                int[] iArr = (int[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short key = (short) (Sequence.nextInt() ^ 0xfffff432);
                int seedCallInt = Sequence.nextInt();
                // ~-4189 is 0x105c, so this keeps the bits where the seed and 0x105c agree, which
                // is the complement of their XOR, truncated to short.
                short key2 = (short) (~-4189 & seedCallInt | ~seedCallInt & ~0x105c);
                int[] iArr2 = new int[("").length()];
                StringCharReader reader = new StringCharReader("");
                int writeIndex = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int ch = codec.encodeStep(nextChar);
                    short p = JsonMapAccessor.decodeTable[writeIndex % JsonMapAccessor.decodeTable.length];
                    // (key & key) + (key | key) is 2 * key; the carry loop below then adds
                    // writeIndex * key2.
                    int lastIndex = (key & key) + (key | key);
                    int step = writeIndex * key2;
                    while (step != 0) {
                        int andToXor = lastIndex ^ step;
                        step = (lastIndex & step) << 1;
                        lastIndex = andToXor;
                    }
                    // This equals p ^ lastIndex. The loop after it adds the encoded char, so each
                    // output is decodeStep(ch + (table entry XOR (2 * key + index * key2))).
                    int mixed = (p | lastIndex) & (~p | ~lastIndex);
                    while (ch != 0) {
                        int andToXor = mixed ^ ch;
                        ch = (mixed & ch) << 1;
                        mixed = andToXor;
                    }
                    iArr2[writeIndex] = codec.decodeStep(mixed);
                    // Increments by one; for example, 4 gives 0 + 5 = 5.
                    writeIndex = (writeIndex & 1) + (writeIndex | 1);
                }
                MessageTask.checkNotNull(iArr, new String(iArr2, 0, writeIndex));
                short key3 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9fde);
                int seed2 = MersenneTwisterRandom.randomInt();
                short key4 = (short) ((seed2 | 0xffffa16a) & (~seed2 | ~-24214));
                int[] iArr4 = new int[("").length()];
                StringCharReader reader2 = new StringCharReader("");
                int writeIndex2 = 0;
                while (reader2.hasNext()) {
                    int nextChar2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(nextChar2);
                    int ch2 = codec2.encodeStep(nextChar2);
                    // These two lines give key3 + index + ch, and the loop then adds key4.
                    int lastIndex2 = (key3 & writeIndex2) + (key3 | writeIndex2);
                    int andToXor2 = (lastIndex2 & ch2) + (lastIndex2 | ch2);
                    int addend = key4;
                    while (addend != 0) {
                        int andToXor = andToXor2 ^ addend;
                        addend = (andToXor2 & addend) << 1;
                        andToXor2 = andToXor;
                    }
                    iArr4[writeIndex2] = codec2.decodeStep(andToXor2);
                    writeIndex2 = (writeIndex2 & 1) + (writeIndex2 | 1);
                }
                MessageTask.checkNotNull(keyExtractor, new String(iArr4, 0, writeIndex2));
                long sum = 0;
                int i7 = 0;
                // Each int is mapped through keyExtractor and its Number result is read as a long.
                // (sum & v) + (sum | v) is sum + v, so [1, 2, 3] with an extractor that returns
                // its input gives 6, and an empty array gives 0. Overflow wraps as in ordinary
                // long addition.
                while (i7 < iArr.length) {
                    long value2 = ((Number) keyExtractor.extractKey(iArr[i7])).longValue();
                    sum = (sum & value2) + (sum | value2);
                    i7 = (i7 & 1) + (i7 | 1);
                }
                result = sum;
                break;
            }
            case 46: {
                char c = ((Character) args[0]).charValue();
                // Delegates to Character.isTitleCase, so 'A' gives false while the digraph U+01C5
                // gives true.
                result = Character.isTitleCase(c);
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }

    public FragmentIntentBuilder4 withFlag(boolean z) {
        return (FragmentIntentBuilder4) dispatchInstance(455022, Boolean.valueOf(z));
    }

    @Override
    public PostActivityStarter startForResult(int i) {
        return (PostActivityStarter) dispatchInstance(565017, i);
    }

    // Routes an instance call code to its implementation; unknown codes go to the parent.
    private Object dispatchInstance(int code, Object... args) {
        // Unmatched remainders return null here rather than going to a parent.
        int key = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object result;
        switch (key) {
            case 36: {
                boolean flag = (Boolean) args[0];
                int seed = IntSource.nextInt();
                short key1 = (short) (~-3300 & seed | ~seed & ~0xce3);
                int seed2 = IntSource.nextInt();
                short key2 = (short) ((seed2 | 0xffff90e7) & (~seed2 | ~-28441));
                int[] iArr = new int[("").length()];
                StringCharReader reader = new StringCharReader("");
                int writeIndex = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int ch = codec.encodeStep(nextChar);
                    int step = writeIndex * key2;
                    // Each char is decodeStep(encoded - ((index * key2) XOR key1)).
                    iArr[writeIndex] = codec.decodeStep(ch - ((step | key1) & (~step | ~key1)));
                    writeIndex++;
                }
                // The extra's key is the string assembled above and its value is the caller's
                // flag; the builder is returned for chaining.
                result = (FragmentIntentBuilder4) super.extra(new String(iArr, 0, writeIndex), flag);
                break;
            }
            case 4527: {
                int request = (Integer) args[0];
                // The launch prefers the support fragment, then the framework fragment, then an
                // Activity context, so a result goes back to the fragment that created the builder
                // when there is one.
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, request);
                } else if (fragment != null) {
                    // Only this framework Fragment path and the Activity path pass lastOptions;
                    // the support fragment call launches without them.
                    fragment.startActivityForResult(intent, request, lastOptions);
                } else if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, request, lastOptions);
                } else {
                    // A Context that is not an Activity cannot receive a result, so the request
                    // code is dropped and a plain startActivity is used.
                    context.startActivity(intent, lastOptions);
                }
                // Every launch path returns a new PostActivityStarter built from the builder's
                // context.
                result = new PostActivityStarter(context);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int index, Object... obj) {
        return dispatchInstance(index, obj);
    }
}
