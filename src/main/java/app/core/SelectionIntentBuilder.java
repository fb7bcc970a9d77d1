/*
 * Builds and launches the Intent for SelectReenrollmentActivity2 from a Context, a framework
 * Fragment or an AndroidX Fragment, with the same launch order as FragmentIntentBuilder. It also
 * hosts two static helpers: one returns the smallest element of an Iterable under a Comparator,
 * the other wraps each long of an array as a LongBoxer and adds to a target collection those the
 * extractor accepts. Instance and static calls go through separate switches on a code reduced
 * modulo a value from RandomSeeds.nextInt3(); unmatched codes return null.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class SelectionIntentBuilder extends ActivityIntentBuilder<SelectionIntentBuilder> {

    public static long seed = -8792836352386833856L;
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public SelectionIntentBuilder(Context context) {
        super(context, SelectReenrollmentActivity2.class);
    }

    public SelectionIntentBuilder(Fragment fragment) {
        super(fragment.getActivity(), SelectReenrollmentActivity2.class);
        this.fragment = fragment;
    }

    public SelectionIntentBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), SelectReenrollmentActivity2.class);
        this.supportFragment = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) dispatch(637551, requestCode);
    }

    /**
     * Null comes back both for an empty iterable and when the single element is null.
     */
    public static final Object minimum(Iterable iterable, Comparator comparator) {
        return (Object) dispatchStatic(316556, iterable, comparator);
    }

    /**
     * Returns the very collection passed as target, after adding to it.
     */
    public static final Collection collectMatching(long[] source, Collection target, KeyExtractor extractor) {
        return (Collection) dispatchStatic(481407, source, target, extractor);
    }

    public Object dispatch80(int k, Object... params) {
        return dispatch(k, params);
    }

    private Object dispatch(int k, Object... params) {
        final int key = k % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 4527: {
                final int requestCode = (Integer) params[0];
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    // On the plain-context path requestCode is dropped, as in
                    // FragmentIntentBuilder.
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
                return new PostActivityStarter(context);
            }
        }
        return null;
    }

    public static Object dispatchStatic(int k, Object... params) {
        switch (k % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44: {
                final Iterable iterable = (Iterable) params[0];
                final Comparator comparator = (Comparator) params[1];
                final int seedValue = SeedGenerator.getSeed();
                MessageTask.checkNotNull(iterable, StringDecoder3.decode("", (short) (~11008 & seedValue | ~seedValue & 0x2b00)));
                // Builds the message for the comparator null check.
                final int keyValue = SeedProvider.nextSeed();
                // Each code point is shifted down by three times this value plus its position,
                // then mapped back through its CharMapper; codes is sized to the encoded length,
                // which bounds the output.
                final short shift = (short) ((keyValue | 0xfffffb4b) & (~keyValue | ~-1205));
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.nextCodePoint();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    final int value = mapper.toValue(codePoint);
                    codes[length] = mapper.fromValue(value - (shift + shift + shift + length));
                    length++;
                }
                MessageTask.checkNotNull(comparator, new String(codes, 0, length));
                final Iterator iterator = iterable.iterator();
                // An empty iterable has no minimum and yields null rather than throwing.
                if (!iterator.hasNext()) {
                    return null;
                }
                Object min = iterator.next();
                while (iterator.hasNext()) {
                    final Object iCurrent = iterator.next();
                    // Only a strictly smaller element replaces min, so among equal elements the
                    // first met is kept. Example: natural order over 3, 1, 1 returns the first 1.
                    if (comparator.compare(min, iCurrent) > 0) {
                        min = iCurrent;
                    }
                }
                return min;
            }
            case 45: {
                final long[] source = (long[]) params[0];
                final Collection target = (Collection) params[1];
                final KeyExtractor extractor = (KeyExtractor) params[2];
                MessageTask.checkNotNull(source, BooleanSingleWrapper.decryptString("", (short) ((RandomSeeds.nextInt3()) ^ 0x64ee)));
                // Builds the message for the target null check.
                final short shift = (short) (RandomSource.nextInt2() ^ 0xffffb278);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.nextCodePoint();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    final int value = mapper.toValue(codePoint);
                    // Unlike the comparator message, here three times the shift plus the position
                    // is added to each code value.
                    codes[length] = mapper.fromValue(shift + shift + shift + length + value);
                    length++;
                }
                MessageTask.checkNotNull(target, new String(codes, 0, length));
                // Builds the message for the extractor null check.
                final short mask = (short) (IntSource.nextInt() ^ 0xffffcecc);
                final int[] extractorCodes = new int["".length()];
                final CodePointReader extractorReader = new CodePointReader("");
                int extractorLength = 0;
                while (extractorReader.hasNext()) {
                    final int codePoint = extractorReader.nextCodePoint();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    final int value = mapper.toValue(codePoint);
                    final short[] table = DecodeTable.values;
                    // The table is indexed by position modulo its length, so text of any length
                    // stays within it.
                    extractorCodes[extractorLength] = mapper.fromValue((table[extractorLength % table.length] ^ (mask + mask + extractorLength)) + value);
                    extractorLength++;
                }
                MessageTask.checkNotNull(extractor, new String(extractorCodes, 0, extractorLength));
                // All three checks run before this loop, so none fails with target partly filled.
                for (final long element : source) {
                    final long value = LongBoxer.constructorImpl(element);
                    // The extractor's result is cast to Boolean, so it must return one; true keeps
                    // the element.
                    if ((Boolean) extractor.extractKey(LongBoxer.boxImpl(value))) {
                        // A fresh LongBoxer built from the value is added, not the object handed
                        // to the extractor.
                        target.add(new LongBoxer(value));
                    }
                }
                return target;
            }
        }
        return null;
    }

}
