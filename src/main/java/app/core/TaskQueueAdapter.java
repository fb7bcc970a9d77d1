/*
 * Adapts PdfSettings to a key-value store whose value is an AccessMode. get reads through
 * PdfSettings.getTailLink, and put writes through PdfSettings.setOwnerLink, after casting the
 * Object key and value to those types. A static router also converts a digit to its character in a
 * radix from 2 to 36. On bad input it throws IllegalArgumentException with a message built from
 * embedded text plus the offending values. Both routers reduce the key modulo a value built from
 * RandomSeeds.nextInt3().
 */
package app.core;

public final class TaskQueueAdapter implements KeyValueStore2 {

   public AccessMode getOwnerLink(PdfSettings pdfSettings) {
      return PdfSettings.getTailLink(pdfSettings);
   }

   public void setOwnerLink(PdfSettings pdfSettings, AccessMode accessMode) {
      PdfSettings.setOwnerLink(pdfSettings, accessMode);
   }

   @Override
   public Object get(Object key) {
      // A key of another type throws ClassCastException at the cast; a null key passes the cast.
      return this.getOwnerLink((PdfSettings) key);
   }

   @Override
   public void put(Object key, Object value) {
      this.setOwnerLink((PdfSettings) key, (AccessMode) value);
   }

   public static final char decodeChar(int digit, int radix) {
      // The routed case returns a boxed Character, which is unboxed here.
      return (Character) TaskQueueAdapter.dispatchStatic(619840, digit, radix);
   }

   // Routes an operation key to its static implementation.
   public static Object dispatchStatic(int index, Object... args) {
      switch (index % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 4 : {
            int digit = (Integer) args[0];
            int radix = (Integer) args[1];
            // Radix is checked before the digit, so a bad radix is reported even when the digit is
            // also bad.
            if (new IntBounds(2, 36).contains(radix)) {
               if (digit >= 0 && digit < radix) {
                  int code;
                  // Digits 0-9 map to '0'..'9', and 10 and up map to upper-case letters; digit 11
                  // in radix 16 gives 'A' + 1 = 'B'.
                  if (digit < 10) {
                     code = digit + '0';
                  } else {
                     code = (char) (digit + 'A') - 10;
                  }
                  return (char) code;
               }
               // Invalid digit: builds the error message from embedded text.
               StringBuilder builder = new StringBuilder();
               int maskSeed = MaskSeed.value();
               // key is built from MaskSeed with fixed masks; each position adds key plus its
               // index n.
               short key = (short) (~-27682 & maskSeed | ~maskSeed & ~0x6c21);
               int[] codes = new int["".length()];
               CodePointReader reader = new CodePointReader("");
               int length = 0;
               while (reader.hasNext()) {
                  int codePoint = reader.next();
                  GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                  int decoded = codec.decode(codePoint);
                  codes[length] = codec.encode(key + length + decoded);
                  length++;
               }
               // The message is laid out as prefix text, the digit, suffix text, then the radix.
               StringBuilder withDigit = builder.append(new String(codes, 0, length)).append(digit);
               short base = (short) (ShiftSeed.value() ^ 0xffffe859);
               int shiftSeed = ShiftSeed.value();
               short mask = (short) (~-14672 & shiftSeed | ~shiftSeed & ~0x394f);
               int[] suffixCodes = new int["".length()];
               CodePointReader suffixReader = new CodePointReader("");
               int suffixLength = 0;
               while (suffixReader.hasNext()) {
                  int codePoint = suffixReader.next();
                  GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                  int decoded = codec.decode(codePoint);
                  // Each suffix position adds base + n and subtracts mask.
                  suffixCodes[suffixLength] = codec.encode(base + suffixLength + decoded - mask);
                  suffixLength++;
               }
               String message = withDigit.append(new String(suffixCodes, 0, suffixLength)).append(radix).toString();
               throw new IllegalArgumentException(message);
            }
            // Invalid radix: builds the error message from embedded text.
            StringBuilder builder = new StringBuilder();
            int firstSeed = MaskSeed.value();
            // Two MaskSeed reads give offset and step for a per-position shift that is XORed with
            // the cyclic KeyTable entry.
            short offset = (short) ((firstSeed | 0xffff842a) & (~firstSeed | ~-31702));
            int secondSeed = MaskSeed.value();
            short step = (short) ((secondSeed | 0xffff8ee7) & (~secondSeed | ~-28953));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
               int decoded = codec.decode(codePoint);
               short[] keys = KeyTable.keys;
               short tableKey = keys[length % keys.length];
               int shift = length * step + offset;
               codes[length] = codec.encode(decoded - (shift ^ tableKey));
               length++;
            }
            // The message is laid out as prefix text, the radix, then trailing text.
            StringBuilder withRadix = builder.append(new String(codes, 0, length)).append(radix);
            int padSeed = PadSeed.value();
            String message = withRadix.append(StringDecoder.decode("",
                    (short) (~-5881 & padSeed | ~padSeed & ~0x16f8))).toString();
            throw new IllegalArgumentException(message);
         }
         default : {
            return null;
         }
      }
   }

   @Override
   public Object fnv1h(int index, Object... args) {
      Object result = null;

      // Cases 1 and 937 return a value, while 2 and 5935 write and return null. Case 5935 is last,
      // so it needs no break.
      switch (index % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 1 : {
            result = this.getOwnerLink((PdfSettings) args[0]);
            break;
         }
         case 2 : {
            this.setOwnerLink((PdfSettings) args[0], (AccessMode) args[1]);
            break;
         }
         case 937 : {
            result = this.get((Object) args[0]);
            break;
         }
         case 5935 : {
            this.put((Object) args[0], (Object) args[1]);
         }
      }

      return result;
   }
}
