/*
 * Builds an intent aimed at MoreOptionsActivity from a Context, a platform Fragment or a support
 * Fragment, and startForResult picks the launcher by which of these was given. Each constructor
 * sets at most one of the two fragment fields, and the inherited context, intent and lastOptions
 * fields carry the rest of the launch. Two static helpers do not touch the intent: one null-checks
 * two operands and then throws, the other copies a char array into an insertion-ordered set.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ActivityStarterBuilder7 extends org.androidannotations.api.builder.ActivityIntentBuilder<ActivityStarterBuilder7> {

    /**
     * Non-null only when built from a platform Fragment; startForResult checks it after
     * supportFragment.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityStarterBuilder7(Context context) {
        super(context, app.core.MoreOptionsActivity.class);
    }

    public ActivityStarterBuilder7(Fragment fragment) {
        // The context comes from the fragment's activity at construction time, so the fragment
        // should be attached by then.
        super(fragment.getActivity(), app.core.MoreOptionsActivity.class);
        this.fragment = fragment;
    }

    public ActivityStarterBuilder7(androidx.fragment.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), app.core.MoreOptionsActivity.class);
        this.supportFragment = supportFragment;
    }

    /**
     * Checks both operands for null and always fails with an {@link Error}.
     */
    public static final long rejectOperands(Operand first, Operand second) {
        // Decode the name reported by the first null check
        short key = (short) (SeedSource.value() ^ 0xffffd0be);
        // Each code point is decoded, lowered by three times the key plus its index and
        // re-encoded; with key 2, the character at index 1 drops by 7.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            codePoints[index] = codec.encode(value - (key + key + key + index));
            index++;
        }
        // The first operand is checked before the second, so a failure on the first is the one
        // reported.
        NullChecks.checkParameter(first, new String(codePoints, 0, index));
        int secondSeed = SeedSource.value();
        NullChecks.checkParameter(second, ShortKeyDecoder.decode("", (short) (secondSeed ^ 0xffffe2ca)));
        // Reached only if both checks return normally.
        throw new Error(MessageDecoder.decode("", (short) (KeySource.value() ^ 0x1b3c)));
    }

    /**
     * Copies the given characters into a new insertion-ordered set.
     */
    public static final Set toCharSet(char[] chars) {
        // Decode the name reported by the null check
        short key = (short) (SeedSource.value() ^ 0xfffff76d);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = KeyTable.keys;
            // The table key cycles with the index: with a table of 4 keys, index 5 uses keys[1].
            short tableKey = keys[index % keys.length];
            int mixed = key + key + index;
            codePoints[index] = codec.encode((mixed ^ tableKey) + value);
            index++;
        }
        NullChecks.checkParameter(chars, new String(codePoints, 0, index));
        int length = chars.length;
        // The requested size is capped at 128 elements before mapCapacity turns it into a
        // capacity, and the LinkedHashSet keeps each character once, in first-seen order.
        return (Set) ArrayConversions.toCollection(chars,
                (Collection) new LinkedHashSet<>(CollectionSizing.mapCapacity(length > 128 ? 128 : length)));
    }

    @Override
    public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
        // The support fragment wins if both fields are set, and it is started without lastOptions.
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            } else {
                // A non-Activity context cannot return a result, so requestCode is dropped and the
                // activity is just started.
                context.startActivity(intent, lastOptions);
            }
        }
        return new org.androidannotations.api.builder.PostActivityStarter(context);
    }

}
