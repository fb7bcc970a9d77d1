/*
 * Builds an intent that opens PasswordActivity and starts it for a result from the host it was
 * built with: an AndroidX fragment, a platform fragment, or a plain context. Each public entry
 * point passes a fixed code and its arguments to dispatch or to the static runTask. These pick a
 * case from the remainder of that code modulo a value derived from RandomSeeds.nextInt3(). runTask
 * also holds two helpers: a running fold over a byte array that keeps every intermediate result,
 * and a loop that fills a map with each character of a text, keyed by an extractor.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

@SuppressWarnings("all")
public class ActivityLauncher4 extends ActivityIntentBuilder<ActivityLauncher4> {

    /**
     * Set only by the platform-fragment constructor. dispatch uses it only when supportFragment is
     * null, so the result is delivered to this fragment.
     */
    public Fragment fragment;
    /**
     * Set only by the AndroidX-fragment constructor and checked first in dispatch, so it takes
     * precedence over fragment and the context.
     */
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityLauncher4(Context context) {
        super(context, PasswordActivity.class);
    }

    public ActivityLauncher4(Fragment fragment) {
        // The fragment's activity becomes the builder's context, so the fragment must already be
        // attached to an activity when this builder is created.
        super(fragment.getActivity(), PasswordActivity.class);
        this.fragment = fragment;
    }

    public ActivityLauncher4(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), PasswordActivity.class);
        this.supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        // Returns whatever dispatch returns, cast to PostActivityStarter; this is null when the
        // computed remainder matches no case.
        return (PostActivityStarter) dispatch(525453, requestCode);
    }

    /**
     * The result holds initial followed by one accumulator per byte, so a three-byte array gives a
     * four-entry list.
     */
    public static final List toList(byte[] array, Object initial, Folder folder) {
        return (List) runTask(33014, array, initial, folder);
    }

    public static final Map fillMap(CharSequence text, Map target, KeyExtractor extractor) {
        return (Map) runTask(507783, text, target, extractor);
    }

    /**
     * Both static helpers come through here. The order of the varargs must match the casts in the
     * chosen case, and a remainder that matches no case returns null.
     */
    public static Object runTask(int activityId, Object... activityListener) {
        switch (activityId % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
        case 44: {
            byte[] array = (byte[]) activityListener[0];
            Object initial = (Object) activityListener[1];
            Folder folder = (Folder) activityListener[2];
            // decode the null-check message for the array
            short arrayKey = (short) (IntSource.next() ^ -5735);
            int[] arrayChars = new int["".length()];
            CodePointReader arrayReader = new CodePointReader("");
            int arrayLength = 0;
            while (arrayReader.hasNext()) {
                int codePoint = arrayReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                arrayChars[arrayLength] = codec.fromValue(codec.toValue(codePoint) - (arrayKey + arrayKey + arrayLength));
                arrayLength++;
            }
            MessageTask.checkNotNull(array, new String(arrayChars, 0, arrayLength));
            // decode the null-check message for the folder
            short folderKey = (short) (Sequence.nextInt() ^ -23505);
            int[] folderChars = new int["".length()];
            CodePointReader folderReader = new CodePointReader("");
            int folderLength = 0;
            while (folderReader.hasNext()) {
                int codePoint = folderReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                folderChars[folderLength] = codec.fromValue(folderKey + folderLength + codec.toValue(codePoint));
                folderLength++;
            }
            MessageTask.checkNotNull(folder, new String(folderChars, 0, folderLength));
            // When NumberUtils2.isEmpty reports the array, the loop is skipped and the result is a
            // list holding only initial.
            if (!NumberUtils2.isEmpty(array)) {
                // A capacity of 1 + array.length fits initial plus one entry per byte.
                List result = new ArrayList(1 + array.length);
                result.add(initial);
                int i = 0;
                while (i < array.length) {
                    // The folder gets the index, the previous accumulator and the byte passed
                    // through ByteWrapper. Each new accumulator is both stored in the list and fed
                    // to the next step.
                    initial = folder.fold(i, initial, ByteWrapper.unwrap(ByteWrapper.wrap(array[i])));
                    result.add(initial);
                    // (i & 1) + (i | 1) equals i + 1. For i = 2 it gives 0 + 3 = 3, and for i = 3
                    // it gives 1 + 3 = 4.
                    i = (i & 1) + (i | 1);
                }
                return result;
            }
            else
                return Lists.singletonList(initial);
        }
        case 45: {
            CharSequence text = (CharSequence) activityListener[0];
            Map target = (Map) activityListener[1];
            KeyExtractor extractor = (KeyExtractor) activityListener[2];
            MessageTask.checkNotNull(text, IntRangeIterator.decrypt("", (short) (SeedGenerator.getSeed() ^ 0x3DD7), (short) (SeedGenerator.getSeed() ^ 0x60D6)));
            Object o = target;
            // decode the null-check message for the target map
            short base = (short) (IntSource.next() ^ 0xFFFFC015);
            short step = (short) (IntSource.next() ^ 0xFFFFC080);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] keys = StringKeys.TABLE;
                short key = keys[length % keys.length];
                int offset = length * step + base;
                chars[length] = codec.fromValue(value - (offset ^ key));
                length++;
            }
            MessageTask.checkNotNull(o, new String(chars, 0, length));
            MessageTask.checkNotNull(extractor, ReduceSingleObserver.decrypt("", (short) (RandomSeeds.nextInt3() ^ 0x2E7B)));
            // Each character is put under extractor.extractKey(c), so a later character with an
            // equal key replaces the earlier one. With an identity extractor, "aba" leaves two
            // entries.
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                target.put(extractor.extractKey(c), c);
            }
            // The caller's own map is returned, now holding the new entries on top of whatever it
            // already contained.
            return target;
        }
        }
        return null;
    }

    public Object dispatch(int actionCode, Object... args) {
        int code = actionCode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (code) {
        case 4527:
            android.content.Intent i = intent;
            int requestCode = (Integer) args[0];
            // The host is chosen in this order: supportFragment, then fragment, then an Activity
            // context, and a non-Activity context last. Only the AndroidX path omits lastOptions.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(i, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(i, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, i, requestCode, lastOptions);
            } else {
                // A context that is not an Activity cannot receive a result, so the activity is
                // started plainly and requestCode goes unused.
                context.startActivity(i, lastOptions);
            }
            // Every branch returns a PostActivityStarter built from the same context.
            return new PostActivityStarter(context);
        }
        return null;
    }
}
