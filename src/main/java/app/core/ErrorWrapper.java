/*
 * Wraps a Throwable and gives it value semantics. equals, hashCode and toString each pass a fixed
 * key to one private switch, so all three share a single body. Two wrappers are equal when
 * AutoCloseableHelper.areEqual accepts their causes. The hash is the cause's own hash code, and
 * the text is the cause framed by a prefix and a suffix.
 */
package app.core;

import java.io.Serializable;

public final class ErrorWrapper implements Serializable {
   /**
    * Set once in the constructor and read by every case of the switch. The hash case calls
    * hashCode on it directly, so a null cause makes hashCode throw NullPointerException.
    */
   public final Throwable cause;

   public ErrorWrapper(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public int hashCode() {
      return ((Integer)this.dispatch(635778)).intValue();
   }

   @Override
   public boolean equals(Object other) {
      return ((Boolean)this.dispatch(482198, other)).booleanValue();
   }

   @Override
   public String toString() {
      return (String)this.dispatch(103626);
   }

   // Picks the operation from the remainder of the call key.
   private Object dispatch(int key, Object... args) {
      Object result;
      // The case comes from the remainder of the key modulo a value mixed from
      // KeyProvider2.nextInt3. A remainder that matches no case returns null to the caller.
      switch(key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 836: {
            Object other = args[0];
            boolean same;
            // Any object that is not an ErrorWrapper is unequal, and that includes null, because
            // instanceof is false for null.
            if(other instanceof ErrorWrapper) {
               ErrorWrapper wrapper = (ErrorWrapper)other;
               same = AutoCloseableHelper.areEqual(this.cause, wrapper.cause);
            } else {
               same = false;
            }

            result = same;
            break;
         }
         case 2754:
            result = this.cause.hashCode();
            break;
         case 4716: {
            StringBuilder builder = new StringBuilder();
            int seed = ConstantsA.randomInt();
            // The prefix shift comes from a fresh ConstantsA seed on each call and is added twice,
            // together with the position, when each code point is run back through its CharCodec.
            short shift = (short)((seed | 0xffffd17f) & (~seed | ~-11905));
            int[] prefix = new int["".length()];
            CodePointIterator prefixIterator = new CodePointIterator("");
            int prefixLength = 0;

            while(prefixIterator.hasNext()) {
               int codePoint = prefixIterator.nextChar();
               CharCodec codec = CharCodec.forCode(codePoint);
               prefix[prefixLength] = codec.decodeStep(codec.encodeStep(codePoint) - (shift + shift + prefixLength));
               prefixLength++;
            }

            // The cause is appended through StringBuilder.append(Object), so a null cause prints
            // as "null" here rather than throwing as it does in the hash case.
            StringBuilder withCause = builder.append(new String(prefix, 0, prefixLength)).append(this.cause);
            short suffixShift = (short)(SeedSource2.getSeed() ^ 0x2e0b);
            int[] suffix = new int["".length()];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixLength = 0;

            while(suffixIterator.hasNext()) {
               int codePoint = suffixIterator.nextChar();
               CharCodec codec = CharCodec.forCode(codePoint);
               suffix[suffixLength] = codec.decodeStep(suffixShift + suffixLength + codec.encodeStep(codePoint));
               suffixLength++;
            }

            result = withCause.append(new String(suffix, 0, suffixLength)).toString();
            break;
         }
         default:
            return null;
      }

      return result;
   }

   public Object dispatch2(int key, Object... args) {
      return this.dispatch(key, args);
   }

   public Throwable error;

   /**
    * A plain cast: an argument that is not a RuntimeException throws ClassCastException, and null
    * comes back as null.
    */
   public static RuntimeException wrapRuntime(Object obj) {
      return (RuntimeException) obj;
   }
}
