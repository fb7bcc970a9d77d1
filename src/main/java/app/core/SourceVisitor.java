/*
 * Serves a CustomControlBar as a DispatchCallback: when a binding arrives, it registers the bar's
 * current eventListener again under a key produced by ShortKeyDecoder. Static helpers find the
 * position of the last element that a Boolean-returning KeyExtractor accepts, or wrap an iterable
 * with a function and flags from DefaultFlags. Every entry point passes a fixed selector through a
 * dispatcher that reduces it modulo a value from RandomSeeds; unmatched results return null.
 */
package app.core;

import java.util.Iterator;

public final class SourceVisitor implements DispatchCallback {
   public final CustomControlBar source;

   public SourceVisitor(CustomControlBar source) {
      this.source = source;
   }

   public Object dispatch(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6551: {
         PropertyMap binding = (PropertyMap)args[0];
         CustomControlBar bar = this.source;
         DispatchCallback listener = bar.eventListener;
         int seed = SeedStore.classSeed();
         // The listener is read from the bar before the call, so whatever eventListener held at
         // that moment is what gets registered.
         bar.replaceSubscription(ShortKeyDecoder.decode("", (short)(~-29162 & seed | ~seed & ~0x71e9)), listener);
         return null;
      }
      default:
         return null;
      }
   }

   /**
    * Case 2 returns the last matching index as an Integer; case 3 returns the wrapped iterable.
    */
   public static Object dispatchStatic(int selector, Object... args) {
      Object result;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         ElementIterable items = (ElementIterable)args[0];
         KeyExtractor predicate = (KeyExtractor)args[1];
         short key = (short)(SeedStore.classSeed() ^ 0xffffeb65);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;

         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int encoded = codec.encodeStep(ch);
            // key + index, computed bitwise
            int offset = key;
            int carry = index;
            while(carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }

            // Each character is shifted down by key plus its own index.
            codes[index] = codec.decodeStep(encoded - offset);
            int increment = 1;
            while(increment != 0) {
               int next = index ^ increment;
               increment = (index & increment) << 1;
               index = next;
            }
         }

         MessageTask.checkNotNull(items, new String(codes, 0, index));
         int seed = SeedState.getSeedIndex();
         MessageTask.checkNotNull(predicate, OffsetStringDecoder.decode("", (short)((seed | 0x7b3e) & (~seed | ~31550))));
         // Stays -1 when no element matches, including for an empty iterable.
         int lastIndex = -1;
         int position = 0;

         for(Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            // position only goes negative after the int counter wraps past Integer.MAX_VALUE, and
            // then TextSearch2.throwArithmetic is called.
            if (position < 0) {
               TextSearch2.throwArithmetic();
            }

            // Later matches overwrite earlier ones; for example, if elements 0 and 2 of four
            // match, the result is 2.
            if ((Boolean)predicate.extractKey(element)) {
               lastIndex = position;
            }

            ++position;
         }

         result = lastIndex;
         break;
      }
      case 3:
         // The flags argument comes from DefaultFlags.getFlags at call time.
         result = IterableJoiner.wrapIterable((Iterable)args[0], (ThrowingFunction3)args[1], DefaultFlags.getFlags());
         break;
      default:
         return null;
      }

      return result;
   }

   public static final int indexOfMatch(ElementIterable items, KeyExtractor predicate) {
      return (Integer)dispatchStatic(342890, items, predicate);
   }

   public static Observable5 filterList(Iterable iterable, ThrowingFunction3 function) {
      return (Observable5)dispatchStatic(329703, iterable, function);
   }

   @Override
   public Object dispatch80(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public final void setListener(PropertyMap binding) {
      this.dispatch(19739, binding);
   }
}
