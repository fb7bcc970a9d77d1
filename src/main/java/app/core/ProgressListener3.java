/*
 * Keeps a seek bar in step with playback. On each setListener call it reads the current position
 * from the holder's playback context. When that position is not negative, it sets the bar's
 * maximum to the duration and its progress to the position. The call reaches that work through a
 * dispatcher that reduces a fixed code modulo a RandomSeeds key. A static helper, last, returns
 * the last element of a short array that satisfies a predicate and throws when no element does.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.NoSuchElementException;

public class ProgressListener3 implements DispatchCallback {
  public final SeekBarComponent holder;

  public ProgressListener3(SeekBarComponent holder2) {
    holder = holder2;
  }

  /**
   * The marker is never used; this constructor simply delegates to the one-argument form.
   */
  public ProgressListener3(SeekBarComponent holder2, ConstructorMarker marker) {
    this(holder2);
  }

  public static final short last(short[] sArr, KeyExtractor predicate) {
    return (Short) staticDispatch(85725, sArr, predicate);
  }

  // Operation codes are reduced modulo a runtime key before a branch is chosen.
  public static Object staticDispatch(int opCode, Object... args) {
    switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 3: {
      short[] sArr = (short[]) args[0];
      KeyExtractor predicate = (KeyExtractor) args[1];
      short s = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa7d9);
      int randomInt = MersenneTwisterRandom.randomInt();
      short s1 = (short) (~-10143 & randomInt | ~randomInt & ~0x279e);
      // Decodes the message for the array null check.
      int[] iArr = new int["".length()];
      StringCharReader stringCharReader = new StringCharReader("");
      int i = 0;
      while (stringCharReader.hasNext()) {
        int charAt = stringCharReader.nextChar();
        CodecBase forCode = CodecBase.forCode(charAt);
        int encodeStep = forCode.encodeStep(charAt);
        // (s & i) + (s | i) is s + i. The carry loop then adds s1, so each character is offset by
        // s, its position and s1.
        int base = (s & i) + (s | i);
        int sum = (base & encodeStep) + (base | encodeStep);
        int carry = s1;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        iArr[i] = forCode.decodeStep(sum);
        i = (i & 1) + (i | 1);
      }
      MessageTask.checkNotNull(sArr, new String(iArr, 0, i));
      int seq = Sequence.nextInt();
      short s2 = (short) ((seq | 0xffffdb1d) & (~seq | ~-9443));
      int seq2 = Sequence.nextInt();
      short s3 = (short) (~-18507 & seq2 | ~seq2 & ~0x484a);
      // Decodes the message for the predicate null check.
      int[] iArr2 = new int["".length()];
      StringCharReader stringCharReader2 = new StringCharReader("");
      int i2 = 0;
      while (stringCharReader2.hasNext()) {
        int charAt2 = stringCharReader2.nextChar();
        CodecBase forCode2 = CodecBase.forCode(charAt2);
        // Here the offset for each character is the position times s3, XORed with s2.
        iArr2[i2] = forCode2.decodeStep(forCode2.encodeStep(charAt2) - (i2 * s3 ^ s2));
        i2++;
      }
      MessageTask.checkNotNull(predicate, new String(iArr2, 0, i2));
      // Walks the array from the end and returns the first matching element.
      int index = sArr.length - 1;
      if (index >= 0) {
        while (true) {
          int step = -1;
          int next = index;
          // Adding -1 through the carry loop computes index - 1, so next is the position checked
          // after the current one.
          while (step != 0) {
            int partial = next ^ step;
            step = (next & step) << 1;
            next = partial;
          }
          short element = sArr[index];
          if ((Boolean) predicate.extractKey(element)) {
            return element;
          }
          // Testing after the predicate lets index 0 be checked before the walk stops. For a
          // length-3 array, the indexes tried are 2, 1 and 0.
          if (next < 0) {
            break;
          }
          index = next;
        }
      }
      throw new NoSuchElementException(LabelDecoder.decode("",
          (short) (RandomSource.nextInt2() ^ 0xffff8b71), (short) (RandomSource.nextInt2() ^ 0xffff884a)));
    }
    default:
      return null;
    }
  }

  public Object dispatch(int opCode, Object... args) {
    Object result = null;

    switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 6551: {
      PropertyMap event = (PropertyMap) args[0];
      int currentPosition = holder.playbackContext.getCurrentPosition();
      // A negative position leaves the bar untouched. The maximum is set before the progress, so
      // the position is applied against the current duration.
      if (currentPosition >= 0) {
        holder.seekBar.setMax(holder.playbackContext.getDuration());
        holder.seekBar.setProgress(currentPosition);
      }
      break;
    }
    default:
      return null;
    }
    return result;
  }

  public Object invoke(int opCode, Object... params) {
    return dispatch(opCode, params);
  }

  @Override
  @Default
  public void setListener(PropertyMap event) {
    dispatch(263717, event);
  }
}
