/*
 * Filters a publisher's items by a predicate and right-folds char arrays. Subscribing goes through
 * subscribeActual to invoke, which wraps the downstream subscriber in a FilteringBuffer together
 * with the predicate and subscribes that buffer to the source. Indexes that do not match a local
 * case fall through to the parent's dispatch. findLastChar checks both arguments for null and then
 * folds from the last character toward the first.
 */
package app.core;

public final class FilteringStream<T> extends SourceWrapper2<T, T> {
   /**
    * Handed to every FilteringBuffer created on subscription; this class never calls it directly.
    */
   public final Predicate<? super T> predicate;

   public FilteringStream(Publisher<T> source, Predicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(Subscriber2<? super T> subscriber) {
      // Each subscription creates a fresh FilteringBuffer, so no filtering state is shared between
      // subscribers.
      this.invoke(296911, subscriber);
   }

   public Object invoke(int index, Object... args) {
      int reduced = index % (2090801184 ^ RandomSeeds.nextInt3());
      switch(reduced) {
         case 181:
            Subscriber2 subscriber = (Subscriber2)args[0];
            this.source.subscribe(new FilteringBuffer<>(subscriber, this.predicate));
            return null;
         default:
            // Calls the parent's invokeDispatch explicitly, since this class's own override sends
            // calls back into invoke and would loop.
            return super.invokeDispatch(reduced, args);
      }
   }

   // Folds the characters from right to left; null when the array is empty.
   public static final Character findLastChar(char[] chars, Folder folder) {
      return (Character)invokeStatic(540973, chars, folder);
   }

   public static Object invokeStatic(int index, Object... args) {
      switch(index % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 265:
            char[] chars = (char[])args[0];
            Folder folder = (Folder)args[1];
            // Two seed-derived keys drive the decoding of the first null-check message, one added
            // per character and one subtracted.
            int seed = RandomSource.nextInt2();
            short key = (short)((seed | -4717) & (~seed | 4716));
            int seed2 = RandomSource.nextInt2();
            short offset = (short)((seed2 | -13950) & (~seed2 | 13949));
            int[] decoded = new int[""
               .length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;

            while(reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               decoded[length] = codec.decodeStep(codec.encodeStep(ch) - (key + length) - offset);
               length++;
            }

            MessageTask.checkNotNull(chars, new String(decoded, 0, length));
            int seed3 = SeedStore.classSeed();
            short key2 = (short)(22807 & seed3 | ~seed3 & -22808);
            int[] decoded2 = new int[""
               .length()];
            StringCharReader reader2 = new StringCharReader("");
            int length2 = 0;

            while(reader2.hasNext()) {
               int ch = reader2.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               decoded2[length2] = codec.decodeStep((key2 ^ length2) + codec.encodeStep(ch));
               length2++;
            }

            MessageTask.checkNotNull(folder, new String(decoded2, 0, length2));
            // Treats the result of ExpiryTask.lengthOf as the index of the last character; a
            // negative value means there is nothing to fold.
            int lastIndex = ExpiryTask.lengthOf(chars);
            if (lastIndex < 0) {
               return null;
            }

            // The last character seeds the accumulator, so a one-character array returns that
            // character without calling the folder.
            char accumulator = chars[lastIndex];

            // For {a, b, c} with last index 2: the accumulator starts as c, then becomes fold(1,
            // b, c), then fold(0, a, that result).
            for(int i = lastIndex - 1; i >= 0; --i) {
               accumulator = (Character)folder.fold(i, chars[i], accumulator);
            }

            return accumulator;
         default:
            return null;
      }
   }

   @Override
   public Object invokeDispatch(int index, Object... args) {
      // Sends external dispatch calls into this class's switch first.
      return this.invoke(index, args);
   }
}
