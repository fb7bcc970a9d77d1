/*
 * Wraps a download manager and a key as a Callable whose call asks the manager to load that key.
 * It also carries two static helpers: addAll, which appends an array's elements to a collection,
 * and divide, which performs null-checked BigInteger division. Each entry point passes a fixed
 * code to a dispatcher that reduces it modulo a RandomSeeds key before choosing a branch. The
 * static branches first pass their arguments to MessageTask.checkNotNull, each with its own
 * message built by a decoder, before doing the work.
 */
package app.core;

import java.math.BigInteger;
import java.util.Collection;
import java.util.concurrent.Callable;

public final class ValueCallable2 implements Callable {
  public static long seed  = -312246233408980075L;
  public final DownloadManagerBase manager;
  public final String key;

  public ValueCallable2(DownloadManagerBase manager, String str) {
    this.manager = manager;
    this.key = str;
  }

  public static final boolean addAll(Collection collection, Object[] elements) {
    return (Boolean) staticDispatch(454988, collection, elements);
  }

  // Operation codes are reduced modulo a runtime key before a branch is chosen.
  public static Object staticDispatch(int opCode, Object... args) {
    Object result = null;

    switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 2: {
      Collection collection = (Collection) args[0];
      Object[] elements = (Object[]) args[1];
      int key = KeyProvider.nextKey();
      MessageTask.checkNotNull(collection,
          TextDecoder.decode("", (short) (~13158 & key | ~key & 0x3366)));
      MessageTask.checkNotNull(elements,
          StringCipher.decode("", (short) (RandomSource.nextInt2() ^ 0xffffcbb6),
          (short) (RandomSource.nextInt2() ^ 0xffff9a97)));
      // The array is viewed as a list through ArrayViews.asList. The result is the boolean from
      // Collection.addAll, which is true when the collection changed.
      result = collection.addAll((Collection) ArrayViews.asList(elements));
      break;
    }
    case 3: {
      BigInteger dividend = (BigInteger) args[0];
      BigInteger divisor = (BigInteger) args[1];
      short s = (short) (SeedState.getSeedIndex() ^ 0x5f32);
      int seedIdx = SeedState.getSeedIndex();
      short s1 = (short) (~28665 & seedIdx | ~seedIdx & 0x6ff9);
      // Decodes the message for the dividend null check.
      int[] iArr = new int["".length()];
      StringCharReader stringCharReader = new StringCharReader("");
      int i = 0;
      while (stringCharReader.hasNext()) {
        int charAt = stringCharReader.nextChar();
        CodecBase forCode = CodecBase.forCode(charAt);
        int encodeStep = forCode.encodeStep(charAt);
        // The carry loop adds the position to s, so each character is decoded from its encoded
        // step plus s, the position and s1.
        int sum = s;
        int carry = i;
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        iArr[i] = forCode.decodeStep(sum + encodeStep + s1);
        i = (i & 1) + (i | 1);
      }
      MessageTask.checkNotNull(dividend, new String(iArr, 0, i));
      int seedIdx2 = SeedState.getSeedIndex();
      MessageTask.checkNotNull(divisor,
          MessageDecoder.decode("", (short) ((seedIdx2 | 0x4d74) & (~seedIdx2 | ~19828)),
          (short) (SeedState.getSeedIndex() ^ 0x1f25)));
      // BigInteger.divide truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3. A zero
      // divisor raises ArithmeticException.
      result = dividend.divide(divisor);
      int seed2 = SeedGenerator.getSeed();
      short s2 = (short) ((seed2 | 0xfffff16c) & (~seed2 | ~-3732));
      int seed3 = SeedGenerator.getSeed();
      short s3 = (short) (~-941 & seed3 | ~seed3 & ~0x3ac);
      // Decodes the message for the result null check.
      int[] iArr2 = new int["".length()];
      StringCharReader stringCharReader2 = new StringCharReader("");
      int i2 = 0;
      while (stringCharReader2.hasNext()) {
        int charAt2 = stringCharReader2.nextChar();
        CodecBase forCode2 = CodecBase.forCode(charAt2);
        int encodeStep2 = forCode2.encodeStep(charAt2);
        int sum2 = s2;
        int carry2 = i2;
        while (carry2 != 0) {
          int partial2 = sum2 ^ carry2;
          carry2 = (sum2 & carry2) << 1;
          sum2 = partial2;
        }
        // This loop also adds the position to s2, but the sum is subtracted from the encoded step
        // before s3 is added.
        iArr2[i2] = forCode2.decodeStep(encodeStep2 - sum2 + s3);
        i2 = (i2 & 1) + (i2 | 1);
      }
      // The quotient is passed to ResultChecks.checkNotNullValue before it is returned.
      ResultChecks.checkNotNullValue(result, new String(iArr2, 0, i2));
      break;
    }
    default:
      return null;
    }
    return result;
  }

  private Object dispatch(int opCode, Object... args) {
    switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 517:
      return manager.load(key);
    default:
      return null;
    }
  }

  public static final BigInteger divide(BigInteger dividend, BigInteger divisor) {
    return (BigInteger) staticDispatch(171447, dividend, divisor);
  }

  @Override
  public final Object call() {
    // Each call asks the manager to load again with the same key, because this object keeps no
    // result between calls.
    return dispatch(517);
  }

  public Object invoke(int opCode, Object... args) {
    return dispatch(opCode, args);
  }
}
