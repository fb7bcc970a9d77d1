/*
 * When called as a Callable, asks the owner's cache to run refreshAll for the stored key. Two
 * static helpers share a separate dispatcher. One returns a running fold of a byte array built
 * with a combiner. The other reuses a Reader or wraps it in a BufferedReader of a given size. Each
 * helper checks its arguments through ParamChecks before doing any work.
 */
package app.core;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RefreshCallable5 implements Callable {
  public final RefreshOwner owner;
  public final Object key;

  private Object dispatchRefresh(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 517:
        // The result of refreshAll is returned unchanged as the Callable's result.
        return this.owner.cache.refreshAll(this.key);
    }
    return null;
  }

  public static final List bytesToList(byte[] bArr, Combiner combiner) {
    return (List) dispatch(448395, bArr, combiner);
  }

  public static final BufferedReader toBufferedReader(Reader reader, int i) {
    return (BufferedReader) dispatch(474770, reader, i);
  }

  public static Object dispatch(int i, Object... objArr) {
    List list;
    BufferedReader bufferedReader;
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        Reader reader = (Reader) objArr[0];
        int intValue = ((Integer) objArr[1]).intValue();
        short seed = (short) (SeedGenerator.getSeed() ^ 0x6254);
        int stepSeed = SeedGenerator.getSeed();
        short step = (short) (~19303 & stepSeed | ~stepSeed & 0x4b67);
        // builds a string from encoded characters
        int[] chars = new int["".length()];
        CodePointReader codePoints = new CodePointReader("");
        int count = 0;
        while (codePoints.hasMore()) {
          int codePoint = codePoints.nextCodePoint();
          GlyphMapper glyph = GlyphMapper.of(codePoint);
          int glyphIndex = glyph.toIndex(codePoint);
          short[] keys = DecodeKeys.TABLE;
          // Keys cycle through DecodeKeys.TABLE by position, so a position equal to the table
          // length reuses the first key.
          short keyValue = keys[count % keys.length];
          int sum = count * step;
          int addend = seed;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          // sum is seed plus step times position, and the glyph index is lowered by sum XORed with
          // the cycling key.
          chars[count] = glyph.fromIndex(glyphIndex - (~sum & keyValue | ~keyValue & sum));
          count++;
        }
        ParamChecks.checkParam(reader, new String(chars, 0, count));
        // An existing BufferedReader is returned as is, and the requested size is ignored; any
        // other reader is wrapped with a buffer of that size.
        if (reader instanceof BufferedReader) {
          bufferedReader = (BufferedReader) reader;
        } else {
          bufferedReader = new BufferedReader(reader, intValue);
        }
        return bufferedReader;
      }
      case 3: {
        byte[] bArr = (byte[]) objArr[0];
        Combiner combiner = (Combiner) objArr[1];
        int nextInt = SeedSequence.nextInt();
        short offset = (short) (~-29905 & nextInt | ~nextInt & ~0x74d0);
        int[] chars = new int["".length()];
        CodePointReader codePoints = new CodePointReader("");
        int count = 0;
        while (codePoints.hasMore()) {
          int codePoint = codePoints.nextCodePoint();
          GlyphMapper glyph = GlyphMapper.of(codePoint);
          chars[count] = glyph.fromIndex(glyph.toIndex(codePoint) - (offset ^ count));
          // The carry loop adds 1 to count, which moves to the next position.
          int carry = 1;
          while (carry != 0) {
            int partial = count ^ carry;
            carry = (count & carry) << 1;
            count = partial;
          }
        }
        ParamChecks.checkParam(bArr, new String(chars, 0, count));
        short base = (short) (RandomSource.nextInt2() ^ 0xfffff657);
        int stepSeed = RandomSource.nextInt2();
        short step = (short) ((stepSeed | 0xffffa71e) & (~stepSeed | ~-22754));
        int[] nextChars = new int["".length()];
        CodePointReader nextCodePoints = new CodePointReader("");
        int nextCount = 0;
        while (nextCodePoints.hasMore()) {
          int codePoint = nextCodePoints.nextCodePoint();
          GlyphMapper glyph = GlyphMapper.of(codePoint);
          int glyphIndex = glyph.toIndex(codePoint);
          short[] keys = DecodeKeys.TABLE;
          short keyValue = keys[nextCount % keys.length];
          // (base & base) + (base | base) is base + base, and the loop then adds step times
          // position.
          int sum = (base & base) + (base | base);
          int addend = nextCount * step;
          while (addend != 0) {
            int partial = sum ^ addend;
            addend = (sum & addend) << 1;
            sum = partial;
          }
          nextChars[nextCount] = glyph.fromIndex(((keyValue | sum) & (~keyValue | ~sum)) + glyphIndex);
          nextCount++;
        }
        ParamChecks.checkParam(combiner, new String(nextChars, 0, nextCount));
        if (bArr.length == 0) {
          // An empty array yields the shared EmptyLists.INSTANCE rather than a new list, and the
          // combiner is never called.
          list = (List) EmptyLists.INSTANCE;
        } else {
          byte b = bArr[0];
          ArrayList arrayList = new ArrayList(bArr.length);
          arrayList.add(Byte.valueOf(b));
          int length = bArr.length;
          // Each byte is combined with the previous running result, not with the raw previous
          // byte, so with addition the bytes 1, 2, 3 give 1, 3, 6. Results are narrowed back to
          // byte, so 100 + 100 becomes -56.
          for (int position = 1; position < length; position++) {
            b = ((Number) combiner.combine(Byte.valueOf(b), Byte.valueOf(bArr[position]))).byteValue();
            arrayList.add(Byte.valueOf(b));
          }
          list = arrayList;
        }
        return list;
      }
    }
    return null;
  }

  public RefreshCallable5(RefreshOwner refreshOwner, Object obj) {
    this.owner = refreshOwner;
    this.key = obj;
  }

  @Override
  public Object call() throws Exception {
    // No arguments are passed, because the owner and key come from the fields set at construction.
    return dispatchRefresh(547819);
  }

  public Object invoke(int i, Object... objArr) {
    return dispatchRefresh(i, objArr);
  }
}
