/*
 * Adapts a Retrofit TypedOutput to an OkHttp RequestBody: the content type is the stored
 * MediaType, the length comes from the output, and writing streams the output into the sink's
 * OutputStream. A static roundToInt helper rounds a double to an int and clamps it to the int
 * range. Both go through id-based dispatch methods, and rethrow$ lets an IOException from the
 * output leave writeTo unwrapped.
 */
package app.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import retrofit.mime.TypedOutput;

public final class TypedOutputRequestBody extends RequestBody {
   public final MediaType mediaType;
   public final TypedOutput output;

   public TypedOutputRequestBody(MediaType mediaType, TypedOutput output) {
      this.mediaType = mediaType;
      this.output = output;
   }

   public static final int roundToInt(double value) {
      return (Integer)dispatchStaticRound(639623, value);
   }

   private Object dispatchBody(int id, Object... args) {
      try {
         Object result = null;
         int caseId = id % (0x7c9f1820 ^ RandomSource.key());
         switch (caseId) {
         case 1:
            result = this.output.length();
            break;
         case 2:
            result = this.mediaType;
            break;
         case 3: {
            BufferedSink sink = (BufferedSink) args[0];
            this.output.writeTo(sink.outputStream());
            break;
         }
         default:
            return null;
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   // Runs the static operation selected by the id.
   public static Object dispatchStaticRound(int id, Object... args) {
      switch (id % (0x7c9f1820 ^ RandomSource.key())) {
      case 5: {
         double value = (Double) args[0];
         // NaN has no int value, so it is rejected with IllegalArgumentException.
         if (Double.isNaN(value)) {
            int offsetKey;
            throw new IllegalArgumentException(ErrorDecoder.decode("",
                  (short) (~22709 & (offsetKey = OffsetSource.value()) | ~offsetKey & 0x58b5)));
         }
         // Out-of-range values clamp to the int limits, so 3.0E9 gives Integer.MAX_VALUE;
         // otherwise Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
         return value > 2.147483647E09 ? Integer.MAX_VALUE
               : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
      }
      default:
         return null;
      }
   }

   @Override
   public MediaType contentType() {
      return (MediaType)this.dispatchBody(573680);
   }

   @Override
   public long contentLength() {
      return (Long)this.dispatchBody(230791);
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatchBody(id, args);
   }

   @Override
   public void writeTo(BufferedSink sink) throws IOException {
      this.dispatchBody(303327, sink);
   }

   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
