/*
 * Holds two static helpers and a factory method, each routed through a switch on an op code
 * reduced modulo a value from RandomSeeds. combineValues feeds each short and its position to a
 * Combiner. addDecimals returns the BigDecimal sum of two operands after null checks on both
 * inputs and on the result. createCache returns a new CacheDao as the CacheApi that NodeFactory
 * requires.
 */
package app.core;

import java.math.BigDecimal;

public class DecimalMath implements NodeFactory {
  public static final void combineValues(short[] values, Combiner combiner) {
    dispatchMath(626432, values, combiner);
  }

  public static final BigDecimal addDecimals(BigDecimal augend, BigDecimal addend) {
    return (BigDecimal) dispatchMath(342891, augend, addend);
  }

  /**
   * Case 2 leaves the switch through break and returns null, and case 3 returns the sum. Any other
   * code returns null without touching the arguments.
   */
  public static Object dispatchMath(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 2:
    {
      short[] values = (short[]) args[0];
      Combiner combiner = (Combiner) args[1];
      int seed = RandomSeeds.nextInt3();
      ObjectOps.requireNonNull(values, ScheduledTaskPool.decodeName("", (short) (~6839 & seed | ~seed & 0x1ab7), (short) (RandomSeeds.nextInt3() ^ 0x44a0)));
      short key = (short) (SeedState.getSeedIndex() ^ 0x7649);
      int seed2 = SeedState.getSeedIndex();
      ObjectOps.requireNonNull(combiner, LookupHelper.convertChars("", key, (short) (~11913 & seed2 | ~seed2 & 0x2e89)));
      // The index counts from zero alongside the enhanced for loop, so {7, -3} produces combine(0,
      // 7) and then combine(1, -3).
      int index = 0;
      for (short value : values) {
        combiner.combine(index, value);
        index++;
      }
      break;
    }
    case 3:
    {
      BigDecimal augend = (BigDecimal) args[0];
      BigDecimal addend = (BigDecimal) args[1];
      // decode the parameter name character by character
      short key = (short) (RandomSource.nextInt2() ^ 0xffffdba8);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
        int code = reader.next();
        CharCodec codec = CharCodec.forChar(code);
        // Each code point is shifted by key XOR its position, so the offset differs from one
        // character to the next.
        codes[index] = codec.fromCode(codec.toCode(code) + (key ^ index));
        index++;
      }
      ObjectOps.requireNonNull(augend, new String(codes, 0, index));
      int seed = Sequence.nextInt();
      ObjectOps.requireNonNull(addend, CipherUtils.decryptString("", (short) (~-12383 & seed | ~seed & ~0x305e)));
      // BigDecimal.add keeps the larger scale of the two operands, so 1.5 plus 2.25 gives 3.75.
      // The sum is still passed to checkNotNullValue before it is returned.
      BigDecimal sum = augend.add(addend);
      int seed2 = RandomSource.nextInt2();
      ValueChecks.checkNotNullValue(sum, BooleanSingleWrapper.decryptString("", (short) ((seed2 | 0xffffab8c) & (~seed2 | ~-21620))));
      return sum;
    }
    default:
      return null;
    }
    return null;
  }

  /**
   * Any op code that misses case 5896 yields null, and createCache then returns a null CacheApi.
   */
  private Object dispatchFactory(int op, Object... args) {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    case 5896:
      return new CacheDao();
    default:
      return null;
    }
  }

  @Override
  public CacheApi createCache() {
    return (CacheApi) dispatchFactory(342190);
  }

  public Object dispatch(int p1, Object... p2) {
    return dispatchFactory(p1, p2);
  }
}
