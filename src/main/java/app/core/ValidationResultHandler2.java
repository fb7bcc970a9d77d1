/*
 * Turns validation outcomes into presenter actions and events on the presenter's error bus.
 * register forwards a stored pin-change result if there is one, clears it, and posts a sticky
 * event. attach records the error info and posts exactly one event, chosen by connection state
 * and, for CONFLICT, by comparing the message with strings built at runtime. Static helpers for a
 * null check and an in-place shuffle of a long array sit beside this path.
 */
package app.core;

import es.telsania.app.service.autorizacion.ResultadoValidacion;

// delegates ResultadoValidacion outcomes to the presenter
public class ValidationResultHandler2 implements Receiver2<ResultadoValidacion> {
   /**
    * The handler reads and writes presenter fields directly (pinChangeResult, trackSelector,
    * errorBus), so it shares that state with the presenter.
    */
   public final AuthenticationService presenter;

   public ValidationResultHandler2(AuthenticationService p) {
      presenter = p;
   }

   // throws an IllegalStateException built from the expression text when the value is null
   public static void requireValueNotNull(Object value, String expression) {
      if (value != null) {
         return;
      }
      // The message starts with the caller's expression text, and the loop below appends a suffix
      // built from its literal.
      StringBuilder builder = new StringBuilder().append(expression);
      short key = (short) (CipherSeed.value() ^ 0xffffaeef);
      int[] chars = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
         int decoded = codec.toValue(codePoint);
         chars[count] = codec.fromValue(key + key + key + count + decoded);
         count++;
      }
      String message = builder.append(new String(chars, 0, count)).toString();
      // The sanitizer's result is cast back and thrown, so this method never returns normally when
      // value is null.
      throw (IllegalStateException) StackTraceSanitizer.sanitize(new IllegalStateException(message));
   }

   // shuffles the array in place, swapping each index from the last one down with a random lower or equal index
   public static final void shuffle(long[] values) {
      int seed = MaskSeed.value();
      short key = (short) ~(seed ^ 0x4136);
      int[] chars = new int["".length()];
      CodePointCursor cursor = new CodePointCursor("");
      int count = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.next();
         CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
         int decoded = codec.toValue(codePoint);
         short[] keys = KeyTable.VALUES;
         short mask = keys[count % keys.length];
         chars[count] = codec.fromValue(((key + key + count) ^ mask) + decoded);
         count++;
      }
      // values is checked here and again below, and random is also checked, each with its own
      // message built at runtime.
      ParameterChecks.checkNotNull(values, new String(chars, 0, count));
      RandomSource random = (RandomSource) RandomSource.DEFAULT;
      int shiftSeed = ShiftSeed.value();
      ParameterChecks.checkNotNull(values, StringDecoder.decode("", (short) (shiftSeed ^ 0x320b)));
      int maskSeed = MaskSeed.value();
      ParameterChecks.checkNotNull(random, StringUnmasker.decode("", (short) ~(maskSeed ^ 0x340a)));
      // Walks i from the last index down to 1 and swaps it with a random j in 0..i. With three
      // elements, i=2 swaps with one of 0..2, then i=1 swaps with 0 or 1. When lastIndex gives 0
      // or less, the loop does not run.
      for (int i = ArrayBounds.lastIndex(values); i > 0; i--) {
         int j = random.nextInt(i + 1);
         long tmp = values[i];
         values[i] = values[j];
         values[j] = tmp;
      }
   }

   @Override
   public void register(TaggedValue<ResultadoValidacion> resultadoValidacionTaggedValue) {
      // the change's last request (/login/cambioPin/resultado) goes with the result kept for it once
      // the second factor is accepted: nothing called sendPinResult, and the result was dropped unsent
      if (presenter.pinChangeResult != null) {
         // The result is sent before the field is cleared, so a later register call does not send
         // the same result again.
         presenter.sendPinResult(presenter.pinChangeResult);
      }
      presenter.pinChangeResult = null;
      // posted sticky (the first commit's one "replace" among the handler's "show"s); its sticky
      // subscriber, OtpStatePresenter.onSignResult, takes it off
      presenter.errorBus.postSticky(new EntryMapper());
   }

   @Override
   public void attach(ErrorInfo throwable) {
      // trackSelector is set before any branch, so every outcome records the error info.
      presenter.trackSelector = throwable;

      // GONE posts its event and returns before any message comparison.
      if (throwable.connectionState == ResultCode.GONE) {
         presenter.errorBus.post(new TimerFactory2());
         return;
      }
      if (throwable.connectionState == ResultCode.CONFLICT) {
         String message = throwable.getMessage();
         // decodes the first expected failure message
         int seed = CipherSeed.value();
         short key = (short) ~(seed ^ 0x3080);
         int[] chars = new int["".length()];
         CodePointCursor cursor = new CodePointCursor("");
         int count = 0;
         while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            chars[count] = codec.fromValue(key + count + codec.toValue(codePoint));
            count++;
         }
         // A match posts IntFilter and returns. Otherwise control falls through to the next block,
         // which tests CONFLICT again.
         if (new String(chars, 0, count).equals(message)) {
            presenter.errorBus.post(new IntFilter());
            return;
         }
      }
      if (throwable.connectionState == ResultCode.CONFLICT) {
         String message = throwable.getMessage();
         // decodes the second expected failure message
         short offset = (short) (MaskSeed.value() ^ 0xffffe410);
         int seed = MaskSeed.value();
         short shift = (short) (seed ^ 0xffffed4e);
         int[] chars = new int["`abc".length()];
         CodePointCursor cursor = new CodePointCursor("`abc");
         int count = 0;
         while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int decoded = codec.toValue(codePoint);
            chars[count] = codec.fromValue(offset + count + decoded - shift);
            count++;
         }
         // The third string is compared only when the second does not match, and a match on either
         // posts LongKeyedMaps.
         boolean matched = new String(chars, 0, count).equals(message);
         if (!matched) {
            String otherMessage = throwable.getMessage();
            // decodes the third expected failure message
            int otherSeed = MaskSeed.value();
            short base = (short) ~(otherSeed ^ 0x3458);
            short factor = (short) (MaskSeed.value() ^ 0xffffe626);
            int[] otherChars = new int["".length()];
            CodePointCursor otherCursor = new CodePointCursor("");
            int otherCount = 0;
            while (otherCursor.hasNext()) {
               int codePoint = otherCursor.next();
               CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
               int decoded = codec.toValue(codePoint);
               short[] keys = KeyTable.VALUES;
               short mask = keys[otherCount % keys.length];
               int step = otherCount * factor;
               otherChars[otherCount] = codec.fromValue(decoded - (mask ^ (step + base)));
               otherCount++;
            }
            matched = new String(otherChars, 0, otherCount).equals(otherMessage);
         }
         if (matched) {
            presenter.errorBus.post(new LongKeyedMaps());
            return;
         }
      }
      // Fallback for any other state, or for CONFLICT whose message matched none of the three
      // strings. A null message also lands here, because equals(null) is false.
      presenter.errorBus.post(new Aggregates());
   }
}
