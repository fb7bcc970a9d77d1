/*
 * Combines several sources into one stream of results built by the zipper function, and also
 * offers two static helpers, one for strings and one for int arrays. subscribeActual hands the
 * observer to subscribeToSource, which copies the sources into an array and picks a path by how
 * many there are. With none, the observer completes at once. With one, that source is subscribed
 * alone. With two or more, the sources share a ZipCoordinator4 that holds one inner subscriber per
 * source. Each public method other than the constructor picks its case from the remainder of a
 * fixed code; unmatched instance codes go to the superclass.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;

public final class AmbObservable<T, R> extends AbstractCollector<R> {
   /**
    * Iterated again on every subscription, so an Iterable that yields different elements each time
    * gives each subscriber its own set of sources.
    */
   public final Iterable<? extends Subscribable2<? extends T>> sources;
   /**
    * Handed to ZipCoordinator4 only when there are two or more sources; the one-source path passes
    * this operator instead of reading the field.
    */
   public final ThrowingFunction3<? super Object[], ? extends R> zipper;

   public AmbObservable(Iterable<? extends Subscribable2<? extends T>> sources, ThrowingFunction3<? super Object[], ? extends R> zipper) {
      this.sources = sources;
      this.zipper = zipper;
   }

   /**
    * Only the observer in args[0] is used, and the handled case returns null once subscription has
    * been started.
    */
   private Object subscribeToSource(int code, Object... args) {
      int operation = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(operation) {
      case 57: {
         ResultObserver4 observer = (ResultObserver4)args[0];
         // Starts with room for eight sources; count tracks the filled slots, so slots past count
         // may be null after the array grows.
         Subscribable2[] sourceArray = new Subscribable2[8];
         int count;
         try {
            Iterator iterator = this.sources.iterator();
            count = 0;
            while (iterator.hasNext()) {
               Subscribable2 source = (Subscribable2)iterator.next();
               // Starting from eight, the capacity goes 8, 10, 12, 15, 18; the quarter is never
               // zero here because count is at least eight when this runs.
               if (count == sourceArray.length) {
                  // Grows the array by a quarter when it is full.
                  sourceArray = Arrays.copyOf(sourceArray, count + (count >> 2));
               }

               sourceArray[count] = source;
               count = count + 1;
            }
         } catch (Throwable e) {
            // A failure from the iterator or from casting an element is reported through
            // TaggedPair and sent to the observer as an error before any source has been
            // subscribed.
            TaggedPair.report(e);
            CompletedFutures.error(e, observer);
            return null;
         }

         // With no sources the observer is completed right away and never receives a value.
         if (count == 0) {
            CompletedFutures.complete(observer);
            return null;
         }

         // A single source skips the coordinator and is subscribed directly, with the observer
         // wrapped in OptionalWrappers together with a SingletonArrayFunc2 built from this
         // operator.
         if (count == 1) {
            sourceArray[0].subscribe(new OptionalWrappers(observer, new SingletonArrayFunc2(this)));
         } else {
            // The coordinator is given to the observer before any source is subscribed, so the
            // observer can cancel it while the loop below is still running.
            ZipCoordinator4 coordinator = new ZipCoordinator4(observer, count, this.zipper);
            observer.onSubscribe(coordinator);

            // Stops as soon as the coordinator reports cancellation, so sources after that point
            // are never subscribed.
            for (int index = 0; index < count && !coordinator.isCancelled2(); index++) {
               sourceArray[index].subscribe(coordinator.subscribers[index]);
            }
         }

         return null;
      }
      default:
         // The reduced operation, not the original code, is passed to the superclass.
         return super.dispatch(operation, args);
      }
   }

   // Picks the static operation from the remainder of the code.
   public static Object dispatchStatic(int code, Object... args) {
      Object result;
      switch(code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      // Returns text with its first character replaced by the string form of what the extractor
      // gives for it: for "abc" and an extractor returning "A" for 'a', the builder holds "A",
      // then "bc" is appended, giving "Abc".
      case 75: {
         String text = (String)args[0];
         result = text;
         KeyExtractor extractor = (KeyExtractor)args[1];
         short textKey = (short)(SeedStore.classSeed() ^ 0xffffc55c);
         int textSeed = SeedStore.classSeed();
         short textStep = (short)(~-27796 & textSeed | ~textSeed & ~0x6c93);
         int[] textName = new int[13 - 13];
         StringCharReader textReader = new StringCharReader("");
         int textLength = 0;

         while (textReader.hasNext()) {
            int ch = textReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeCodePointAt(ch);
            int offset = textLength * textStep;
            textName[textLength] = codec.decodeCodePointAt(value - (offset ^ textKey));
            textLength = textLength + 1;
         }

         // Both arguments are null-checked before any work, even when text is empty.
         NullChecks.checkParameter(result, new String(textName, 0, textLength));
         int extractorSeed = Sequence.nextInt();
         short extractorKey = (short)((extractorSeed | 0xffffddd4) & (~extractorSeed | ~-8748));
         int shiftSeed = Sequence.nextInt();
         short extractorShift = (short)((shiftSeed | 0xffff9893) & (~shiftSeed | ~-26477));
         int[] extractorName = new int[13 - 13];
         StringCharReader extractorReader = new StringCharReader("");
         int extractorLength = 0;

         while (extractorReader.hasNext()) {
            int ch = extractorReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeCodePointAt(ch) - (extractorKey + extractorLength) + extractorShift;
            extractorName[extractorLength] = codec.decodeCodePointAt(value);
            extractorLength = extractorLength + 1;
         }

         NullChecks.checkParameter(extractor, new String(extractorName, 0, extractorLength));
         // Empty text skips the rewrite, so result stays the original string.
         if (((CharSequence)result).length() > 0) {
            // StringBuilder.append(Object) goes through String.valueOf, so a null key from the
            // extractor becomes the text null.
            StringBuilder builder = new StringBuilder().append(extractor.extractKey(Character.valueOf(text.charAt(0))));
            String rest = text.substring(1);
            int restSeed = SeedStore.classSeed();
            short restKey = (short)(~-1327 & restSeed | ~restSeed & ~0x52e);
            int[] restName = new int[13 - 13];
            StringCharReader restReader = new StringCharReader("");
            int restLength = 0;

            while (restReader.hasNext()) {
               int ch = restReader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int value = codec.encodeCodePointAt(ch);
               restName[restLength] = codec.decodeCodePointAt(restKey + restKey + restLength + value);
               restLength = restLength + 1;
            }

            ValueChecks.checkNotNull(rest, new String(restName, 0, restLength));
            result = builder.append(rest).toString();
         }

         break;
      }
      // Joins two int arrays into a new one: for {1, 2} and {3}, copyOf first gives {1, 2, 0},
      // then arraycopy fills the tail to give {1, 2, 3}.
      case 77: {
         int[] first = (int[])args[0];
         int[] second = (int[])args[1];
         int firstSeed = SeedStore.classSeed();
         NullChecks.checkParameter(first, ScheduledTaskPool.decodeString("", (short)((firstSeed | 0xffffb5e1) & (~firstSeed | ~-18975)), (short)(SeedStore.classSeed() ^ 0xffffa92f)));
         int secondSeed = MersenneTwisterRandom.randomInt();
         int secondShift = MersenneTwisterRandom.randomInt();
         NullChecks.checkParameter(second, LookupHelper.convertChars("", (short)(~-25306 & secondSeed | ~secondSeed & ~0x62d9), (short)(~-18850 & secondShift | ~secondShift & ~0x49a1)));
         NullChecks.checkParameter(first, StringDecoder3.decryptString("", (short)(RandomSeeds.nextInt3() ^ 0x5950)));
         int secondKeySeed = IntSource.nextInt();
         NullChecks.checkParameter(second, CipherUtils.decryptString("", (short)((secondKeySeed | 0xffffc72b) & (~secondKeySeed | ~-14549))));
         int firstLength = first.length;
         int secondLength = second.length;
         // If the two lengths add up past Integer.MAX_VALUE the sum turns negative and
         // Arrays.copyOf throws NegativeArraySizeException.
         int[] combined = Arrays.copyOf(first, firstLength + secondLength);
         System.arraycopy(second, 0, combined, firstLength, secondLength);
         int combinedSeed = RandomSource.nextInt2();
         ValueChecks.checkNotNull(combined, BooleanSingleWrapper.decryptString("", (short)(~-1578 & combinedSeed | ~combinedSeed & ~0x629)));
         int resultSeed = Sequence.nextInt();
         short resultKey = (short)(~-27810 & resultSeed | ~resultSeed & ~0x6ca1);
         int[] resultName = new int[13 - 13];
         StringCharReader resultReader = new StringCharReader("");
         int resultLength = 0;

         while (resultReader.hasNext()) {
            int ch = resultReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int value = codec.encodeCodePointAt(ch);
            resultName[resultLength] = codec.decodeCodePointAt(resultKey + resultKey + resultKey + resultLength + value);
            resultLength = resultLength + 1;
         }

         NullChecks.checkParameter(combined, new String(resultName, 0, resultLength));
         result = combined;
         break;
      }
      default:
         // Unmatched static codes give null; unlike the instance dispatch, nothing is forwarded to
         // a superclass.
         return null;
      }

      return result;
   }

   public static final String replaceFirstChar(String text, KeyExtractor extractor) {
      return (String)dispatchStatic(547377, text, extractor);
   }

   public static final int[] concat(int[] first, int[] second) {
      return (int[])dispatchStatic(501221, first, second);
   }

   @Override
   public void subscribeActual(ResultObserver4<? super R> observer) {
      // The observer travels in args[0], and the return value is ignored.
      this.subscribeToSource(131937, observer);
   }

   @Override
   public Object dispatch(int code, Object... args) {
      // Outside callers reach the same switch as subscribeActual, so a code either runs the
      // subscription path or falls through to the superclass.
      return this.subscribeToSource(code, args);
   }
}
