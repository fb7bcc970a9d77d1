/*
 * Bundles two static helpers and one instance handler behind keyed dispatch methods, where each
 * key is reduced modulo a seed-derived value to pick a case. One static case checks its arguments
 * for null and then builds a running fold of a short array through a combiner, keeping each
 * intermediate result. The other static case checks a character sequence and hands it to a
 * chunking helper. The instance case reads a position from a property map, with a fallback
 * property, and pushes it into the wrapped caption view.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher2 implements DispatchCallback {
  /**
   * Caption view that receives the position read from a listener's property map.
   */
  public final CaptionView dispatcher;

  public EventDispatcher2(CaptionView captionView) {
    this.dispatcher = captionView;
  }

  /**
   * Unmatched reduced keys return null, so callers get null rather than an exception for an
   * unknown key.
   */
  public static Object staticDispatch(int txId, Object ... args)
  {
     Object result;
     switch (txId % (0x7c9f1820 ^ DispatchSeed.getSeedIndex()))
     {
        case 2:
        {
           short[] values = (short[]) args[0];
           Combiner combiner = (Combiner) args[1];
           int key1 = DecodeSeed.getSeedIndex();
           Preconditions2.checkNotNull(values, TextDecoder.decodeText("",
                   (short) ((key1 | 0xffff8a29) & (~key1 | ~-30167))));

           int key2 = LabelSeed.getSeedIndex();
           short base = (short) ((key2 | 0xffffcb79) & (~key2 | ~-13447));
           short step = (short) (LabelSeed.getSeedIndex() ^ 0xffff937d);
           int[] chars = new int["".length()];
           StringCharReader reader = new StringCharReader("");
           int index = 0;
           // Decodes the message for the null check of the combiner.
           while (reader.hasNext()) {
              int current = reader.nextChar();
              CodecBase codec = CodecBase.forCode(current);
              int code = codec.encodeStep(current);
              short[] table = JsonMapAccessor.decodeTable;
              short mask = table[index % table.length];
              // (x & x) + (x | x) equals x + x, so for a base of 5 this gives 10.
              int doubled = (base & base) + (base | base);
              int offset = index * step;
              // (a & b) + (a | b) equals a + b, and the next line's (m | s) & (~m | ~s) equals m
              // XOR s.
              int shift = (doubled & offset) + (doubled | offset);
              int mixed = (mask | shift) & (~mask | ~shift);
              chars[index] = codec.decodeStep((mixed & code) + (mixed | code));
              // (i & 1) + (i | 1) equals i + 1; for index 2 it is 0 + 3 = 3, and for index 3 it is
              // 1 + 3 = 4.
              index = (index & 1) + (index | 1);
           }
           Preconditions2.checkNotNull(combiner, new String(chars, 0, index));

           // An empty array skips the combiner entirely and returns whatever
           // TextFormatter.getItems yields.
           if (DoubleIterable.isEmpty(values)) {
              result = TextFormatter.getItems();
              break;
           }
           // Running fold: every intermediate result of the combiner is collected.
           short accumulator = BigDecimalSum.getAtIndex(values, 0);
           ArrayList list = new ArrayList<>(values.length);
           list.add(ShortConverter.fromShort(accumulator));
           int length = values.length;
           int position = 1;
           while (position < length) {
              // The combiner's result is cast to ShortConverter, so a combiner returning any other
              // type fails here with a ClassCastException.
              accumulator = ((ShortConverter) combiner.combine(ShortConverter.fromShort(accumulator),
                      ShortConverter.fromShort(BigDecimalSum.getAtIndex(values, position)))).shortValue();
              list.add(ShortConverter.fromShort(accumulator));
              // Adds one to the position without the + operator.
              int carry = 1;
              while (carry != 0) {
                 // Trace for position 3: sum 2 and carry 2, then sum 0 and carry 4, then sum 4 and
                 // carry 0, so the loop ends with position 4.
                 int sum = position ^ carry;
                 carry = (position & carry) << 1;
                 position = sum;
              }
           }
           result = (List) list;
           break;
        }
        case 3:
        {
           CharSequence sequence = (CharSequence) args[0];
           int size = (Integer) args[1];
           int key = TextSeed.getSeedIndex();
           // Since ~-3084 is 0xc0b, this picks the bits where key and 0xc0b agree, i.e. the
           // complement of key XOR 0xc0b.
           short base = (short) (~-3084 & key | ~key & ~0xc0b);
           short step = (short) (TextSeed.getSeedIndex() ^ 0xfffff142);
           int[] chars = new int["".length()];
           StringCharReader reader = new StringCharReader("");
           int index = 0;
           // Decodes the message for the null check of the sequence.
           while (reader.hasNext()) {
              int current = reader.nextChar();
              CodecBase codec = CodecBase.forCode(current);
              int code = codec.encodeStep(current);
              int sum = base;
              int carry = index;
              // Carry-propagating addition, so sum ends as base + index; the step loop below then
              // adds step the same way.
              while (carry != 0) {
                 int partial = sum ^ carry;
                 carry = (sum & carry) << 1;
                 sum = partial;
              }
              int shifted = sum + code;
              int stepCarry = step;
              while (stepCarry != 0) {
                 int partial = shifted ^ stepCarry;
                 stepCarry = (shifted & stepCarry) << 1;
                 shifted = partial;
              }
              chars[index] = codec.decodeStep(shifted);
              index = (index & 1) + (index | 1);
           }
           Preconditions2.checkNotNull(sequence, new String(chars, 0, index));
           // The size is passed through unchecked, so any limit on it is up to the chunking
           // helper.
           result = FileEnumerator.chunkedSequence(sequence, size, (KeyExtractor) CharSequenceMapper.INSTANCE);
           break;
        }
        default:
        {
           return null;
        }
     }
     return result;
  }

   public Object dispatch(int txId, Object ... args)
   {
      switch (txId % (0x7c9f1820 ^ DispatchSeed.getSeedIndex()))
      {
         case 6551:
         {
            PropertyMap binding = (PropertyMap) args[0];
            int seedIndex = DispatchSeed.getSeedIndex();
            // The two literals are equal, so this expression is seedIndex XOR 0x591c.
            short base = (short) ((seedIndex | 0x591c) & (~seedIndex | ~22812));
            short step = (short) (DispatchSeed.getSeedIndex() ^ 0x6e4b);
            int[] chars = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            // Decodes the name of the property to read.
            while (reader.hasNext())
            {
               int current = reader.nextChar();
               CodecBase codec = CodecBase.forCode(current);
               int code = codec.encodeStep(current);
               int offset = index * step;
               // ~base & offset | ~offset & base is base XOR offset, so each code is lowered by
               // base XOR (index * step).
               chars[index] = codec.decodeStep(code - (~base & offset | ~offset & base));
               index = (index & 1) + (index | 1);
            }
            int progressValueInMilliseconds = binding.getInt(new String(chars, 0, index));
            // Falls back to a second property when the first one is missing.
            int position = progressValueInMilliseconds == -1
                    ? binding.getInt(ObservableWrapper6.decodeString("",
                            (short) (DecodeSeed.getSeedIndex() ^ 0xffffa880),
                            (short) (DecodeSeed.getSeedIndex() ^ 0xffffd43c)))
                    : progressValueInMilliseconds;
            // updatePosition is static and gets the wrapped caption view passed in explicitly.
            CaptionView.updatePosition(this.dispatcher, position);
            return null;
         }
         default:
         {
            return null;
         }
      }
   }

  public static final List instantiate(short[] values, Combiner combiner) {
     // Forwards to staticDispatch with a fixed key, and the seed-derived modulus decides which
     // case runs.
     return (List) staticDispatch(178040, values, combiner);
  }

  public static final ElementIterable skip(CharSequence sequence, int size) {
     // Same routing as instantiate: the returned value is cast to ElementIterable.
     return (ElementIterable) staticDispatch(468177, sequence, size);
  }

  public Object dispatchCall(int txId, Object ... args) {
     return dispatch(txId, args);
  }

  @Override
  @Default
  public void setListener(PropertyMap listener) {
      // Routes the map through the instance dispatch, where the position read from it is pushed
      // into the caption view.
      dispatch(428567, listener);
  }
}
