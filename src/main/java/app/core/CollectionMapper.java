/*
 * Adapts a four-argument function to a one-argument call that takes an array, and maps elements
 * with their indexes into a collection. Both the instance path (apply to invoke) and the static
 * path (collectInto to invokeStatic) choose a case by reducing the given index modulo a value
 * built from RandomSeeds.nextInt3(). A case that does not match returns null. The static path
 * null-checks all three arguments before it touches any element.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionMapper implements ThrowingFunction3 {
   /**
    * Function that receives the four array elements in array order.
    */
   public final QuadFunction delegate;

   public CollectionMapper(QuadFunction delegate) {
      this.delegate = delegate;
   }

   /**
    * Any Throwable raised here, checked or not, is rethrown unchanged through sneakyRethrow, so
    * callers see the original exception rather than a wrapper.
    */
   private Object invoke(int index, Object... args) {
      try {
         switch(index % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 457:
               Object[] values = (Object[])args[0];
               // Exactly four values are required; a shorter or longer array fails here before the
               // delegate is called, with the actual length appended to the message.
               if (values.length != 4) {
                  throw new IllegalArgumentException(
                     StringDecoderA.decryptString("", (short)(Sequence.nextInt() ^ -16113), (short)(Sequence.nextInt() ^ -746)) + values.length
                  );
               }

               return this.delegate.apply(values[0], values[1], values[2], values[3]);
            default:
               return null;
         }
      } catch (Throwable thrown) {
         throw sneakyRethrow(thrown);
      }
   }

   @Override
   public Object apply(Object values) throws Exception {
      return this.invoke(653263, values);
   }

   // Maps each element together with its index and adds every resulting group to the destination.
   public static final Collection collectInto(ElementIterable elements, Collection destination, Combiner combiner) {
      return (Collection)invokeStatic(619838, elements, destination, combiner);
   }

   /**
    * The unchecked cast to T lets a checked exception escape without being declared. The
    * RuntimeException return type only lets callers write throw, since this method never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Reduces the index the same way as invoke; an unmatched case returns null rather than failing.
    */
   public static Object invokeStatic(int index, Object... args) {
      switch(index % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 2:
            ElementIterable elements = (ElementIterable)args[0];
            Collection destination = (Collection)args[1];
            Combiner combiner = (Combiner)args[2];
            int seed = MersenneTwisterRandom.randomInt();
            // Each null-check message is built by passing every character from a StringCharReader
            // through CodecBase, with keys taken from seed sources.
            MessageTask.checkNotNull(
               elements, UserCheckboxListener.decodeText("", (short)((seed | -21221) & (~seed | 21220)))
            );
            short key = (short)(SeedState.getSeedIndex() ^ 5535);
            int[] decoded = new int[""
               .length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;

            while(reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int step = codec.encodeStep(ch);
               decoded[length] = codec.decodeStep(key + length + step);
               length++;
            }

            MessageTask.checkNotNull(destination, new String(decoded, 0, length));
            int seed2 = SeedStore.classSeed();
            short key2 = (short)((seed2 | -32587) & (~seed2 | 32586));
            int seed3 = SeedStore.classSeed();
            short offset = (short)((seed3 | -12908) & (~seed3 | 12907));
            int[] decoded2 = new int[""
               .length()];
            StringCharReader reader2 = new StringCharReader("");
            int length2 = 0;

            while(reader2.hasNext()) {
               int ch = reader2.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int step = codec.encodeStep(ch);
               decoded2[length2] = codec.decodeStep(key2 + length2 + step - offset);
               length2++;
            }

            MessageTask.checkNotNull(combiner, new String(decoded2, 0, length2));
            // Counts from zero, so the first element is combined with index 0, the second with 1,
            // and so on.
            int elementIndex = 0;

            for(Iterator iterator = elements.iterator(); iterator.hasNext(); ) {
               Object element = iterator.next();
               int nextIndex = elementIndex + 1;
               // The index only goes negative after incrementing past Integer.MAX_VALUE, so this
               // stops the loop with an arithmetic error rather than passing a wrapped index on.
               if (elementIndex < 0) {
                  TextSearch2.throwArithmetic();
               }

               // The combiner's result must be an ElementIterable; all of its items are appended,
               // so one element can add zero, one or many entries to the destination.
               SequenceEqualSource.addAll(destination, (ElementIterable)combiner.combine(elementIndex, element));
               elementIndex = nextIndex;
            }

            // The caller's own destination is returned, now holding everything added during the
            // loop.
            return destination;
         default:
            return null;
      }
   }

   /**
    * Sends outside dispatch calls to the instance switch, which uses the same index reduction.
    */
   @Override
   public Object invokeDispatch(int index, Object... args) {
      return this.invoke(index, args);
   }
}
