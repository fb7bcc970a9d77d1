/*
 * Builds an intent for LegalAdviceActivity from a platform fragment, an AndroidX fragment or a
 * plain context, and starts it for a result through whichever of these is set. Static helpers
 * return every running value of folding a character sequence with a Combiner. They also copy a
 * byte array and, when the copy has more than one byte, pass it to
 * KeypadLayoutListener.processBytes and then ArrayCleaner2.wipe. Every entry point goes through a
 * switch keyed on a fixed code reduced modulo a value derived from RandomSeeds.nextInt3();
 * unmatched codes return null.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class StarterIntentBuilder extends ActivityIntentBuilder<StarterIntentBuilder> {
    /**
     * Each fragment constructor sets only its own field, and the Context constructor leaves both
     * null, so startForResult picks its path by which one is non-null.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public StarterIntentBuilder(Fragment fragment2) {
        super(fragment2.getActivity(), LegalAdviceActivity.class);
        this.fragment = fragment2;
    }

    public StarterIntentBuilder(androidx.fragment.app.Fragment fragment2) {
        super(fragment2.getActivity(), LegalAdviceActivity.class);
        this.supportFragment = fragment2;
    }

    public StarterIntentBuilder(Context context) {
        super(context, LegalAdviceActivity.class);
    }

    @Override
    public PostActivityStarter startForResult(int i) {
        return (PostActivityStarter) dispatch(505671, i);
    }

    private Object dispatch(int i, Object... objArr) {
        // the operation code is reduced to a case label
        int eventCode = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (eventCode) {
            case 4527: {
                int intValue = (Integer) objArr[0];
                androidx.fragment.app.Fragment fragment3 = this.supportFragment;
                // The AndroidX fragment wins over the platform fragment, which wins over an
                // Activity context. Any other context starts the activity without a result, and
                // the request code is dropped.
                if (fragment3 != null) {
                    // Only this path omits lastOptions; the other three pass it along.
                    fragment3.startActivityForResult(this.intent, intValue);
                } else if (this.fragment != null) {
                    this.fragment.startActivityForResult(this.intent, intValue, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, intValue, this.lastOptions);
                } else {
                    this.context.startActivity(this.intent, this.lastOptions);
                }
                // Every path returns a PostActivityStarter wrapping the builder's context.
                return new PostActivityStarter(this.context);
            }
            default:
                return null;
        }
    }

    public static Object dispatchOp(int actualIndex, Object... objArr) {
        switch (actualIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                CharSequence charSequence = (CharSequence) objArr[0];
                Object obj = objArr[1];
                Combiner combiner = (Combiner) objArr[2];
                short key = (short) (PadSeeds.next() ^ 0xffffe2f1);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short[] entries = KeyTable.ENTRIES;
                    short entry = entries[count % entries.length];
                    codePoints[count] = mapper.fromValue(value - (entry ^ (key + count)));
                    count++;
                }
                // The sequence is checked before the combiner, so a null sequence is reported
                // first.
                MessageTask.checkNotNull(charSequence, new String(codePoints, 0, count));
                MessageTask.checkNotNull(combiner, EquaToneSwipeAdapter.decodeString("", (short) (MaskSeeds.next() ^ 0x1ad)));
                // An empty sequence yields a one-element list holding only the initial value.
                if (charSequence.length() == 0) {
                    return ListFactory.singletonList(obj);
                }
                // Capacity is the initial value plus one entry per character.
                List arrayList = new ArrayList(charSequence.length() + 1);
                arrayList.add(obj);
                int i = 0;
                // each step folds one more character into the running value
                while (i < charSequence.length()) {
                    obj = combiner.combine(obj, charSequence.charAt(i));
                    arrayList.add(obj);
                    i++;
                }
                return arrayList;
            }
            case 45: {
                byte[] source = (byte[]) objArr[0];
                int i1 = MaskSeeds.next();
                MessageTask.checkNotNull(source, NoticeDecoder.decodeString("", (short) (i1 ^ 0x2e8a)));
                // When NumberUtils2.isEmpty reports the source empty, the original array itself is
                // returned rather than a copy.
                if (NumberUtils2.isEmpty(source)) {
                    return source;
                }
                // Later processing and wiping act on this copy, so the caller's array is not
                // passed to them.
                byte[] bArr = Arrays.copyOf(source, source.length);
                int i2 = ShiftSeeds.next();
                short key = (short) (i2 ^ 0xffff870e);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count));
                    count++;
                }
                ValueChecks.checkNotNullValue(bArr, new String(codePoints, 0, count));
                int i4 = PadSeeds.next();
                MessageTask.checkNotNull(bArr, AnnotationExtractor.decodeString("", (short) ~(i4 ^ 0x4ec2)));
                int i5 = ShiftSeeds.next();
                short key1 = (short) (i5 ^ 0xffffb922);
                int[] codePoints1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int count1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codePoints1[count1] = mapper.fromValue(mapper.toValue(codePoint) + (key1 + count1));
                    count1++;
                }
                MessageTask.checkNotNull(bArr, new String(codePoints1, 0, count1));
                // A one-byte copy skips both processBytes and wipe and is returned as a plain
                // copy.
                if (bArr.length > 1) {
                    KeypadLayoutListener.processBytes(bArr);
                    ArrayCleaner2.wipe(bArr);
                }
                return bArr;
            }
            default:
                return null;
        }
    }

    public static final List foldChars(CharSequence charSequence, Object obj, Combiner combiner) {
        return (List) dispatchOp(395684, charSequence, obj, combiner);
    }

    public static final byte[] copyAndWipe(byte[] bArr) {
        return (byte[]) dispatchOp(98955, bArr);
    }

    /**
     * Forwards the raw code to the instance dispatcher, which reduces it before switching.
     */
    public Object 乎π亭(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
