/*
 * Adapts a SubscriptionListener source so that each subscriber is wrapped in a DisposableObserver5
 * before being attached, and exposes that source through getSource. Two unrelated static helpers
 * share the static dispatcher: one returns the last value of a short array, and the other
 * substitutes a supplied value for a blank character sequence. Each entry point passes a selector
 * to a dispatcher that reduces it by a modulus from RandomSeeds. Instance selectors the dispatcher
 * does not match go to AbstractCollector, and static ones return null.
 */
package app.core;

import java.util.NoSuchElementException;

public final class ObservableWrapper4<T> extends AbstractCollector<T> implements CompletableSourceHolder {
   public final SubscriptionListener source;

   public ObservableWrapper4(SubscriptionListener src) {
      this.source = src;
   }

   @Override
   public void subscribeActual(ResultObserver4<? super T> observer) {
      this.dispatchInstance(211065, new Object[]{observer});
   }

   @Override
   public SubscriptionListener getSource() {
      return (SubscriptionListener) this.dispatchInstance(507314, new Object[0]);
   }

   // Returns the last element of the array; throws NoSuchElementException when it is empty.
   public static final short readShort(short[] array) {
      return (Short) dispatchStatic(164925, new Object[]{array});
   }

   // Returns the sequence itself, or the supplier's value when the sequence is blank.
   public static final Object orIfBlank(CharSequence sequence, ValueSupplier2 supplier) {
      return dispatchStatic(428687, new Object[]{sequence, supplier});
   }

   public static Object dispatchStatic(int selector, Object... args) {
      Object result;
      switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 75: {
            short[] array = (short[]) args[0];
            // Decodes an obfuscated message
            short key = (short) (SaltProvider.nextInt() ^ 0xffffc9e2);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int next = reader.next();
               CharCodec codec = CharCodec.forChar(next);
               int code = codec.toInt(next);
               chars[length] = codec.fromInt((key ^ length) + code);
               length++;
            }
            // The array is null-checked twice, each time with a separately built message, before
            // its length is tested.
            NullChecks.checkParameter(array, new String(chars, 0, length));
            int mask = MaskProvider.nextInt();
            short secondKey = (short) (~-496 & mask | ~mask & ~0x1ef);
            int[] secondChars = new int["".length()];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
               int next = secondReader.next();
               CharCodec codec = CharCodec.forChar(next);
               int code = codec.toInt(next);
               int offset = secondKey + secondKey + secondKey;
               secondChars[secondLength] = codec.fromInt(code - (offset + secondLength));
               secondLength++;
            }
            NullChecks.checkParameter(array, new String(secondChars, 0, secondLength));
            // For {4, 9, 2}, ShortArrays.lastIndex gives 2 and the boxed value 2 is returned; only
            // a zero-length array reaches the throw.
            if (array.length == 0) {
               int seed;
               throw new NoSuchElementException(StringDecoder.decode("",
                     (short) (((seed = OffsetProvider.nextInt()) | 0xffffd6f0) & (~seed | ~-10512))));
            }
            result = Boxing.boxShort(array[ShortArrays.lastIndex(array)]);
            break;
         }
         case 77: {
            CharSequence sequence = (CharSequence) args[0];
            // The sequence is the default result and is replaced only when TextChecks.isBlank
            // reports it blank. The supplier is null-checked even when it is not called, so "ab"
            // returns "ab" while a blank sequence returns supplier.get3().
            result = sequence;
            ValueSupplier2 supplier = (ValueSupplier2) args[1];
            // Decodes an obfuscated message
            int seed = OffsetProvider.nextInt();
            short key = (short) (~-11309 & seed | ~seed & ~0x2c2c);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int next = reader.next();
               CharCodec codec = CharCodec.forChar(next);
               int code = codec.toInt(next);
               int offset = key + key + key + length;
               chars[length] = codec.fromInt(offset + code);
               length++;
            }
            NullChecks.checkParameter(supplier, new String(chars, 0, length));
            if (TextChecks.isBlank(sequence)) {
               result = supplier.get3();
            }
            break;
         }
         default:
            return null;
      }
      return result;
   }

   private Object dispatchInstance(int selector, Object... args) {
      SubscriptionListener result = null;
      int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (key) {
         case 57: {
            ResultObserver4 observer = (ResultObserver4) args[0];
            // Each subscription creates a fresh DisposableObserver5 around the observer and
            // attaches it to the source.
            this.source.onSubscribe(new DisposableObserver5<>(observer));
            break;
         }
         case 6170:
            result = this.source;
            break;
         default:
            return super.dispatchCall(key, args);
      }
      return result;
   }

   @Override
   public Object dispatchCall(int selector, Object... args) {
      return this.dispatchInstance(selector, args);
   }

    /**
     * Returns its input unchanged; key and step are not used.
     */
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
