/*
 * Writes exceptions to android.util.Log under the tag ErrorLogger. The static log writes at debug
 * level; the instance log writes at error level, with the ReportLevel text as the message and the
 * throwable's stack trace. The remaining methods go through the selector switches
 * GetNameIfPrintableRaw and IMRaw, whose branch is the selector's remainder by a divisor built
 * from RandomSeeds.nextInt3().
 */
package app.core;

public final class ErrorLogger {

    public static Object GetNameIfPrintableRaw(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                // the arguments are only type-checked, nothing is reported
                AdPlaybackListener adPlaybackListener = (AdPlaybackListener) objArr[0];
                Exception exception = (Exception) objArr[1];
                return null;
            default:
                return null;
        }
    }

    public static void report(AdPlaybackListener adPlaybackListener, Exception exception) {
        GetNameIfPrintableRaw(290140, adPlaybackListener, exception);
    }

    public ErrorLogger() {
    }

    public ErrorLogger(ConstructorMarker constructorMarker) {
        this();
    }

    private Object IMRaw(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Case 1 rejects a null DrmModule with NullPointerException and returns this, so
                // calls can be chained.
                java.util.Objects.requireNonNull((DrmModule) objArr[0]);
                return this;
            default:
                return null;
        }
    }

    @Deprecated
    public ErrorLogger register(DrmModule drm) {
        return (ErrorLogger) IMRaw(105505, drm);
    }

    public Object dispatch(int i, Object... objArr) {
        return IMRaw(i, objArr);
    }

   public static void log(Exception exception) {
      android.util.Log.d("ErrorLogger", String.valueOf(exception));
   }

   public static ErrorLogger getInstance() {
      // Each call creates a fresh instance; nothing is shared between callers.
      return new ErrorLogger();
   }

   public void log(Throwable throwable, ReportLevel level) {
      android.util.Log.e("ErrorLogger", String.valueOf(level), throwable);
   }
}
