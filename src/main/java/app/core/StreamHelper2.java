/*
 * Static helpers that null-check their arguments and then build wrappers. One pairs an Iterable
 * with a Function in an ObjectStream wrapped by TaskRunner2. The other wraps a FieldMap in a
 * FilteredMap with a predicate, using IterableAdapter2.INSTANCE as the key extractor. Both go
 * through one keyed switch, where remainders that match no case return null.
 */
package app.core;

public class StreamHelper2 {
   public static long KEY = -6671519529404341862L;

   public static BaseCallable mapIterable(Iterable iterable, Function function) {
      return (BaseCallable)dispatch(382454, iterable, function);
   }

   // Picks the operation from the remainder of the call key.
   public static Object dispatch(int key, Object... args) {
      Object result;
      switch(key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 2: {
            Iterable iterable = (Iterable)args[0];
            Function function = (Function)args[1];
            // The function is checked before the iterable, so when both are null the function's
            // message is the one thrown.
            AutoCloseableHelper.requireNonNull(function, StringDecoder.decode("", (short)(KeyProvider2.nextInt3() ^ 0x979)));
            short shift = (short)(SeedSource.getSeedIndex() ^ 0x20ac);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;

            while(iterator.hasNext()) {
               int codePoint = iterator.nextChar();
               CharCodec codec = CharCodec.forCode(codePoint);
               codePoints[index] = codec.decodeStep(shift + shift + index + codec.encodeStep(codePoint));
               index++;
            }

            AutoCloseableHelper.requireNonNull(iterable, new String(codePoints, 0, index));
            // mapIterable casts this TaskRunner2 wrapper around the new ObjectStream to
            // BaseCallable.
            result = TaskRunner2.wrap(new ObjectStream<>(iterable, function));
            break;
         }
         case 3: {
            FieldMap source = (FieldMap)args[0];
            Predicate2 predicate = (Predicate2)args[1];
            int seed = KeyProvider.nextInt2();
            // The source is checked before the predicate, so a null source fails before the
            // predicate's message is even built.
            NullGuard.checkNotNull(source, TextDecoder.decode("", (short)((seed | 0xffffbfbb) & (~seed | ~-16453))));
            short shift = (short)(KeyProvider2.nextInt3() ^ 0x5cb2);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;

            while(iterator.hasNext()) {
               int codePoint = iterator.nextChar();
               CharCodec codec = CharCodec.forCode(codePoint);
               codePoints[index] = codec.decodeStep(codec.encodeStep(codePoint) - (shift + index));
               index++;
            }

            NullGuard.checkNotNull(predicate, new String(codePoints, 0, index));
            // The FilteredMap gets the source, the predicate and the shared IterableAdapter2
            // instance as its key extractor.
            result = (FieldMap)new FilteredMap<>(source, predicate, (KeyExtractor)IterableAdapter2.INSTANCE);
            break;
         }
         default:
            return null;
      }

      return result;
   }

   public static final FieldMap wrapSource(FieldMap source, Predicate2 predicate) {
      return (FieldMap)dispatch(481365, source, predicate);
   }
}
