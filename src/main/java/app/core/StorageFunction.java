/*
 * Provides static helpers that report total external storage size as megabyte text and fold an
 * Object array with a Combiner. It is also a Transformer5 whose apply reaches PdfSettings through
 * a selector dispatcher. Each public method passes a fixed selector, and the dispatchers reduce it
 * modulo a value mixed from RandomSeeds.nextInt3(). Both dispatchers yield null for unmatched
 * indexes.
 */
package app.core;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public final class StorageFunction implements Transformer5 {
  public static Object dispatch(int selector, Object... args) {
    Object result;
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
      // Without external storage, a decoded fallback string is returned instead of a size.
      if (StorageChecks.hasExternal()) {
        File directory = Environment.getExternalStorageDirectory();
        StatFs statFs = new StatFs(directory.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long blocks = statFs.getBlockCountLong();
        // Total capacity is block size times block count; for example, 4096-byte blocks × 262144
        // blocks = 1073741824 bytes before formatting.
        long size = blockSize * blocks;
        result = FormatUtils.formatMegabytes(size);
        break;
      } else {
        int classSeed = SeedStore.classSeed();
        short key = (short) ~(classSeed ^ 0x119e);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper charMapper = CharMapper.of(codePoint);
          codes[index] = charMapper.fromCode(charMapper.toCode(codePoint) + (key ^ index));
          index++;
        }
        result = new String(codes, 0, index);
        break;
      }
      case 4:
      Object[] values = (Object[]) args[0];
      {
        Object initial = (Object) args[1];
        Combiner combiner = (Combiner) args[2];
        // total starts at initial and is replaced by each combine result, so an empty array
        // returns initial unchanged.
        Object total = initial;
        int classSeed = IntSource.nextInt();
        NullChecks.checkNotNull(values, StringKeys.decode("", (short) ~(classSeed ^ 0x41fa)));
        int classSeed2 = SeedGenerator.getSeed();
        short key = (short) (classSeed2 ^ 0x7084);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper charMapper = CharMapper.of(codePoint);
          short tableKey = ShortKeys.TABLE[index % ShortKeys.TABLE.length];
          codes[index] = charMapper.fromCode(charMapper.toCode(codePoint) - (tableKey ^ (key + index)));
          index++;
        }
        NullChecks.checkNotNull(combiner, new String(codes, 0, index));
        // Values are combined left to right: {a, b} gives combine(combine(initial, a), b).
        for (final Object value : values) {
          total = combiner.combine(total, value);
        }
        result = total;
        break;
      }
      default:
      return null;
    }
    return result;
  }

  public static final Object foldValues(final Object[] values, final Object initial, final Combiner combiner) {
    return dispatch(118696, values, initial, combiner);
  }

  public static String getStorageText() {
    return (String) dispatch(527523);
  }

  private Object dispatchFunction(int selector, Object... args) {
    Object result = null;
    // There is no default branch, so unmatched indexes leave result null.
    switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 1:
      result = PdfSettings.getStore((PdfSettings) args[0]);
      break;
      case 457:
      result = wrap((PdfSettings) (Object) args[0]);
      break;
    }
    return result;
  }

  @Override
  public Object apply(final Object t) {
    return dispatchFunction(369721, t);
  }

  public ChangeSink<PdfSettings> wrap(final PdfSettings value) {
    return (ChangeSink<PdfSettings>) dispatchFunction(553897, value);
  }

  @Override
  public Object invoke(int a, Object... b) {
    return this.dispatchFunction(a, b);
  }
}
