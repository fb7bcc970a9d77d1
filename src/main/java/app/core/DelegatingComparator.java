/*
 * Wraps a Comparator and also carries two static helpers: a null check whose message is built from
 * a template, and a builder that turns a boolean array into a map that keeps insertion order. Each
 * entry point hands a fixed code to a dispatcher, which reduces it modulo a RandomSeeds key before
 * choosing a branch. compare forwards both operands and the stored delegate to
 * SafeComparator.compareSafely. checkNotNull returns its value when the value is non-null and
 * throws otherwise. toMap null-checks its three arguments and then fills the map in array order.
 */
package app.core;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DelegatingComparator implements Comparator {
  public final Comparator delegate;

  public DelegatingComparator(Comparator comparator) {
    this.delegate = comparator;
  }

  // Operation codes are reduced modulo a runtime key before a branch is chosen.
  public static Object staticDispatch(int i, Object... args) {
    Object result = null;

    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 2: {
      result = args[0];
      String str = (String) args[1];
      Object arg = args[2];
      // Only a null value triggers the template handling. A non-null value falls through to break
      // and is returned unchanged as the result.
      if (result == null) {
        String token = ShortKeyDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffea1b));
        // A template that lacks the decoded token is itself rejected with IllegalArgumentException
        // before any substitution happens.
        if (!str.contains(token)) {
          String message = CharShiftDecoder.decode("",
              (short) (RandomSeeds.nextInt3() ^ 0x5fb4));
          throw new IllegalArgumentException(message);
        }
        // Equal first and last positions mean the token occurs exactly once. It is then replaced
        // by the argument, using the canonical name when the argument is a Class, so String.class
        // yields java.lang.String in the NullPointerException message.
        if (str.indexOf(token) == str.lastIndexOf(token)) {
          String message = str.replace(token,
              arg instanceof Class ? ((Class) arg).getCanonicalName() : String.valueOf(arg));
          throw new NullPointerException(message);
        }
        int seedIdx = SeedState.getSeedIndex();
        short s = (short) (~26187 & seedIdx | ~seedIdx & 0x664b);
        // Decodes the message for a template with more than one token.
        int[] iArr = new int["".length()];
        StringCharReader stringCharReader = new StringCharReader("");
        int charAt = 0;
        while (stringCharReader.hasNext()) {
          int nextChar = stringCharReader.nextChar();
          CodecBase forCode = CodecBase.forCode(nextChar);
          int encodeStep = forCode.encodeStep(nextChar);
          // (s & s) + (s | s) is 2s, so step is three times s. Each character is shifted back by
          // that amount plus its position.
          int step = (s & s) + (s | s) + s;
          iArr[charAt] = forCode.decodeStep(encodeStep - ((step & charAt) + (step | charAt)));
          charAt = (charAt & 1) + (charAt | 1);
        }
        String message = new String(iArr, 0, charAt);
        throw new IllegalArgumentException(message);
      }
      break;
    }
    case 3: {
      boolean[] zArr = (boolean[]) args[0];
      KeyExtractor keyExtractor = (KeyExtractor) args[1];
      KeyExtractor keyExtractor2 = (KeyExtractor) args[2];
      int seed = SeedGenerator.getSeed();
      short s = (short) (~-8930 & seed | ~seed & ~0x22e1);
      // Decodes the message for the array null check.
      int[] iArr = new int["".length()];
      StringCharReader stringCharReader = new StringCharReader("");
      int charAt = 0;
      while (stringCharReader.hasNext()) {
        int nextChar = stringCharReader.nextChar();
        CodecBase forCode = CodecBase.forCode(nextChar);
        int encodeStep = forCode.encodeStep(nextChar);
        int doubled = s + s;
        int base = (doubled & s) + (doubled | s);
        // base is 2s + s, and the carry loop below adds the encoded step to base plus the
        // position, so each character is offset by three times s and its index.
        int sum = (base & charAt) + (base | charAt);
        while (encodeStep != 0) {
          int partial = sum ^ encodeStep;
          encodeStep = (sum & encodeStep) << 1;
          sum = partial;
        }
        iArr[charAt] = forCode.decodeStep(sum);
        int carry = 1;
        while (carry != 0) {
          int partial = charAt ^ carry;
          carry = (charAt & carry) << 1;
          charAt = partial;
        }
      }
      MessageTask.checkNotNull(zArr, new String(iArr, 0, charAt));
      MessageTask.checkNotNull(keyExtractor, OffsetDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0xc09)));
      short s1 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe338);
      // Decodes the message for the value selector null check.
      int[] iArr2 = new int["".length()];
      StringCharReader stringCharReader2 = new StringCharReader("");
      int charAt2 = 0;
      while (stringCharReader2.hasNext()) {
        int nextChar2 = stringCharReader2.nextChar();
        CodecBase forCode2 = CodecBase.forCode(nextChar2);
        iArr2[charAt2] = forCode2.decodeStep(forCode2.encodeStep(nextChar2) - ((s1 & charAt2) + (s1 | charAt2)));
        int carry2 = 1;
        while (carry2 != 0) {
          int partial2 = charAt2 ^ carry2;
          carry2 = (charAt2 & carry2) << 1;
          charAt2 = partial2;
        }
      }
      MessageTask.checkNotNull(keyExtractor2, new String(iArr2, 0, charAt2));
      // The capacity from MapCapacity.of is raised to at least 16 before the LinkedHashMap is
      // created.
      int capacity = MapCapacity.of(zArr.length);
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map linkedHashMap = (Map) new LinkedHashMap<>(initialCapacity);
      result = linkedHashMap;
      int length = zArr.length;
      // Keys keep the order in which they were first inserted. When two elements map to the same
      // key, the later value replaces the earlier one without moving the key.
      for (int index = 0; index < length; index = (index & 1) + (index | 1)) {
        boolean z = zArr[index];
        linkedHashMap.put(keyExtractor.extractKey(z), keyExtractor2.extractKey(z));
      }
      break;
    }
    default:
      return null;
    }
    return result;
  }

  public static Object checkNotNull(Object value, String template, Object arg) {
    return staticDispatch(507740, value, template, arg);
  }

  private Object dispatch(int opCode, Object... args) {
    Object result = null;

    switch (opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 605: {
      result = SafeComparator.compareSafely(this.delegate, args[0], args[1]);
      break;
    }
    default:
      return null;
    }
    return result;
  }

  public static final Map toMap(boolean[] zArr, KeyExtractor function1, KeyExtractor function12) {
    return (Map) staticDispatch(46161, zArr, function1, function12);
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    // The Integer returned by compareSafely is unboxed here into the int result.
    return ((Integer) dispatch(475373, obj, obj2)).intValue();
  }

  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
