/*
 * Adapts a LifecycleEventPlugin to DispatchCallback: setListener goes through startThread and
 * starts the plugin's player, and dispatch reaches only that same startThread switch. Two static
 * helpers share dispatchLog: minBy picks the smaller of two values by a comparator, and log always
 * returns 0.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Comparator;
import java.util.Locale;

public class ThreadStarter4 implements DispatchCallback {

  @Override
  @Default public void setListener(PropertyMap listener) { this.startThread(494507, listener); }
  private Object startThread(int caseNo, Object... vars) {
    // The case number is reduced by a runtime key before dispatch.
    switch (caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6551: {
        PropertyMap map = (PropertyMap) vars[0];
        // The PropertyMap is cast from the arguments, but the call acts only on executor, so every
        // setListener call starts the same player.
        executor.player.start();
        return null;
      }
    } 
    return null;
  }

  public static final Object minBy(Object param, Object param2, Comparator param3) { return dispatchLog(323108, new Object[] { param, param2, param3 }); }
  private static Object _minBy(Object param, Object param2, Comparator param3) {
    int nextInt = Sequence.nextInt();
    String str = ToggleState.decodeString("", (short) (~-8041 & nextInt | ~nextInt & ~0x1f68));
    MessageTask.checkNotNull(param3, str);
    // Ties go to the first argument: if compare(a, b) returns 0, a is returned, and b is returned
    // only when compare is positive.
    return (param3.compare(param, param2) <= 0) ? param : param2;
  }; 



  public static int log(int logLevel, String tag, String message, Throwable e, Object... args) { return (int) dispatchLog(441801, logLevel, tag, message, e, args); }
  private static int _log(int logLevel, String tag, String message, Throwable e, Object... args) {
    if (0 != 0) {
      StringBuilder builder = new StringBuilder();
      int nextInt = Sequence.nextInt();
      builder.append(BlockingFuture.decodeString("", (short) (~-8753 & nextInt | ~nextInt & ~0x2230)));
      // Appends the numeric id of the calling thread after the leading text.
      builder.append(Thread.currentThread().getId());
      short key = (short) (SeedState.getSeedIndex() ^ 0x27fb);
      int[] chars = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int length = 0;
      while (reader.hasNext()) {
        int code = reader.nextChar();
        CodecBase codec = CodecBase.forCode(code);
        int step = codec.encodeStep(code);
        chars[length] = codec.decodeStep(step - (key + key + length));
        length++;
      }
      builder.append(new String(chars, 0, length));
      // message is a format pattern filled from args under the default locale, so a pattern that
      // does not fit args throws from String.format.
      builder.append(String.format(Locale.getDefault(), message, args));
      if (e != null) {
        StringWriter writer = new StringWriter();
        // printStackTrace writes the whole trace into the StringWriter, whose text is appended
        // after the message.
        e.printStackTrace(new PrintWriter(writer));
        int seed = SeedGenerator.getSeed();
        short traceKey = (short) (~13633 & seed | ~seed & 0x3541);
        int[] traceChars = new int["".length()];
        StringCharReader traceReader = new StringCharReader("");
        int traceLength = 0;
        while (traceReader.hasNext()) {
          int code = traceReader.nextChar();
          CodecBase codec = CodecBase.forCode(code);
          int step = codec.encodeStep(code);
          traceChars[traceLength] = codec.decodeStep(traceKey + traceLength + step);
          traceLength++;
        }
        builder.append(new String(traceChars, 0, traceLength));
        builder.append(writer.toString());
      }
      builder.toString();
    }
    return 0;
  }; 

  public static Object dispatchLog(int caseNo, Object... vars) {
    switch (caseNo % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
        // vars[4] holds the varargs array as one element, so it is cast back to Object[] before
        // being spread into _log.
        return _log((int)vars[0], (String)vars[1], (String)vars[2], (Throwable)vars[3], (Object[])vars[4]);
      case 2:
        return _minBy((Object)vars[0], (Object)vars[1], (Comparator)vars[2]);
    } 
 
    return null;
  }

  /**
   * Owns the player that setListener starts; fixed at construction.
   */
  public final LifecycleEventPlugin executor;

  public ThreadStarter4(LifecycleEventPlugin activeListeners) {
    this.executor = activeListeners;
  }

  @Override
  public Object dispatch(int caseNo, Object... vars) {
    return startThread(caseNo, vars);
  }

}
