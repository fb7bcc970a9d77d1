/*
 * Holds public mutable settings fields with no behaviour of their own, and a static right-to-left
 * fold over short arrays. reduceRight forwards the array and a Folder to getState. That method
 * null-checks both, reads the size through CallbackWrapper.lengthOf and rejects a negative size.
 * It then folds from index size - 1 down to 0, feeding each element and the running ShortConverter
 * into the folder. Unmatched operation codes give null.
 */
package app.core;

public class Settings5 {

  public String label;
  public Integer level;
  public Integer count;
  public CacheControl policy;
  public Boolean enabled;
  public HttpConnection window;
  public ProgressListener tag;
  public ByteSumReader limit;

  /**
   * Operation codes are reduced by the same modulus pattern used by the other dispatch methods
   * before the case is chosen.
   */
  public static Object getState(int opType, Object... params) {
    switch (opType % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        short[] seq = (short[]) params[0];
        Folder folder = (Folder) params[1];
        int seed = MaskSource.seed();
        // ~c & s | ~s & c is XOR of the seed and the constant.
        short key = (short) (~5884 & seed | ~seed & 0x16fc);
        int seed2 = MaskSource.seed();
        short key2 = (short) ((seed2 | 0x1b41) & (~seed2 | ~6977));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          // Each character becomes decoded value - (key + pos) + key2.
          codes[pos] = codec.encode(codec.decode(codePoint) - (key + pos) + key2);
          pos = (pos & 1) + (pos | 1);
        }
        MessageTask.checkNotNull(seq, new String(codes, 0, pos));
        short key3 = (short) (OffsetSource.seed() ^ 0xffff90d1);
        int[] codes2 = new int["mmam[mafd".length()];
        CodePointReader reader2 = new CodePointReader("mmam[mafd");
        int pos2 = 0;
        while (reader2.hasNext()) {
          int codePoint = reader2.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          int value = codec.decode(codePoint);
          int sum = key3;
          int addend = key3;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          codes2[pos2] = codec.encode((sum & pos2) + (sum | pos2) + value);
          pos2 = (pos2 & 1) + (pos2 | 1);
        }
        MessageTask.checkNotNull(folder, new String(codes2, 0, pos2));
        int size = CallbackWrapper.lengthOf(seq);
        // The check runs before any indexing, so a negative size never reaches the array access.
        if (size < 0) {
          int seed3;
          int seed4;
          throw new UnsupportedOperationException(
              ScheduledTaskPool.decodeMessage("",
                  (short) (~-14399 & (seed3 = SeedStore.classSeed()) | ~seed3 & ~0x383e),
                  (short) (((seed4 = SeedStore.classSeed()) | 0xffffb684) & (~seed4 | ~-18812))));
        }
        // Adding -1 through the carry loop sets index to size - 1, for example size 3 gives index
        // 2.
        int step = -1;
        int index = size;
        while (step != 0) {
          int partial = index ^ step;
          step = (index & step) << 1;
          index = partial;
        }
        short res = ShortConverter.constructorImpl(seq[size]);
        // fold from the last element towards the first
        while (index >= 0) {
          // The folder gets the index, the boxed element and the current accumulator, and the
          // value field of the ShortConverter it returns becomes the new accumulator.
          res = ((ShortConverter) folder.fold(index,
              ShortConverter.boxImpl(ShortConverter.constructorImpl(seq[index])),
              new ShortConverter(res))).value;
          // Decrements index by one through the same carry loop; the loop ends after index 0 is
          // folded and index becomes -1.
          int decrement = -1;
          while (decrement != 0) {
            int partial = index ^ decrement;
            decrement = (index & decrement) << 1;
            index = partial;
          }
        }
        // The short is boxed on return, and reduceRight casts it back to Short.
        return res;
      }
      default:
        return null;
    }
  }

  public static final short reduceRight(short[] seq, Folder folder) {
    return (Short) getState(230792, seq, folder);
  }
}
