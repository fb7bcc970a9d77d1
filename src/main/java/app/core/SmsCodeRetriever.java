/*
 * Extracts a one-time code from SMS text and starts the Play services SMS Retriever. The text
 * branch runs a regex over the message, takes the first match, and returns it trimmed, or null if
 * anything inside throws. The two start branches each get a SmsRetrieverClient, one from the
 * application context and one from a supplied Context, start it, attach success and failure
 * listeners, and store the resulting Task in the static ByteListCallable2.retrievalTask. Each
 * public method reaches its branch through dispatch with a fixed code taken modulo a divisor
 * derived from DispatchKey.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsCodeRetriever {
  /**
   * Assigned once in the static initializer from PairKeyDecoder using two key-derived shorts.
   */
  public static final String EMPTY;

  static {
    int mask = (~1274061112 & 0x6320c0bf | ~1663090879 & 0x4bf0a138) ^ 0xd72ff427;
    int seed = SeedKey.get();
    EMPTY = PairKeyDecoder.decode("", (short) (~mask & seed | ~seed & mask),
        (short) (SeedKey.get() ^ (0x1537ea30 ^ 0xeac821c0)));
  }

  public static String decrypt(String value) { return (String) dispatch(72537, value); }

  public static void reset() {
    dispatch(514336); }

  public static void startRetriever(Context context) {
    dispatch(356081, context);
  }

  public static Object dispatch(int offset, Object... args) {
    String __ret = null;
    switch (offset % (0x7c9f1820 ^ DispatchKey.get())) {
      case 3: {
        String message = (String) args[0];
        try {
          StringBuilder builder = new StringBuilder();
          short prefixKey = (short) (MaskKey.get() ^ 0xffffc760);
          int prefixMask = MaskKey.get();
          String prefix = MessageDecoder.decode("", prefixKey, (short) (~-12612 & prefixMask | ~prefixMask & ~0x3143));
          StringBuilder logBuilder = builder.append(prefix).append(message);

          int suffixMask = MaskKey.get();
          short suffixKey = (short) (~-21345 & suffixMask | ~suffixMask & ~0x5360);
          int[] suffixChars = new int["".length()];
          CodePointScanner suffixScanner = new CodePointScanner("");
          int suffixLength = 0;
          while (suffixScanner.hasNext()) {
            int codePoint = suffixScanner.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point's value is offset by suffixKey XORed with its position; the
            // resulting suffix is reused when the final result string is built.
            suffixChars[suffixLength] = codec.fromValue((suffixKey ^ suffixLength) + codec.toValue(codePoint));
            suffixLength++;
          }
          String suffix = new String(suffixChars, 0, suffixLength);
          logBuilder.append(suffix).toString();

          int seedValue = SeedKey.get();
          short startKey = (short) (~-20977 & seedValue | ~seedValue & ~0x51f0);
          int[] startChars = new int["".length()];
          CodePointScanner startScanner = new CodePointScanner("");
          int startLength = 0;
          while (startScanner.hasNext()) {
            int codePoint = startScanner.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            startChars[startLength] = codec.fromValue(value - (startKey + startKey + startKey + startLength));
            startLength++;
          }
          new String(startChars, 0, startLength);

          String smsOTP;
          // A null or empty message skips the regex and yields an empty code.
          if (message != null && message.length() > 0) {
            String regex = PatternDecoder.decode("", (short) (ShortKey.get() ^ 0x1d74));
            Matcher matcher = Pattern.compile(regex).matcher(message);
            if (matcher.find()) {
              // group(0) is the whole first match; no match leaves the code empty.
              smsOTP = matcher.group(0);
            } else {
              smsOTP = "";
            }
          } else {
            smsOTP = "";
          }

          // A code whose length is not 6 only triggers building another string; the code is still
          // returned unchanged.
          if (smsOTP.length() != 6) {
            short lengthKey = (short) (LengthKey.get() ^ 0x7e14);
            int[] lengthChars = new int["".length()];
            CodePointScanner lengthScanner = new CodePointScanner("");
            int lengthCount = 0;
            while (lengthScanner.hasNext()) {
              int codePoint = lengthScanner.nextCodePoint();
              CharCodec codec = CharCodec.of(codePoint);
              int value = codec.toValue(codePoint);
              int shift = lengthKey + lengthKey + lengthKey + lengthCount;
              lengthChars[lengthCount] = codec.fromValue(shift + value);
              lengthCount++;
            }
            new String(lengthChars, 0, lengthCount);
          }

          StringBuilder resultBuilder = new StringBuilder();
          int labelMask = MaskKey.get();
          String label = SuffixDecoder.decode("", (short) ((labelMask | 0xffffbd23) & (~labelMask | ~-17117)));
          resultBuilder.append(label).append(smsOTP).append(suffix).toString();
          // Surrounding whitespace is trimmed; any Exception thrown in this block makes the result
          // null instead.
          __ret = smsOTP.trim();
        } catch (Exception e) {
          e.getMessage();
          int dispatchValue = DispatchKey.get();
          ErrorTextDecoder.decode("", (short) (~14898 & dispatchValue | ~dispatchValue & 0x3a32));
          __ret = null;
        }
        break;
      }
      case 4: {
        // This branch reads no arguments and takes its client from the application context held by
        // StartupApplication.
        SmsRetrieverClient client = SmsRetriever.getClient(StartupApplication.getAppContext());
        short statusKey = (short) (SeedKey.get() ^ 0xffff8049);
        int[] statusChars = new int["".length()];
        CodePointScanner statusScanner = new CodePointScanner("");
        int statusLength = 0;
        while (statusScanner.hasNext()) {
          int codePoint = statusScanner.nextCodePoint();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.toValue(codePoint);
          statusChars[statusLength] = codec.fromValue(value - (statusKey + statusKey + statusLength));
          statusLength++;
        }
        new String(statusChars, 0, statusLength);
        int seedValue = SeedKey.get();
        StatusTextDecoder.decode("", (short) ((seedValue | 0xffffb51e) & (~seedValue | ~-19170)));
        // Starting the retriever returns a Task; TaskSuccessHandler and TextHelper2 receive its
        // success or failure.
        Task<Void> retrievalTask = client.startSmsRetriever();
        retrievalTask.addOnSuccessListener(new TaskSuccessHandler());
        retrievalTask.addOnFailureListener(new TextHelper2());
        // The newest Task overwrites any earlier one in the static field.
        ByteListCallable2.retrievalTask = retrievalTask;
        break;
      }
      case 5: {
        // This branch requires a Context in args[0]; otherwise it does the same as the
        // application-context branch.
        SmsRetrieverClient client2 = SmsRetriever.getClient((Context) args[0]);
        short contextKey = (short) (OffsetKey.get() ^ 0xffff8e57);
        int offsetValue = OffsetKey.get();
        ContextTextDecoder.decode("", contextKey, (short) (~-30353 & offsetValue | ~offsetValue & ~0x7690));
        int firstDispatch = DispatchKey.get();
        int secondDispatch = DispatchKey.get();
        StringDecoderA.decode("",
            (short) (~3700 & firstDispatch | ~firstDispatch & 0xe74), (short) (~12664 & secondDispatch | ~secondDispatch & 0x3178));
        Task<Void> retrievalTask2 = client2.startSmsRetriever();
        retrievalTask2.addOnSuccessListener(new TaskSuccessHandler());
        retrievalTask2.addOnFailureListener(new TextHelper2());
        ByteListCallable2.retrievalTask = retrievalTask2;
        break;
      }
      default:
        return null;
    }
    return __ret;
  }
}
