/*
 * Wraps a publisher so that its single observer is protected, tests one value against a predicate,
 * and groups characters by key. accept passes the observer through invoke, which wraps it in a
 * SafeSingleObserver before subscribing to the delegate. The static helpers go through
 * invokeStatic, whose cases null-check their arguments with decoded messages and then either
 * return the tested value or build an ordered map of character lists.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupingStream<T> extends AbstractCollector<T> {
   /**
    * Source that the wrapped observer is subscribed to each time accept runs.
    */
   public final Publisher<T> delegate;

   public GroupingStream(Publisher<T> delegate) {
      this.delegate = delegate;
   }

   @Override
   public void accept(ResultObserver4<? super T> observer) {
      this.invoke(527577, observer);
   }

   public Object invoke(int index, Object... args) {
      int reduced = index % (2090801184 ^ RandomSeeds.nextInt3());
      switch(reduced) {
         case 57:
            ResultObserver4 observer = (ResultObserver4)args[0];
            // Wraps the observer in a SafeSingleObserver rather than handing it to the delegate
            // directly.
            this.delegate.subscribe(new SafeSingleObserver<>(observer));
            return null;
         default:
            return super.invokeDispatch(reduced, args);
      }
   }

   // Returns the value when the predicate accepts it, otherwise null.
   public static final Object extract(Object value, KeyExtractor predicate) {
      return invokeStatic(474843, value, predicate);
   }

   // Groups the characters by the extractor's key, keeping encounter order.
   public static final Map groupChars(char[] chars, KeyExtractor keySelector) {
      return (Map)invokeStatic(586943, chars, keySelector);
   }

   /**
    * Both helpers share this switch; a case that does not match returns null.
    */
   public static Object invokeStatic(int index, Object... args) {
      Object result;
      switch(index % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 75:
            result = args[0];
            KeyExtractor predicate = (KeyExtractor)args[1];
            int seed = SeedState.getSeedIndex();
            int seed2 = SeedState.getSeedIndex();
            MessageTask.checkNotNull(
               predicate, ObservableWrapper6.decodeString("", (short)((seed | 5032) & (~seed | -5033)), (short)((~seed2 | -6509) & (seed2 | 6508)))
            );
            // The extractor's result is unboxed as a Boolean, so it has to return a Boolean for
            // this test to work.
            if ((Boolean)predicate.extractKey(result)) {
               break;
            }

            // A rejected value becomes null, so a null result cannot tell rejection apart from a
            // null input that was accepted.
            result = null;
            break;
         case 77:
            char[] chars = (char[])args[0];
            KeyExtractor keySelector = (KeyExtractor)args[1];
            MessageTask.checkNotNull(chars, StringDecoderB.decode("", (short)(IntSource.nextInt() ^ -12642)));
            int seed3 = SeedStore.classSeed();
            short key = (short)(12819 & seed3 | ~seed3 & -12820);
            short multiplier = (short)(SeedStore.classSeed() ^ -18307);
            int[] decoded = new int[""
               .length()];
            StringCharReader reader = new StringCharReader("");
            int length = 0;

            while(reader.hasNext()) {
               int ch = reader.nextChar();
               CodecBase codec = CodecBase.forCode(ch);
               int step = codec.encodeStep(ch);
               decoded[length] = codec.decodeStep((key ^ (length * multiplier)) + step);
               length++;
            }

            MessageTask.checkNotNull(keySelector, new String(decoded, 0, length));
            // LinkedHashMap keeps keys in the order in which they first appear, and each list
            // keeps its characters in array order.
            Map groups = new LinkedHashMap();
            result = groups;
            int count = chars.length;

            for(int i = 0; i < count; i++) {
               char c = chars[i];
               // If the selector maps a and A to the same key, "aAb" groups as {a=[a, A], b=[b]},
               // assuming b gets its own key.
               Object groupKey = keySelector.extractKey(c);
               Object group = groups.get(groupKey);
               // Lists are never stored as null, so a null from get only means the key is new and
               // a list must be created for it.
               if (group == null) {
                  group = new ArrayList();
                  groups.put(groupKey, group);
               }

               ((List)group).add(Character.valueOf(c));
            }
            break;
         default:
            return null;
      }

      return result;
   }

   @Override
   public Object invokeDispatch(int index, Object... args) {
      // Sends external dispatch calls into this class's switch, which passes unmatched indexes to
      // the parent.
      return this.invoke(index, args);
   }
}
