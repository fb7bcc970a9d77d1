/*
 * A license-loading task that sends its overrides through one private switch, keyed by a fixed
 * code plus the call's arguments. Its one local case reads the payload field from a LicenseReader.
 * Any other reduced code goes to the base task's dispatch.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ByteResponseParser extends LicenseLoadTask {

  public final DownloadManagerBase store2;

  public ByteResponseParser(DownloadManagerBase store, DrmLicense license, DispatchCallback callback) {
    // decodeName is static because it runs inside the super call, before store2 is assigned.
    super(store, decodeName(), license, callback);
    store2 = store;
  }

  // Decodes the name handed to the base task.
  private static String decodeName() {
    int seed = MaskSeed.current();
    int seed2 = MaskSeed.current();
    return StringDecoder.decode("", (short) (~-17953 & seed | ~seed & ~0x4620),
        (short) ((seed2 | 0xffffac8a) & (~seed2 | ~-21366)));
  }

  private Object invoke(int code, Object... parameters) {
    try {
      // The case is chosen by the remainder after dividing by a mask mixed with
      // RandomSeeds.nextInt3(), so the branch taken depends on that value and not on the literal
      // code alone.
      int reducedCode = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (reducedCode) {
        case 1:
          LicenseReader reader = (LicenseReader) parameters[0];
          return (Object) reader.read(LicenseFields.payload);
      }
      return super.dispatch(reducedCode, parameters);
    } catch (Throwable thrown) {
      // rethrow lets checked exceptions from the reader leave this method unchanged without a
      // throws clause.
      throw rethrow(thrown);
    }
  }

  @Override
  @Nullable
  public byte[] readBytes(@NonNull LicenseReader reader) throws Exception {
    return (byte[]) invoke(600055, reader);
  }

  @Override
  public Object dispatch(int code, Object... parameters) {
    return invoke(code, parameters);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
