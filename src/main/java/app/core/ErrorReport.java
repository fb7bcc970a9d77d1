/*
 * Builds an error report: title, message, details and an optional cause are set through chained
 * setters and then turned into an ApiError. The setters, build and the two static helpers all
 * route through dispatch or dispatchStatic. These reduce the given code modulo 0x7c9f1820 XOR a
 * value from KeyProvider2 and run the matching case. Setter cases store their argument and return
 * this. The build case first fills empty details from the cause. The static helpers read one flag
 * from a boolean array and forward a metric to ErrorReporter2.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorReport {

  @Nullable
  public Throwable cause;

  @NonNull
  public String details;

  @NonNull
  public String message;

  @NonNull
  public String title;

  public ErrorReport() {
    title = "";
    message = "";
    details = "";
    cause = null;
  }

  public static final boolean isFlagSet(boolean[] flags) {
    return ((Boolean) dispatchStatic(481369, flags)).booleanValue();
  }

  /**
   * Keys that match no case return null, so the casting callers above receive null rather than an
   * exception from this method.
   */
  private Object dispatch(int code, Object... args) {
    Object result;
    switch (code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
      case 1:
        // Details already set are kept; only empty details are replaced by the cause's localized
        // message, so a report given only a cause still carries text.
        if (TextUtils.isEmpty(this.details) && this.cause != null && this.cause.getLocalizedMessage() != null) {
          this.details = this.cause.getLocalizedMessage();
        }
        result = new ApiError(this);
        break;
      case 2:
        String str = (String) args[0];
        // Returning this lets setter calls chain into one expression.
        result = this;
        short offset = (short) (SeedSource.getSeedIndex() ^ 4862);
        short shift = (short) (SeedSource.getSeedIndex() ^ 22663);
        int[] codes = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int position = 0;
        while (codePointIterator.hasNext()) {
          int next = codePointIterator.nextChar();
          CharCodec codec = CharCodec.forCode(next);
          int step = codec.encodeStep(next);
          codes[position] = codec.decodeStep(step - ((offset & position) + (offset | position)) - shift);
          // (position & 1) + (position | 1) equals position + 1 because a & b plus a | b is a + b;
          // e.g. 2 gives 0 + 3 = 3.
          position = (position & 1) + (position | 1);
        }
        this.title = (String) ObjectCaster.requireNonNull(str, new String(codes, 0, position));
        break;
      case 3:
        String str2 = (String) args[0];
        result = this;
        int seed = KeyProvider.nextInt2();
        this.message = (String) ObjectCaster.requireNonNull(str2, Texts.decodeString("", (short) ((seed | 0xffffb6a7) & ((~seed) | (~-18777)))));
        break;
      case 4:
        String str3 = (String) args[0];
        result = this;
        int seed2 = KeyProvider.nextInt2();
        short s = (short) (~-4065 & seed2 | ~seed2 & ~0xfe0);
        int[] codes2 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int index = 0;
        while (codePointIterator2.hasNext()) {
          int next2 = codePointIterator2.nextChar();
          CharCodec codec2 = CharCodec.forCode(next2);
          int step2 = codec2.encodeStep(next2);
          // total starts at 2s, and the carry loop below then adds s bit by bit, so it ends at 3s;
          // e.g. s = 5 gives 10, then 15.
          int total = (s & s) + (s | s);
          int addend = s;
          while (addend != 0) {
            int sum = total ^ addend;
            addend = (total & addend) << 1;
            total = sum;
          }
          // (total & index) + (total | index) equals total + index, so the amount subtracted grows
          // by one per position.
          codes2[index] = codec2.decodeStep(step2 - ((total & index) + (total | index)));
          index = (index & 1) + (index | 1);
        }
        this.details = (String) ObjectCaster.requireNonNull(str3, new String(codes2, 0, index));
        break;
      default:
        return null;
    }
    return result;
  }

  public static void trackMetric(String str, int i, double d) {
    dispatchStatic(606654, str, Integer.valueOf(i), Double.valueOf(d));
  }

  /**
   * Static counterpart of dispatch, using the same key reduction; unmatched keys return null.
   */
  public static Object dispatchStatic(int code, Object... args) {
    Boolean result = null;
    switch (code % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
      case 6:
        String name = (String) args[0];
        int count = ((Integer) args[1]).intValue();
        double value = ((Double) args[2]).doubleValue();
        ErrorReporter2.trackMetric(name, count, value);
        break;
      case 7:
        boolean[] flags = (boolean[]) args[0];
        short key = (short) (SeedSource2.getSeed() ^ 30202);
        short factor = (short) (SeedSource2.getSeed() ^ 12514);
        int[] codes = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int index = 0;
        while (codePointIterator.hasNext()) {
          int next = codePointIterator.nextChar();
          CharCodec codec = CharCodec.forCode(next);
          int step = codec.encodeStep(next);
          int product = index * factor;
          // (product | key) & (~product | ~key) is product XOR key.
          int total = (product | key) & ((~product) | (~key));
          // Adds step into total without +: XOR gives the carry-free sum and the shifted AND gives
          // the carry, repeating until no carry is left; e.g. 6 and 3 give 5 with carry 4, then 1
          // with carry 8, then 9.
          while (step != 0) {
            int sum = total ^ step;
            step = (total & step) << 1;
            total = sum;
          }
          codes[index] = codec.decodeStep(total);
          index++;
        }
        Preconditions2.checkNotNull(flags, new String(codes, 0, index));
        // Returns the fifth entry, so an array shorter than five elements throws
        // ArrayIndexOutOfBoundsException after the null check passes.
        result = flags[4];
        break;
      default:
        return null;
    }
    return result;
  }

  public ApiError build() {
    return (ApiError) dispatch(6595, new Object[0]);
  }

  public ErrorReport setDetails(@NonNull String str) {
    return (ErrorReport) dispatch(26380, str);
  }

  public ErrorReport setMessage(@NonNull String str) {
    return (ErrorReport) dispatch(184635, str);
  }

  public ErrorReport setTitle(@NonNull String str) {
    return (ErrorReport) dispatch(540710, str);
  }

  /**
   * Exposes dispatch so callers that hold only a code reach the same cases.
   */
  public Object invoke(int code, Object... args) {
    return dispatch(code, args);
  }

   public String subcode;
}
