/*
 * FragmentIntentBuilder3 builds and launches an intent for UserAuthActivity from a Context, a
 * framework Fragment or an AndroidX Fragment, on top of the androidannotations
 * ActivityIntentBuilder. The setters and startForResult pass fixed opcodes to dispatch, which
 * reduces them modulo a value mixed from RandomSeeds.nextInt3() and runs the matching case. The
 * setter cases add a boolean extra under a computed name and return the builder for chaining. The
 * launch case uses the support fragment first, then the framework fragment, then the context. Two
 * static helpers pick a random entry of an int array as a normalized Counter and copy a range of a
 * CharSequence into a String.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class FragmentIntentBuilder3 extends ActivityIntentBuilder<FragmentIntentBuilder3> {
  /**
   * Each fragment constructor sets only one of fragment and supportFragment, and both stay null
   * with the Context constructor.
   */
  public Fragment fragment;

  public androidx.fragment.app.Fragment supportFragment;

  public FragmentIntentBuilder3(Context context) {
    super(context, UserAuthActivity.class);
  }

  public FragmentIntentBuilder3(Fragment fragment) {
    // getActivity is read before anything is stored, so the fragment must already be attached to
    // an activity, or the builder gets a null context.
    super(fragment.getActivity(), UserAuthActivity.class);

    this.fragment = fragment;
  }

  public FragmentIntentBuilder3(androidx.fragment.app.Fragment supportFragment) {
    super(supportFragment.getActivity(), UserAuthActivity.class);

    this.supportFragment = supportFragment;
  }

  private Object dispatch(int opcode, Object... args) {
    int _idx = opcode % (2090801184 ^ RandomSeeds.nextInt3());
    switch (_idx) {
      case 4527: {
        final int requestCode;

        requestCode = (int) (Integer) args[0];

        ;

        // The fragment branches come first so that the result goes back to the fragment; only when
        // there is no fragment does the context start the activity.
        if (supportFragment != null) {
          supportFragment.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
          // This branch passes lastOptions, the option bundle held by ActivityIntentBuilder; the
          // support fragment branch does not.
          fragment.startActivityForResult(intent, requestCode, lastOptions);
        } else {
          if (context instanceof Activity) {
            ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
          } else {
            // A context that is not an Activity cannot receive a result, so requestCode is dropped
            // here.
            context.startActivity(intent, lastOptions);
          }
        }

        return new PostActivityStarter(context);
      }
      case 36: {
        boolean withFinishOnStart;

        withFinishOnStart = (boolean) (Boolean) args[0];

        ;

        // The key and the second seed both come from SeedGenerator.next() at call time, and
        // StringCodec.decode turns them into the extra's name.
        short key = (short) (SeedGenerator.next() ^ 0xffffa8ba);

        int seed = SeedGenerator.next();

        FragmentIntentBuilder3 result = (FragmentIntentBuilder3) super.extra(
            StringCodec.decode("", key, (short) (~-11750 & seed | ~seed & ~0x2de5)), withFinishOnStart);

        return result;
      }
      case 37: {
        boolean clearTop;

        clearTop = (boolean) (Boolean) args[0];

        ;

        // Decodes the encoded string.
        short key = (short) (SeedProvider.value() ^ 0x77a2);

        int[] codePoints = new int["".length()];

        CodePointReader reader = new CodePointReader("");

        int length = 0;

        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();

          CharCodec codec = CharCodec.of(codePoint);

          // (~length & key | ~key & length) is length xor key, so each code point is moved by key
          // ^ index; for example, key 6 at index 3 adds 5.
          codePoints[length] = codec.fromValue((~length & key | ~key & length) + codec.toValue(codePoint));

          // (length & 1) + (length | 1) equals length + 1.
          length = (length & 1) + (length | 1);
        }

        // super.extra stores the boolean under the computed name and returns this builder, which
        // is why the cast holds.
        FragmentIntentBuilder3 result = (FragmentIntentBuilder3) super.extra(new String(codePoints, 0, length), clearTop);

        return result;
      }
      default: {
        return null;
      }
    }
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    int _idx = opcode % (2090801184 ^ RandomSeeds.nextInt3());
    switch (_idx) {
      case 46: {
        RandomSource2 random;

        final int[] source;

        source = (int[]) args[0];

        random = (RandomSource2) args[1];

        NullChecks.checkParameter(source, ObservableWrapper6.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffffd9b), (short) (RandomSource.nextInt2() ^ 0xffffd136)));

        // Decodes the encoded string.
        short key = (short) (SeedProvider.value() ^ 0x7c05);

        int[] codePoints = new int["".length()];

        CodePointReader reader = new CodePointReader("");

        int length = 0;

        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();

          CharCodec codec = CharCodec.of(codePoint);

          int value = codec.toValue(codePoint);

          // shift and carry both start at key, so the loop leaves shift at twice key; for example,
          // 4 gives 8.
          int shift = key;

          int carry = key;

          while (carry != 0) {
            int sum = shift ^ carry;

            carry = (shift & carry) << 1;

            shift = sum;
          }

          // offset is shift + length, and the next line adds it to value by the same identity, so
          // each code point moves by twice key plus its index.
          int offset = (shift & length) + (shift | length);

          codePoints[length] = codec.fromValue((offset & value) + (offset | value));

          int increment = 1;

          while (increment != 0) {
            int sum = length ^ increment;

            increment = (length & increment) << 1;

            length = sum;
          }
        }

        // random is checked only after source, so a null source is reported first.
        NullChecks.checkParameter(random, new String(codePoints, 0, length));

        boolean empty = LongParser.isEmpty(source);

        // When LongParser.isEmpty reports the array empty, the case returns null instead of
        // indexing into it.
        if (empty) {
          return null;
        }

        // The position comes from random.nextIndex(source.length); the value there is wrapped by
        // Counter.ofValue and then passed to Counter.normalize.
        final Counter normalized = Counter.normalize(Counter.ofValue(source[random.nextIndex(source.length)]));

        return normalized;
      }
      case 47: {
        final CharSequence sequence;

        int startIndex;

        int endIndex;

        sequence = (CharSequence) args[0];

        startIndex = (int) (Integer) args[1];

        endIndex = (int) (Integer) args[2];

        ;

        // Decodes the encoded string.
        int seed = RandomSeeds.nextInt3();

        short key = (short) (~7684 & seed | ~seed & 0x1e04);

        int factorSeed = RandomSeeds.nextInt3();

        short factor = (short) (~16942 & factorSeed | ~factorSeed & 0x422e);

        int[] codePoints = new int["".length()];

        CodePointReader reader = new CodePointReader("");

        int length = 0;

        while (reader.hasNext()) {
          int codePoint = reader.nextCodePoint();

          CharCodec codec = CharCodec.of(codePoint);

          int value = codec.toValue(codePoint);

          // scaled is index times factor, and ((scaled | key) & (~scaled | ~key)) is scaled xor
          // key; for example, index 2, factor 3 and key 1 give 6 ^ 1 = 7, which is added to the
          // value.
          int scaled = length * factor;

          codePoints[length] = codec.fromValue(((scaled | key) & (~scaled | ~key)) + value);

          length = (length & 1) + (length | 1);
        }

        NullChecks.checkParameter(sequence, new String(codePoints, 0, length));

        // subSequence needs 0 <= startIndex <= endIndex <= length, or it throws
        // IndexOutOfBoundsException; equal indices give an empty string.
        CharSequence subSequence = sequence.subSequence(startIndex, endIndex);

        String text = subSequence.toString();

        return text;
      }
      default: {
        return null;
      }
    }
  }

  public static final Counter resolveType(int[] source, RandomSource2 random) {
    // The result is null for an empty source, or when dispatchStatic reaches no matching case.
    Counter result = (Counter) (Counter)
        dispatchStatic(59392, source, random);
    return result;
  }

  public static final String substring(CharSequence obj, int startIndex, int endIndex) {
    String result = (String) (String)
        dispatchStatic(92363, obj, startIndex, endIndex);
    return result;
  }

  public FragmentIntentBuilder3 setClearTop(final boolean clearTop) {
    FragmentIntentBuilder3 result = (FragmentIntentBuilder3) (FragmentIntentBuilder3)
        dispatch(204451, clearTop);
    return result;
  }

  public FragmentIntentBuilder3 setFinishOnStart(boolean withFinishOnStart) {
    FragmentIntentBuilder3 result = (FragmentIntentBuilder3) (FragmentIntentBuilder3)
        dispatch(270390, withFinishOnStart);
    return result;
  }

  public Object 乎π亭(final int _opcode, final Object... _args) {
    return dispatch(_opcode, _args);
  }

  @Override
  public PostActivityStarter startForResult(int requestCode) {
    // requestCode is boxed into the argument array, and the launch case unboxes it back to an int.
    PostActivityStarter result = (PostActivityStarter) (PostActivityStarter)
        dispatch(222129, requestCode);
    return result;
  }
}
