/*
 * Defers creating a source until something subscribes. Each subscriber triggers a fresh call to
 * the stored callable, and the returned Subscribable2 is then subscribed to that same subscriber.
 * If the call fails or returns null, the problem is reported and delivered to the subscriber as an
 * error instead. A static helper checks a count against an int array and passes a clamped start to
 * ParamFormatter.takeFirst. Public entry points pass fixed selectors to the static or instance
 * dispatcher, which reduces each selector by a seed-derived modulus and switches on the remainder.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeferredSingle<T> extends AbstractCollector<T> {

   /**
    * Called once per subscription, so every subscriber gets its own source. It may throw or return
    * null, and both outcomes become errors for that subscriber.
    */
   public final Callable<? extends Subscribable2<? extends T>> callable;

   public DeferredSingle(Callable<? extends Subscribable2<? extends T>> callable) {
      this.callable = callable;
   }

   public static Object handleStatic(int selector, Object... args) {
      switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {

         case 75:
            {
               int[] values = (int[]) args[0];
               int n = (Integer) args[1];
               ObjectOps.checkNotNull(values, StringDecoder.decrypt("", (short) (ShiftSeed.value() ^ 0xffffa2d4)));
               // A negative n falls through to the exception below. Otherwise start is the array
               // length minus n, clamped at zero: length 5 with n 2 gives 3, while n 7 gives -2
               // and so 0.
               if ((n >= 0 ? 1 : 0) != 0) {
                  int start = values.length - n;
                  return ParamFormatter.takeFirst(values, start < 0 ? 0 : start);
               }
               StringBuilder builder = new StringBuilder();
               int dispatchSeed = DispatchSeed.value();
               short key = (short) ((dispatchSeed | 0xd5f) & (~dispatchSeed | ~3423));
               int[] codes = new int["".length()];
               StringCharReader reader = new StringCharReader("");
               int codeIndex = 0;
               // Each reader step produces one code: the char's encode step minus (table entry XOR
               // (key plus codeIndex)), passed through the decode step. codeIndex then advances by
               // one through the carry loop.
               while (reader.hasNext()) {
                  int current = reader.nextChar();
                  CodecBase codec = CodecBase.forCode(current);
                  int encoded = codec.encodeStep(current);
                  short[] table = JsonMapAccessor.decodeTable;
                  short tableKey = table[codeIndex % table.length];
                  int sum = key;
                  int carry = codeIndex;
                  // Adds carry into sum, using XOR for the partial result and AND shifted left for
                  // the carry, until no carry remains; the result is key plus codeIndex.
                  while (carry != 0) {
                     int partial = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = partial;
                  }
                  codes[codeIndex] = codec.decodeStep(encoded - ((tableKey | sum) & (~tableKey | ~sum)));
                  int step = 1;
                  while (step != 0) {
                     int partial = codeIndex ^ step;
                     step = (codeIndex & step) << 1;
                     codeIndex = partial;
                  }
               }
               // The exception message is the decoded text, then n, then a second decoded suffix.
               StringBuilder prefixed = builder.append(new String(codes, 0, codeIndex)).append(n);
               int saltSeed = SaltSeed.value();
               String message = prefixed.append(MessageDecoder.decode("",
                     (short) ((saltSeed | 0xffffe2a4) & (~saltSeed | ~-7516)))).toString();
               throw new IllegalArgumentException(message.toString());
            }

         default:
            return null;
      }
   }

   private Object handle(int selector, Object... args) {
      int reduced = selector % (0x7c9f1820 ^ DispatchSeed.value());
      switch (reduced) {

         case 57:
            {
               ResultObserver4 s = (ResultObserver4) args[0];
               Object supplied;
               try {
                  // A failing callable is reported and passed to the subscriber through
                  // CompletedFutures.fail, and on that path the subscriber is never attached to a
                  // source.
                  supplied = this.callable.call();
               } catch (Throwable e) {
                  ErrorReporter3.report(e);
                  CompletedFutures.fail(e, s);
                  return null;
               }
               short key = (short) (OffsetSeed.value() ^ 0x5fa9);
               int[] codes = new int[""
                     .length()];
               StringCharReader reader = new StringCharReader("");
               int codeIndex = 0;
               while (reader.hasNext()) {
                  int current = reader.nextChar();
                  CodecBase codec = CodecBase.forCode(current);
                  int encoded = codec.encodeStep(current);
                  short[] table = JsonMapAccessor.decodeTable;
                  short tableKey = table[codeIndex % table.length];
                  int sum = key + key;
                  int carry = codeIndex;
                  while (carry != 0) {
                     int partial = sum ^ carry;
                     carry = (sum & carry) << 1;
                     sum = partial;
                  }
                  // mixed starts as the table entry XOR (twice the key plus codeIndex), and the
                  // loop then adds the encoded value into it.
                  int mixed = tableKey ^ sum;
                  while (encoded != 0) {
                     int partial = mixed ^ encoded;
                     encoded = (mixed & encoded) << 1;
                     mixed = partial;
                  }
                  codes[codeIndex] = codec.decodeStep(mixed);
                  int step = 1;
                  while (step != 0) {
                     int partial = codeIndex ^ step;
                     step = (codeIndex & step) << 1;
                     codeIndex = partial;
                  }
               }
               String message = new String(codes, 0, codeIndex);
               Subscribable2 source;
               try {
                  // A null supplied value makes requireNonNull throw with the decoded message,
                  // which takes the same report-and-fail path as a failing callable.
                  source = (Subscribable2) NullChecks.requireNonNull(supplied, message);
               } catch (Throwable e) {
                  ErrorReporter3.report(e);
                  CompletedFutures.fail(e, s);
                  return null;
               }
               source.subscribe(s);
               return null;
            }

         default:
            // Passes the already reduced selector on, not the original one.
            return super.dispatch(reduced, args);
      }
   }

   public static final List toList(int[] values, int n) {
      return (List) handleStatic(534189, values, n);
   }

   @Override
   public void subscribeActual(ResultObserver4<? super T> s) {
      handle(461637, s);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return handle(selector, args);
   }
}
