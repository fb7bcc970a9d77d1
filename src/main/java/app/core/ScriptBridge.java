/*
 * Connects JavaScript calls to a JsScriptContext, and also offers small list and string-format
 * helpers.
 */
package app.core;

import com.quaneren.JSArray;
import com.quaneren.JSObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class ScriptBridge implements JsCallback {

  public final JsScriptContext engine;

  public ScriptBridge(JsScriptContext engine) {
    this.engine = engine;
  }

  public static final List newList() {
    return new ArrayList<>();
  }

  /** Formats {@code format} with {@code args} using the given locale. */
  public static final String format(Object companion, Locale locale, String format,
      Object... args) {
    // The companion argument is ignored. Arrays.copyOf gives String.format a fresh array of the
    // same length.
    return String.format(locale, format, Arrays.copyOf(args, args.length));
  }

  @Override
  public final Object invoke(final JSObject receiver, final JSArray args) {
    // Each script call is answered by the engine's resolveModule, using the receiver and arguments
    // it was given.
    return engine.resolveModule(receiver, args);
  }
}
