/*
 * Formats an unsigned int in a given radix, takes the first n elements of an int array as a list,
 * and, as a dispatch callback, updates a custom control bar from a property map. Each public entry
 * point passes a fixed opcode and its arguments to a shared switch method: formatImpl for the
 * static helpers, checkEntry for the instance callback. That method reduces the opcode by a
 * computed modulus and runs the matching case. Strings used in checks and messages are built at
 * run time by shifting the code points of an input string by keys drawn from number sources.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParamFormatter implements DispatchCallback {
  public final CustomControlBar source;

  public ParamFormatter(CustomControlBar source) {
    this.source = source;
  }

  public static Object formatImpl(int opcode, Object... p0) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
        // The int is widened to long and masked with 0xffffffffL, so negative values print as
        // their unsigned magnitude: -1 in radix 10 becomes 4294967295. The radix is first passed
        // through AsyncInvoker.requireValidDigit.
        String text = Long.toString((Integer) p0[0] & 0xffffffffL,
            AsyncInvoker.requireValidDigit((Integer) p0[1]));
        short textKey = (short) (Sequence.nextInt() ^ -22046);
        int[] textCodes = new int["".length()];
        CodePointReader textReader = new CodePointReader("");
        int textIndex = 0;
        while (textReader.hasNext()) {
          int codePoint = textReader.nextCodePoint();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          // Each input code point is decoded, lowered by twice the key plus its position, and
          // re-encoded. textIndex counts the filled slots, so the new String covers only those.
          textCodes[textIndex] = codec.encode(codec.decode(codePoint) - (textKey + textKey + textIndex));
          textIndex++;
        }
        // ResultGuard checks the formatted text against the built string before the text is
        // returned.
        ResultGuard.checkResult(text, new String(textCodes, 0, textIndex));
        return text;
      }
      case 3: {
        int[] thenList = (int[]) p0[0];
        int then1 = (Integer) p0[1];
        short nameKey = (short) (VectorIterator.nextInt() ^ -25682);
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
          int codePoint = nameReader.nextCodePoint();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          nameCodes[nameIndex] = codec.encode(codec.decode(codePoint) + nameKey + nameIndex);
          nameIndex++;
        }
        MessageTask.checkNotNull(thenList, new String(nameCodes, 0, nameIndex));
        // Despite its name, isZero holds for every non-negative count. Only a negative count
        // reaches the else branch, which throws.
        boolean isZero = (then1 >= 0);
        if (isZero) {
          if (then1 == 0) {
            // A count of zero returns TextFormatter.getItems() without reading the array.
            return TextFormatter.getItems();
          }
          // A count at or past the length returns the whole array through StringList2.toList, so a
          // count of 5 on a 3-element array gives all three.
          if (then1 >= thenList.length) {
            return StringList2.toList(thenList);
          }
          if (then1 == 1) {
            return ListFactory.singleton(thenList[0]);
          }
          // Here 1 < then1 < length, so the loop always breaks on reaching then1 before the array
          // ends. For {7, 8, 9} and a count of 2, the result is [7, 8].
          List<Integer> target = new ArrayList<>(then1);
          int count = 0;
          for (int source : thenList) {
            target.add(source);
            if (++count == then1) {
              break;
            }
          }
          return target;
        } else {
          // The exception message is built around the bad count. The prefix is shifted by key plus
          // position minus a second shift. Each suffix shift mixes a KeyTable entry, cycled by
          // position, with position times step plus base.
          short prefixKey = (short) (IntSource.nextInt() ^ -30241);
          short prefixShift = (short) (IntSource.nextInt() ^ -31579);
          int[] prefixCodes = new int["".length()];
          CodePointReader prefixReader = new CodePointReader("");
          int prefixIndex = 0;
          while (prefixReader.hasNext()) {
            int codePoint = prefixReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            prefixCodes[prefixIndex] =
                codec.encode(prefixKey + prefixIndex + codec.decode(codePoint) - prefixShift);
            prefixIndex++;
          }
          String prefix = new String(prefixCodes, 0, prefixIndex);
          short suffixBase = (short) (Sequence.nextInt() ^ -13259);
          short suffixStep = (short) (Sequence.nextInt() ^ -23153);
          int[] suffixCodes = new int["".length()];
          CodePointReader suffixReader = new CodePointReader("");
          int suffixIndex = 0;
          while (suffixReader.hasNext()) {
            int codePoint = suffixReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] shifts = KeyTable.shifts;
            short shift = shifts[suffixIndex % shifts.length];
            suffixCodes[suffixIndex] =
                codec.encode(value - (shift ^ (suffixIndex * suffixStep + suffixBase)));
            suffixIndex++;
          }
          throw new IllegalArgumentException(
              prefix + then1 + new String(suffixCodes, 0, suffixIndex));
        }
      }
    }
    return null;
  }

  public static final String formatUnsigned(int value, int radix) {
    // formatImpl returns an Object, so the result is cast back to String here.
    return (String) app.core.ParamFormatter.formatImpl(415424, value, radix);
  }

  public static final List takeFirst(int[] thenList, int then1) {
    // A negative then1 makes this call throw IllegalArgumentException, with the count embedded in
    // the message.
    return (List) app.core.ParamFormatter.formatImpl(26379, thenList, then1);
  }

  private Object checkEntry(int opcode, Object... args) {
    switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6551:
        PropertyMap properties = (PropertyMap) args[0];
        // Any bad cast below ends in the reset after this block.
        fallback: {
          Map<String, Object> map;
          try {
            // If reading the map throws ClassCastException, control leaves the labeled block and
            // reaches the reset below.
            map = properties.properties;
          } catch (ClassCastException e) {
            break fallback;
          }
          short titleKey = (short) (DispatchReceiver.getInt() ^ -27903);
          int[] titleCodes = new int["".length()];
          CodePointReader titleReader = new CodePointReader("");
          int titleIndex = 0;
          while (titleReader.hasNext()) {
            int codePoint = titleReader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            titleCodes[titleIndex] = codec.encode(codec.decode(codePoint) - (titleKey ^ titleIndex));
            titleIndex++;
          }
          String title = new String(titleCodes, 0, titleIndex);
          try {
            // resumed becomes true only when the value under the built key is a list with more
            // than one element, so a missing entry or a list of zero or one gives false.
            // Visibility is then refreshed from getSize, and the method returns before the reset.
            // A value that is not a List throws ClassCastException, which the empty catch absorbs,
            // so it falls through to the reset.
            List<?> tracks = (List) map.get(title);
            source.resumed = (tracks != null && tracks.size() > 1);
            source.setVisibility(source.getSize());
            return null;
          } catch (ClassCastException e) {
          }
        }
        // Both cast-failure paths end here with resumed cleared and no visibility update.
        source.resumed = false;
        String tag = CustomControlBar.label;
        short messageKey = (short) (RandomSource.nextInt2() ^ -14307);
        short messageStep = (short) (RandomSource.nextInt2() ^ -26733);
        int[] messageCodes = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageIndex = 0;
        while (messageReader.hasNext()) {
          int codePoint = messageReader.nextCodePoint();
          GlyphCodec codec = GlyphCodec.of(codePoint);
          int value = codec.decode(codePoint);
          short[] shifts = KeyTable.shifts;
          short shift = shifts[messageIndex % shifts.length];
          int mask = shift ^ (messageKey + messageKey + messageIndex * messageStep);
          messageCodes[messageIndex] = codec.encode(mask + value);
          messageIndex++;
        }
        // The message is built but not used.
        new String(messageCodes, 0, messageIndex);
    }
    return null;
  }

  @Override
  public Object dispatch80(int opcode, Object... args) {
    return checkEntry(opcode, args);
  }

  @Override
  @Default
  public void setListener(PropertyMap properties) {
    // setListener passes a fixed opcode with the map into the same switch that dispatch80 uses.
    checkEntry(619793, properties);
  }
}
