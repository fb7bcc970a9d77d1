/*
 * Expands a byte key into an int table of round keys and uses it to transform blocks made of two
 * halves of settings.halfSize bytes each. The constructor stores the settings, then calls a method
 * found by reflection with the key bytes and keeps its int[] result as table. encode and decode
 * read both halves from the input, run one round per table entry, write the halves to the output
 * and return 2*halfSize. Every reflective lookup uses a class or method name computed at run time
 * from seed values, and every reflective call unwraps InvocationTargetException so the helper's
 * own exception propagates. pairChars and totalWeight are static utilities that read no instance
 * state.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlockCipher implements Codec {
  /**
   * Read by every round: halfSize is the half-block width in bytes and sets the rotation width,
   * offset and stride are the second argument of the per-round helper calls, roundBase sizes the
   * key schedule, and size is what available reports.
   */
  public final BlockCipherParams settings;
  /**
   * Round keys set once in the constructor; encode walks them from last to first, decode from
   * first to last, and reset overwrites the entries in place, so the reference is final but the
   * contents are not.
   */
  public final int[] table;

  /**
   * Declares Throwable because the invoked method's own exception is rethrown as is; table is
   * assigned only if that call returns normally.
   */
  public BlockCipher(byte[] data, BlockCipherParams settings) throws Throwable {
    // Must be set first: the method invoked below runs with this as its target, and this class's
    // instance helpers read settings.
    this.settings = settings;
    int classMask = BetaSeed.value() ^ 0xC9F6C7C2;
    short classKey = (short) (0x2AF2 ^ AlphaSeed.value());
    short classStep = (short) (classMask ^ AlphaSeed.value());
    // The buffer is sized by the literal's char count, and a literal never holds more code points
    // than chars, so the loop cannot overrun it. Each code point is shifted by an amount built
    // from seed-derived keys and its index, and the results form the class name.
    int[] classChars = new int["".length()];
    CodePointIterator classIterator = new CodePointIterator("");
    int classLength = 0;
    while (classIterator.hasNext()) {
      int codePoint = classIterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ (classLength * classStep)));
      classLength++;
    }
    // A computed name that does not resolve makes Class.forName throw ClassNotFoundException,
    // which leaves the constructor.
    Class<?> owner = Class.forName(new String(classChars, 0, classLength));
    Class[] parameterTypes = {byte[].class};
    Object[] arguments = {data};
    short methodKey = (short) (0x6FB2 ^ AlphaSeed.value());
    short methodShift = (short) (AlphaSeed.value() ^ 0x2A53);
    int[] methodChars = new int["".length()];
    CodePointIterator methodIterator = new CodePointIterator("");
    int methodLength = 0;
    while (methodIterator.hasNext()) {
      int codePoint = methodIterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodLength) + methodShift);
      methodLength++;
    }
    // getDeclaredMethod also finds private methods, which is why setAccessible is called before
    // invoking.
    Method keySchedule = owner.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
    Object result;
    try {
      keySchedule.setAccessible(true);
      // With this as the target the resolved method must be an instance method of this type taking
      // byte[]; a result that is not an int[] makes the cast below throw ClassCastException.
      result = keySchedule.invoke(this, arguments);
    } catch (InvocationTargetException e) {
      // Rethrows the invoked method's own exception instead of the reflection wrapper, so callers
      // see its original type and message.
      throw e.getCause();
    }
    this.table = (int[]) result;
  }

  private int rotateLeft(int value, int amount) {
    // Rotates within a word of halfSize*8 bits. With halfSize 4 and amount 1, 0x80000001 gives
    // 0x00000002 | 0x00000001 = 0x00000003. Java masks int shift counts to five bits, so amount 0
    // yields value | value >>> 32, which is value unchanged.
    return value << amount | value >>> (settings.halfSize * 8 - amount);
  }

  private int rotateRight(int value, int amount) {
    // Mirror of rotateLeft: with halfSize 4 and amount 1, 0x00000003 gives 0x00000001 | 0x80000000
    // = 0x80000001, undoing the example there.
    return value >>> amount | value << (settings.halfSize * 8 - amount);
  }

  /**
   * Builds round keys only for a key whose length appears in the settings' list of valid sizes;
   * any other length ends in an IllegalArgumentException that lists the accepted sizes.
   */
  private int[] expandKey(byte[] key) throws Throwable {
    BlockCipherParams parameters = settings;
    int classMask = DeltaSeed.value() ^ 0xF45A75E0;
    short classKey = (short) (GammaSeed.value() ^ classMask);
    short classShift = (short) (GammaSeed.value() ^ 0xFFFF960D);
    int[] classChars = new int["".length()];
    CodePointIterator classIterator = new CodePointIterator("");
    int classLength = 0;
    while (classIterator.hasNext()) {
      int codePoint = classIterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey + classLength) - classShift);
      classLength++;
    }
    Class<?> settingsClass = Class.forName(new String(classChars, 0, classLength));
    int methodSeed = EpsilonSeed.value();
    short methodKey = (short) (GammaSeed.value() ^ (methodSeed ^ 0x83609ADD));
    int[] methodChars = new int["".length()];
    CodePointIterator methodIterator = new CodePointIterator("");
    int methodLength = 0;
    while (methodIterator.hasNext()) {
      int codePoint = methodIterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      methodChars[methodLength] = codec.fromValue((methodKey ^ methodLength) + codec.toValue(codePoint));
      methodLength++;
    }
    // getMethod finds a public no-argument method on the computed class and it is called on the
    // settings object; its result must be an int[] of key lengths compared directly with
    // key.length.
    Method sizesGetter = settingsClass.getMethod(new String(methodChars, 0, methodLength), new Class[0]);
    Object sizesResult;
    try {
      sizesGetter.setAccessible(true);
      sizesResult = sizesGetter.invoke(parameters, new Object[0]);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
    int[] validKeySizes = (int[]) sizesResult;

    // The first listed size equal to key.length returns from inside the loop, so duplicate sizes
    // change nothing, and an empty list falls straight through to the exception.
    for (int keySize : validKeySizes) {
      if (key.length != keySize) {
        continue;
      }

      int wordSize = settings.halfSize;
      // Example: halfSize 4 and a 16-byte key give keyWords 4 and lastWordOffset 12, and with
      // roundBase 30 the array holds 30 + 4 - 2 = 32 sub-keys. Integer division ignores trailing
      // bytes that do not fill a whole word.
      int keyWords = key.length / wordSize;
      int[] subKeys = new int[settings.roundBase + keyWords - 2];
      int lastWordOffset = (keyWords - 1) * wordSize;

      short readerClassKey = (short) (AlphaSeed.value() ^ 0x5E71);
      int[] readerChars = new int["".length()];
      CodePointIterator readerIterator = new CodePointIterator("");
      int readerLength = 0;
      while (readerIterator.hasNext()) {
        int codePoint = readerIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        readerChars[readerLength] = codec.fromValue(codec.toValue(codePoint) - (readerClassKey * 3 + readerLength));
        readerLength++;
      }
      Class<?> readerClass = Class.forName(new String(readerChars, 0, readerLength));
      Class[] readerTypes = {byte[].class, int.class, int.class};
      Object[] readerArguments = {key, lastWordOffset, wordSize};
      Method firstWordReader = readerClass.getDeclaredMethod(
          AlphaDecoder.decode("", (short) (0xFFFFDC43 ^ ZetaSeed.value())), readerTypes);
      Object firstWord;
      try {
        firstWordReader.setAccessible(true);
        // Static call (null target) given the key, lastWordOffset and wordSize; its Integer
        // result, taken from the last word of the key, becomes subKeys[0].
        firstWord = firstWordReader.invoke(null, readerArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      subKeys[0] = (Integer) firstWord;

      // The remaining key words, read from the end of the key towards its start
      int[] keyState = new int[keyWords];
      // Only keyWords-1 slots are filled here: with keyWords 4, i = 0, 1, 2 read offsets 8, 4 and
      // 0. The last slot stays 0 until the schedule loop writes it at i = 0, before its first read
      // at i = keyWords-1.
      for (int i = 0; i < keyWords - 1; i++) {
        int wordOffset = (keyWords - i - 2) * wordSize;
        short wordClassKey = (short) (ZetaSeed.value() ^ 0xFFFFF10D);
        int[] wordClassChars = new int["".length()];
        CodePointIterator wordClassIterator = new CodePointIterator("");
        int wordClassLength = 0;
        while (wordClassIterator.hasNext()) {
          int codePoint = wordClassIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          wordClassChars[wordClassLength] = codec.fromValue(wordClassKey * 3 + wordClassLength + codec.toValue(codePoint));
          wordClassLength++;
        }
        Class<?> wordReaderClass = Class.forName(new String(wordClassChars, 0, wordClassLength));
        Class[] wordTypes = {byte[].class, int.class, int.class};
        Object[] wordArguments = {key, wordOffset, wordSize};
        short wordMethodKey = (short) (EpsilonSeed.value() ^ 0x687C);
        int[] wordMethodChars = new int["".length()];
        CodePointIterator wordMethodIterator = new CodePointIterator("");
        int wordMethodLength = 0;
        while (wordMethodIterator.hasNext()) {
          int codePoint = wordMethodIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          // Each code point also uses an entry of KeyTable.VALUES picked by its index modulo the
          // table length, so an empty table would throw ArithmeticException.
          short[] keyTable = KeyTable.VALUES;
          short tableKey = keyTable[wordMethodLength % keyTable.length];
          wordMethodChars[wordMethodLength] =
              codec.fromValue((tableKey ^ (wordMethodKey * 2 + wordMethodLength)) + codec.toValue(codePoint));
          wordMethodLength++;
        }
        Method wordReader = wordReaderClass.getDeclaredMethod(new String(wordMethodChars, 0, wordMethodLength), wordTypes);
        Object wordResult;
        try {
          wordReader.setAccessible(true);
          wordResult = wordReader.invoke(null, wordArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        keyState[i] = (Integer) wordResult;
      }

      // Each step derives subKeys[i+1] from subKeys[i], so the order is fixed. target is (i-1) mod
      // keyWords and word comes from slot i mod keyWords: with keyWords 4, i = 0 reads slot 0 and
      // writes slot 3, and i = 1 reads slot 1 and writes slot 0.
      for (int i = 0; i < subKeys.length - 1; i++) {
        int target = (i + keyWords - 1) % keyWords;
        int word = keyState[i % keyWords];
        int rotationOffset = settings.offset;
        short rotateClassKey = (short) (BetaSeed.value() ^ 0xFFFFF37E);
        int[] rotateClassChars = new int["".length()];
        CodePointIterator rotateClassIterator = new CodePointIterator("");
        int rotateClassLength = 0;
        while (rotateClassIterator.hasNext()) {
          int codePoint = rotateClassIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          rotateClassChars[rotateClassLength] = codec.fromValue(codec.toValue(codePoint) - (rotateClassKey + rotateClassLength));
          rotateClassLength++;
        }
        Class<?> rotateClass = Class.forName(new String(rotateClassChars, 0, rotateClassLength));
        Class[] rotateTypes = {int.class, int.class};
        Object[] rotateArguments = {word, rotationOffset};
        Method rotate = rotateClass.getDeclaredMethod(
            BetaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xFFFFA92E)), rotateTypes);
        Object rotated;
        try {
          rotate.setAccessible(true);
          // Called on this with the current word and settings.offset; its int result is added to
          // subKeys[i], wrapping on overflow, before the XOR with the step index.
          rotated = rotate.invoke(this, rotateArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        int mixed = (Integer) rotated;
        mixed += subKeys[i];
        // XORing in i makes the same word and sub-key at two different steps give different
        // values.
        keyState[target] = mixed ^ i;

        int next = i + 1;
        int rot = subKeys[i];
        int outerRot = this.settings.stride;
        Class<?> shiftClass = Class.forName(GammaDecoder.decode("", (short) (EtaSeed.value() ^ 0x253D)));
        Class[] shiftTypes = {int.class, int.class};
        Object[] shiftArguments = {rot, outerRot};
        short shiftKey = (short) (0x47F4 ^ EtaSeed.value());
        short shiftBias = (short) (0x021A ^ EtaSeed.value());
        int[] shiftChars = new int["".length()];
        CodePointIterator shiftIterator = new CodePointIterator("");
        int shiftLength = 0;
        while (shiftIterator.hasNext()) {
          int codePoint = shiftIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          shiftChars[shiftLength] = codec.fromValue(shiftKey + shiftLength + codec.toValue(codePoint) - shiftBias);
          shiftLength++;
        }
        Method shift = shiftClass.getDeclaredMethod(new String(shiftChars, 0, shiftLength), shiftTypes);
        Object shifted;
        try {
          shift.setAccessible(true);
          shifted = shift.invoke(this, shiftArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // The new sub-key combines the word just stored in keyState[target] with subKeys[i] passed
        // through the second helper together with settings.stride.
        subKeys[next] = keyState[target] ^ (Integer) shifted;
      }

      return subKeys;
    }

    // Reached only when no valid size matched; the message joins a computed prefix, the valid
    // sizes in the bracketed comma-separated form of Arrays.toString, and a computed suffix.
    StringBuilder builder = new StringBuilder();
    short prefixKey = (short) (ThetaSeed.value() ^ 0xFFFF9E9F);
    short prefixStep = (short) (ThetaSeed.value() ^ 0xFFFF9514);
    int[] prefixChars = new int["".length()];
    CodePointIterator prefixIterator = new CodePointIterator("");
    int prefixLength = 0;
    while (prefixIterator.hasNext()) {
      int codePoint = prefixIterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      short[] keyTable = KeyTable.VALUES;
      prefixChars[prefixLength] = codec.fromValue(
          codec.toValue(codePoint) - (keyTable[prefixLength % keyTable.length] ^ (prefixLength * prefixStep + prefixKey)));
      prefixLength++;
    }
    StringBuilder message = builder.append(new String(prefixChars, 0, prefixLength)).append(Arrays.toString(validKeySizes));
    short suffixKey = (short) (GammaSeed.value() ^ 0xFFFFF2F1);
    int[] suffixChars = new int["".length()];
    CodePointIterator suffixIterator = new CodePointIterator("");
    int suffixLength = 0;
    while (suffixIterator.hasNext()) {
      int codePoint = suffixIterator.nextCodePoint();
      CodePointCodec codec = CodePointCodec.of(codePoint);
      suffixChars[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixKey ^ suffixLength));
      suffixLength++;
    }
    throw new IllegalArgumentException(message.append(new String(suffixChars, 0, suffixLength)).toString());
  }

  /**
   * Returns one combined value per adjacent pair of characters: for "abc" size is 2 and the list
   * holds combine('a','b') then combine('b','c'). Sequences of length 0 or 1 have no pair and get
   * TextFormatter.getItems() instead of a new list.
   */
  public static final List pairChars(CharSequence sequence, Combiner transform) {
    int size = sequence.length() - 1;
    if (size < 1) {
      return TextFormatter.getItems();
    } else {
      ArrayList list = new ArrayList<>(size);
      int i = 0;
      while (i < size) {
        // i is incremented between the two reads so the second argument is the following
        // character; stopping at size keeps charAt(i) inside the sequence.
        Character character = sequence.charAt(i);
        i++;
        list.add(transform.combine(character, Character.valueOf(sequence.charAt(i))));
      }

      return (List) list;
    }
  }

  /**
   * Sums Counter.weigh over each box's short value; an empty array gives 0.
   */
  public static final int totalWeight(ShortConverter[] boxes) {
    int weight = 0;

    for (ShortConverter box : boxes) {
      short value = box.toShort();
      // Masking with 0xffff undoes sign extension, so short -1 is weighed as 65535, not -1.
      weight += Counter.weigh(value & 0xffff);
    }

    return weight;
  }

  @Override
  public void reset() {
    // Each round key is XORed in place with a fresh SecureRandom int; encode and decode afterwards
    // use the altered table, and the former values are not kept anywhere.
    SecureRandom random = new SecureRandom();

    for (int i = 0; i < this.table.length; ++i) {
      this.table[i] = this.table[i] ^ random.nextInt();
    }
  }

  @Override
  public int available() {
    // Returns settings.size as configured, without looking at table.
    return this.settings.size;
  }

  @Override
  public int encode(byte[] data, int dataOffset, byte[] out, int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      int blockSize = this.settings.halfSize;
      int readerMask = AlphaSeed.value() ^ 0x0A225DE3;
      Class<?> readerClass = Class.forName(
          EpsilonDecoder.decode("", (short) (readerMask ^ EtaSeed.value()), (short) (EtaSeed.value() ^ 0x10EF)));
      Class[] readerTypes = new Class[3];
      readerTypes[0] = byte[].class;
      readerTypes[1] = int.class;
      // the last index is derived from a seed value at run time
      readerTypes[EpsilonSeed.value() ^ 0x7C9F01E0] = int.class;
      Object[] readerArguments = new Object[3];
      readerArguments[0] = data;
      readerArguments[1] = dataOffset;
      readerArguments[AlphaSeed.value() ^ 0x0A2271C0] = blockSize;
      int nameSeed = DeltaSeed.value();
      short nameKey = (short) (AlphaSeed.value() ^ (nameSeed ^ 0x0BA5C99B));
      Method readLeft = readerClass.getDeclaredMethod(
          ZetaDecoder.decode("", nameKey, (short) (AlphaSeed.value() ^ 0x367D)), readerTypes);
      Object leftResult;
      try {
        readLeft.setAccessible(true);
        // Static helper given data, dataOffset and blockSize; its Integer result is the left half.
        leftResult = readLeft.invoke(null, readerArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int left = (Integer) leftResult;
      // Advancing dataOffset makes the right half come from the next halfSize bytes: with halfSize
      // 4 and dataOffset 0 the halves are bytes 0..3 and 4..7.
      dataOffset += blockSize;

      short secondClassKey = (short) (0xFFFFB72C ^ ThetaSeed.value());
      Class<?> secondReaderClass = Class.forName(
          EtaDecoder.decode("", secondClassKey, (short) (ThetaSeed.value() ^ 0xFFFFC6C1)));
      Class[] secondReaderTypes = {byte[].class, int.class, int.class};
      Object[] secondReaderArguments = {data, dataOffset, blockSize};
      Method readRight = secondReaderClass.getDeclaredMethod(
          ThetaDecoder.decode("", (short) (0xFFFFA3BD ^ GammaSeed.value())), secondReaderTypes);
      Object rightResult;
      try {
        readRight.setAccessible(true);
        rightResult = readRight.invoke(null, secondReaderArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int right = (Integer) rightResult;

      // Walks table from the last index down to 0, the opposite order to decode. Within a round
      // left is replaced first and the new left is used to compute right, so the two steps cannot
      // be swapped.
      for (int i = this.table.length - 1; i >= 0; i--) {
        int stride = this.settings.stride;
        short mixClassKey = (short) (AlphaSeed.value() ^ 0x1555);
        Class<?> mixClass = Class.forName(
            DeltaDecoder.decode("", mixClassKey, (short) (AlphaSeed.value() ^ 0xF3)));
        Class[] mixTypes = {int.class, int.class};
        // The first helper receives left XOR right and settings.stride; its result becomes the new
        // left.
        Object[] mixArguments = {left ^ right, stride};
        short mixMethodKey = (short) (ThetaSeed.value() ^ 0xFFFFA8C7);
        short mixMethodBias = (short) (ThetaSeed.value() ^ 0xFFFFC957);
        int[] mixChars = new int["".length()];
        CodePointIterator mixIterator = new CodePointIterator("");
        int mixLength = 0;
        while (mixIterator.hasNext()) {
          int codePoint = mixIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          mixChars[mixLength] = codec.fromValue(codec.toValue(codePoint) - (mixMethodKey + mixLength) - mixMethodBias);
          mixLength++;
        }
        Method mix = mixClass.getDeclaredMethod(new String(mixChars, 0, mixLength), mixTypes);
        Object mixed;
        try {
          mix.setAccessible(true);
          mixed = mix.invoke(this, mixArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        left = (Integer) mixed;

        int roundKey = this.table[i];
        int offset = this.settings.offset;
        Class<?> unmixClass = Class.forName(IotaDecoder.decode("", (short) (DeltaSeed.value() ^ 0xFFFFBD7B)));
        Class[] unmixTypes = {int.class, int.class};
        // (roundKey ^ right) - left already uses this round's new left; int subtraction wraps
        // modulo 2^32.
        Object[] unmixArguments = {(roundKey ^ right) - left, offset};
        Method unmix = unmixClass.getDeclaredMethod(
            KappaDecoder.decode("", (short) (BetaSeed.value() ^ 0xFFFF9F28)), unmixTypes);
        Object unmixed;
        try {
          unmix.setAccessible(true);
          unmixed = unmix.invoke(this, unmixArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        right = (Integer) unmixed;
      }

      Class<?> writerClass = Class.forName(AlphaDecoder.decode("", (short) (EtaSeed.value() ^ 0x28B8)));
      Class[] writerTypes = {int.class, byte[].class, int.class, int.class};
      Object[] writerArguments = {left, out, outOffset, blockSize};
      short writerKey = (short) (ThetaSeed.value() ^ 0xFFFF9596);
      int[] writerChars = new int["".length()];
      CodePointIterator writerIterator = new CodePointIterator("");
      int writerLength = 0;
      while (writerIterator.hasNext()) {
        int codePoint = writerIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        writerChars[writerLength] = codec.fromValue(writerKey * 3 + writerLength + codec.toValue(codePoint));
        writerLength++;
      }
      Method writeLeft = writerClass.getDeclaredMethod(new String(writerChars, 0, writerLength), writerTypes);
      try {
        writeLeft.setAccessible(true);
        // Left goes to out at outOffset and right directly after it at outOffset + blockSize, the
        // same layout the halves were read from.
        writeLeft.invoke(null, writerArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      Class<?> secondWriterClass = Class.forName(LambdaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xFFFFC26A)));
      Class[] secondWriterTypes = {int.class, byte[].class, int.class, int.class};
      Object[] secondWriterArguments = {right, out, outOffset + blockSize, blockSize};
      short secondWriterKey = (short) (ZetaSeed.value() ^ 0xFFFFB215);
      int[] secondWriterChars = new int["".length()];
      CodePointIterator secondWriterIterator = new CodePointIterator("");
      int secondWriterLength = 0;
      while (secondWriterIterator.hasNext()) {
        int codePoint = secondWriterIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        secondWriterChars[secondWriterLength] = codec.fromValue(codec.toValue(codePoint) - (secondWriterKey + secondWriterLength));
        secondWriterLength++;
      }
      Method writeRight = secondWriterClass.getDeclaredMethod(
          new String(secondWriterChars, 0, secondWriterLength), secondWriterTypes);
      try {
        writeRight.setAccessible(true);
        writeRight.invoke(null, secondWriterArguments);
        // Returned only after both halves have been written.
        return blockSize * 2;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    } catch (Throwable thrown) {
      // Catches everything, including the causes unwrapped above, and rethrows it unchanged, so
      // checked exceptions outside the throws clause still reach the caller.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public int decode(byte[] data, int dataOffset, byte[] out, int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      int blockSize = settings.halfSize;
      int readerMask = EtaSeed.value() ^ 0x97946B4F;
      short readerClassKey = (short) (readerMask ^ EpsilonSeed.value());
      int[] readerChars = new int["".length()];
      CodePointIterator readerIterator = new CodePointIterator("");
      int readerLength = 0;
      while (readerIterator.hasNext()) {
        int codePoint = readerIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        readerChars[readerLength] = codec.fromValue(codec.toValue(codePoint) - (readerClassKey * 2 + readerLength));
        readerLength++;
      }
      Class<?> readerClass = Class.forName(new String(readerChars, 0, readerLength));
      Class[] readerTypes = new Class[3];
      readerTypes[0] = byte[].class;
      readerTypes[1] = int.class;
      // index and array length are derived from seed values at run time
      readerTypes[DeltaSeed.value() ^ 0x0BA5B6E2] = int.class;
      Object[] readerArguments = new Object[Sequence.nextInt() ^ 0x97D58B02];
      readerArguments[0] = data;
      readerArguments[1] = dataOffset;
      readerArguments[2] = blockSize;
      int nameMask = BetaSeed.value() ^ 0x3609475D;
      Method readLeft = readerClass.getDeclaredMethod(
          GammaDecoder.decode("", (short) (nameMask ^ ZetaSeed.value())), readerTypes);
      Object leftResult;
      try {
        readLeft.setAccessible(true);
        leftResult = readLeft.invoke(null, readerArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int left = (Integer) leftResult;

      // Unlike encode, dataOffset itself is left unchanged and the right half's offset is computed
      // separately.
      int rightOffset = dataOffset + blockSize;
      short secondClassKey = (short) (0x5105 ^ AlphaSeed.value());
      short secondClassBias = (short) (0x553E ^ AlphaSeed.value());
      int[] secondClassChars = new int["".length()];
      CodePointIterator secondClassIterator = new CodePointIterator("");
      int secondClassLength = 0;
      while (secondClassIterator.hasNext()) {
        int codePoint = secondClassIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        secondClassChars[secondClassLength] =
            codec.fromValue(secondClassKey + secondClassLength + codec.toValue(codePoint) - secondClassBias);
        secondClassLength++;
      }
      Class<?> secondReaderClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
      Class[] secondReaderTypes = {byte[].class, int.class, int.class};
      Object[] secondReaderArguments = {data, rightOffset, blockSize};
      short secondMethodKey = (short) (EpsilonSeed.value() ^ 0x3ABB);
      short secondMethodStep = (short) (0x71F6 ^ EpsilonSeed.value());
      int[] secondMethodChars = new int["".length()];
      CodePointIterator secondMethodIterator = new CodePointIterator("");
      int secondMethodLength = 0;
      while (secondMethodIterator.hasNext()) {
        int codePoint = secondMethodIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        short[] keyTable = KeyTable.VALUES;
        short tableKey = keyTable[secondMethodLength % keyTable.length];
        secondMethodChars[secondMethodLength] = codec.fromValue(
            codec.toValue(codePoint) - (tableKey ^ (secondMethodLength * secondMethodStep + secondMethodKey)));
        secondMethodLength++;
      }
      Method readRight = secondReaderClass.getDeclaredMethod(
          new String(secondMethodChars, 0, secondMethodLength), secondReaderTypes);
      Object rightResult;
      try {
        readRight.setAccessible(true);
        rightResult = readRight.invoke(null, secondReaderArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
      int right = (Integer) rightResult;

      // The loop variable is each round-key value itself, not an index. Each round sets right =
      // key ^ (helper(right, offset) + left), then left = right ^ helper(previous left, stride).
      for (int i : this.table) {
        int offset = this.settings.offset;
        short mixClassKey = (short) (0xFFFF898F ^ GammaSeed.value());
        int[] mixClassChars = new int["".length()];
        CodePointIterator mixClassIterator = new CodePointIterator("");
        int mixClassLength = 0;
        while (mixClassIterator.hasNext()) {
          int codePoint = mixClassIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          mixClassChars[mixClassLength] = codec.fromValue(codec.toValue(codePoint) - (mixClassKey ^ mixClassLength));
          mixClassLength++;
        }
        Class<?> mixClass = Class.forName(new String(mixClassChars, 0, mixClassLength));
        Class[] mixTypes = {int.class, int.class};
        Object[] mixArguments = {right, offset};
        Method mix = mixClass.getDeclaredMethod(
            MuDecoder.decode("", (short) (BetaSeed.value() ^ 0xFFFFA62C), (short) (BetaSeed.value() ^ 0xFFFFF65F)),
            mixTypes);
        Object mixed;
        try {
          mix.setAccessible(true);
          mixed = mix.invoke(this, mixArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        int sum = (Integer) mixed;
        // Uses left from before this round; left is replaced only at the end of the round, after
        // the stride helper has read it.
        sum += left;
        right = i ^ sum;

        int stride = this.settings.stride;
        short shiftClassKey = (short) (AlphaSeed.value() ^ 0x7A69);
        Class<?> shiftClass = Class.forName(
            EpsilonDecoder.decode("", shiftClassKey, (short) (0x65F7 ^ AlphaSeed.value())));
        Class[] shiftTypes = {int.class, int.class};
        Object[] shiftArguments = {left, stride};
        short shiftKey = (short) (EtaSeed.value() ^ 0x6144);
        short shiftStep = (short) (EtaSeed.value() ^ 0x0BA3);
        int[] shiftChars = new int["".length()];
        CodePointIterator shiftIterator = new CodePointIterator("");
        int shiftLength = 0;
        while (shiftIterator.hasNext()) {
          int codePoint = shiftIterator.nextCodePoint();
          CodePointCodec codec = CodePointCodec.of(codePoint);
          shiftChars[shiftLength] = codec.fromValue(codec.toValue(codePoint) - ((shiftLength * shiftStep) ^ shiftKey));
          shiftLength++;
        }
        Method shift = shiftClass.getDeclaredMethod(new String(shiftChars, 0, shiftLength), shiftTypes);
        Object shifted;
        try {
          shift.setAccessible(true);
          shifted = shift.invoke(this, shiftArguments);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
        // The new right computed above feeds the new left, so right must be updated before this
        // line.
        left = right ^ (Integer) shifted;
      }

      short writerKey = (short) (0xFFFFEE4C ^ GammaSeed.value());
      short writerBias = (short) (GammaSeed.value() ^ 0xFFFFD924);
      int[] writerChars = new int["".length()];
      CodePointIterator writerIterator = new CodePointIterator("");
      int writerLength = 0;
      while (writerIterator.hasNext()) {
        int codePoint = writerIterator.nextCodePoint();
        CodePointCodec codec = CodePointCodec.of(codePoint);
        writerChars[writerLength] = codec.fromValue(codec.toValue(codePoint) - (writerKey + writerLength) + writerBias);
        writerLength++;
      }
      Class<?> writerClass = Class.forName(new String(writerChars, 0, writerLength));
      Class[] writerTypes = {int.class, byte[].class, int.class, int.class};
      Object[] writerArguments = {left, out, outOffset, blockSize};
      Method writeLeft = writerClass.getDeclaredMethod(
          ThetaDecoder.decode("", (short) (ZetaSeed.value() ^ 0xFFFF8D00)), writerTypes);
      try {
        writeLeft.setAccessible(true);
        writeLeft.invoke(null, writerArguments);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }

      // The right half is written directly after the left half in out.
      int rightOutOffset = outOffset + blockSize;
      Class<?> secondWriterClass = Class.forName(
          DeltaDecoder.decode("", (short) (0x3706 ^ EtaSeed.value()), (short) (0x1B4F ^ EtaSeed.value())));
      Class[] secondWriterTypes = {int.class, byte[].class, int.class, int.class};
      Object[] secondWriterArguments = {right, out, rightOutOffset, blockSize};
      Method writeRight = secondWriterClass.getDeclaredMethod(
          NuDecoder.decode("", (short) (AlphaSeed.value() ^ 0x671C), (short) (0x3AD3 ^ AlphaSeed.value())),
          secondWriterTypes);
      try {
        writeRight.setAccessible(true);
        writeRight.invoke(null, secondWriterArguments);
        return blockSize * 2;
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at run time, so the throwable is thrown as is; the
    // RuntimeException return type lets callers write throw sneakyThrow(x), which the compiler
    // treats as ending the path, though the method never returns.
    throw (T) thrown;
  }
}
