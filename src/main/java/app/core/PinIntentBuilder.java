/*
 * Builds the intent for SignaturesActivity2 from a Context, a platform Fragment or an androidx
 * Fragment, and launches it through startForResult. It also provides two static helpers: readByte
 * returns the only byte of a one-element array, and filterInto appends to an Appendable each char
 * of a CharSequence that a predicate accepts. Each public method forwards a fixed code into
 * dispatchIo or dispatchIntent, which reduce it modulo a RandomSeeds-derived value and switch. The
 * constructor used decides which object startForResult launches from.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.io.IOException;
import java.util.NoSuchElementException;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class PinIntentBuilder extends ActivityIntentBuilder<PinIntentBuilder> {
    /**
     * Each fragment constructor sets only its own field, and both fields stay null when the
     * builder is made from a Context.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public PinIntentBuilder(Context context) {
        super(context, SignaturesActivity2.class);
    }

    public PinIntentBuilder(Fragment fragment2) {
        // The builder's context is the fragment's activity as it is at construction time.
        super(fragment2.getActivity(), SignaturesActivity2.class);
        this.fragment = fragment2;
    }

    public PinIntentBuilder(androidx.fragment.app.Fragment fragment2) {
        super(fragment2.getActivity(), SignaturesActivity2.class);
        this.supportFragment = fragment2;
    }

    @Override
    public PostActivityStarter startForResult(int i) {
        // The int request code is boxed into objArr and read back as Integer in dispatchIntent.
        return (PostActivityStarter) dispatchIntent(591393, i);
    }

    public static Object dispatchIo(int i, Object... objArr) throws IOException {
        Object next;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 44:
                {
                    byte[] bArr = (byte[]) objArr[0];
                    int maskSeed = MaskSeed.next();
                    // The array goes to LongArrayFiller.checkNotNull twice, each time with a
                    // different message from a different decodeString helper.
                    LongArrayFiller.checkNotNull(bArr, TextDecoder.decodeString("",
                            (short) (~-21153 & maskSeed | ~maskSeed & ~0x52a0),
                            (short) (MaskSeed.next() ^ 0xffffd4cf)));
                    int firstSeed = CameraCharacteristicsBuilder.id();
                    int secondSeed = CameraCharacteristicsBuilder.id();
                    LongArrayFiller.checkNotNull(bArr, UuidTypeHandler.decodeString("",
                            (short) (~-13754 & firstSeed | ~firstSeed & ~0x35b9),
                            (short) (~-20722 & secondSeed | ~secondSeed & ~0x50f1)));
                    int length = bArr.length;
                    // Exactly one element is accepted: an empty array throws
                    // NoSuchElementException, and more than one throws IllegalArgumentException.
                    if (length == 0) {
                        int emptySeed;
                        throw new NoSuchElementException(ObservableWrapper6.decodeString("",
                                (short) (CameraCharacteristicsBuilder.id() ^ 0xffffc92d),
                                (short) (~-27715 & (emptySeed = CameraCharacteristicsBuilder.id()) | ~emptySeed & ~0x6c42)));
                    } else if (length == 1) {
                        next = Boxing.boxByte(bArr[0]);
                    } else {
                        int offsetSeed;
                        int offsetStep;
                        throw new IllegalArgumentException(OidEntry.decodeString("",
                                (short) (((offsetSeed = OffsetSeed.next()) | 0x313d) & (~offsetSeed | ~12605)),
                                (short) (~28259 & (offsetStep = OffsetSeed.next()) | ~offsetStep & 0x6e63)));
                    }
                    break;
                }
            case 45:
                {
                    CharSequence charSequence = (CharSequence) objArr[0];
                    Appendable appendable = (Appendable) objArr[1];
                    // The Appendable is returned unchanged, so callers can chain on the same
                    // object they passed in.
                    next = appendable;
                    KeyExtractor predicate = (KeyExtractor) objArr[2];
                    LongArrayFiller.checkNotNull(charSequence,
                            LabelDecoder.decodeString("", (short) (ScrambleSeed.next() ^ 0xffff8a48)));
                    int firstSeed = InlineArgs.afterTransform();
                    int secondSeed = InlineArgs.afterTransform();
                    LongArrayFiller.checkNotNull(next, MessageDecoder.decodeString("",
                            (short) (~-19177 & firstSeed | ~firstSeed & ~0x4ae8),
                            (short) (~-11200 & secondSeed | ~secondSeed & ~0x2bbf)));
                    int thirdSeed = RandomSeeds.nextInt3();
                    int fourthSeed = RandomSeeds.nextInt3();
                    LongArrayFiller.checkNotNull(predicate, NameDecoder.decodeString("",
                            (short) (~3435 & thirdSeed | ~thirdSeed & 0xd6b),
                            (short) (~9026 & fourthSeed | ~fourthSeed & 0x2342)));
                    int length2 = charSequence.length();
                    // Walks the chars by index in order and appends only accepted ones, so "a1b2"
                    // with a digit predicate appends "12"; an IOException from append propagates.
                    for (int i2 = 0; i2 < length2; i2++) {
                        char charAt = charSequence.charAt(i2);
                        if (((Boolean) predicate.extractKey(charAt)).booleanValue()) {
                            appendable.append(charAt);
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return next;
    }

    public static final byte readByte(byte[] bArr) throws IOException {
        return ((Byte) dispatchIo(105548, bArr)).byteValue();
    }

    private Object dispatchIntent(int i, Object... objArr) {
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 4527:
                int requestCode = (Integer) objArr[0];
                // Launch targets are checked in a fixed order: androidx fragment, then platform
                // fragment, then an Activity context, then a plain startActivity. The androidx
                // fragment call passes no options, so lastOptions is not applied on that path.
                if (this.supportFragment != null) {
                    this.supportFragment.startActivityForResult(this.intent, requestCode);
                } else if (this.fragment != null) {
                    this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                } else {
                    // A non-Activity context starts the activity without a request code, so no
                    // result comes back to the caller.
                    this.context.startActivity(this.intent, this.lastOptions);
                }
                // Returned on every launch branch, so callers can keep going with the context.
                return new PostActivityStarter(this.context);
            default:
                return null;
        }
    }

    public static final Appendable filterInto(CharSequence charSequence, Appendable appendable, KeyExtractor predicate) throws IOException {
        // Arguments travel as an Object array and the Appendable comes back cast from the returned
        // Object.
        return (Appendable) dispatchIo(600099, charSequence, appendable, predicate);
    }

    public Object 乎π亭(int i, Object... objArr) {
        // Forwards any code straight to dispatchIntent.
        return dispatchIntent(i, objArr);
    }
}
