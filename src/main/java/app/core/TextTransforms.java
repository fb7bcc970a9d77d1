package app.core;

import java.util.Arrays;

public class TextTransforms {
  public static Object $dispatcher(int __method_id, Object... args) {
    switch (__method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
    {
      case 1:
      {
        CharSequence $this$reduceChars = (CharSequence) args[0];
        Folder operation = (Folder) args[1];

        ParameterChecks.checkNotNull($this$reduceChars, UserPrefs.ObfuscatedText("", (short) (RandomSingleton.nextInt() ^ 0xffffad27)));
        // Decode the parameter name used in the null check of the operation
        int seed = SeedStore.classSeed();
        short base = (short) (seed ^ 0xfffffd50);
        short step = (short) (SeedStore.classSeed() ^ 0xffff9aff);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          int code = mapper.toCode(codePoint);
          short[] keys = KeyTable.values;
          short key = keys[count % keys.length];
          int offset = base + base + count * step;
          codes[count] = mapper.fromCode((key ^ offset) + code);
          count++;
        }
        ParameterChecks.checkNotNull(operation, new String(codes, 0, count));
        int index = TextIndexes.lastIndex($this$reduceChars);
        if (index < 0) {
          return null;
        }
        char accumulator = $this$reduceChars.charAt(index);
        for (int j = index - 1; j >= 0; j--) {
          accumulator = ((Character) operation.fold(Integer.valueOf(j), Character.valueOf($this$reduceChars.charAt(j)), Character.valueOf(accumulator))).charValue();
        }
        return Character.valueOf(accumulator);
      }
      case 2:
      {
        byte[] transformBytes = (byte[]) args[0];

        // Decode the parameter name used in the null check of the input
        short base = (short) (FontInfo.nextInt() ^ 0x2df2);
        int seed = FontInfo.nextInt();
        short shift = (short) (seed ^ 0x121f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          int code = mapper.toCode(codePoint);
          codes[count] = mapper.fromCode(base + count + code + shift);
          count++;
        }
        ParameterChecks.checkNotNull(transformBytes, new String(codes, 0, count));
        if (SystemProps.isEmpty(transformBytes)) {
          return transformBytes;
        }
        byte[] bArr = (byte[]) Arrays.copyOf(transformBytes, transformBytes.length);
        // Decode the message used in the null check of the copy
        int maskSeed = OpsStack.nextInt();
        short mask = (short) (maskSeed ^ 0x2929);
        short step = (short) (OpsStack.nextInt() ^ 0x2517);
        int[] copyCodes = new int["".length()];
        CodePointReader copyReader = new CodePointReader("");
        int copyCount = 0;
        while (copyReader.hasNext()) {
          int codePoint = copyReader.next();
          CharMapper mapper = CharMapper.of(codePoint);
          int code = mapper.toCode(codePoint);
          copyCodes[copyCount] = mapper.fromCode(code - (mask ^ (copyCount * step)));
          copyCount++;
        }
        ValueChecks.checkNotNull(bArr, new String(copyCodes, 0, copyCount));
        byte[] transformBytes2 = (byte[]) ResultCallable3.filterBytes((byte[]) bArr);
        KeypadLayoutListener.processBytes(transformBytes2);
        return transformBytes2;
      }
      default:
        return null;
    }
  }

  public static final Character reduceChars(CharSequence $this$reduceChars, Folder operation) {
    return (Character) $dispatcher(13189, $this$reduceChars, operation);
  }

  public static final byte[] transformBytes(byte[] transformBytes) {
    return (byte[]) $dispatcher(580274, transformBytes);
  }

    public static String transformText(String encoded, short key, short step) {
        return encoded;
    }
}
