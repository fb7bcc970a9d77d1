/*
 * Runnable that, when run, calls a close-related method on the held QuickJS instance through
 * dispatch; the call happens only when the fixed code reaches that case of the key-derived switch.
 */
package app.core;

import com.quaneren.QuickJS;

public final class QuickJsCloser2
 implements Runnable {
  public final QuickJS js;

  public QuickJsCloser2(QuickJS js) {
    this.js = js;
  }

  private Object dispatch(int offset, Object... args) {
    switch (offset % (0x7c9f1820 ^ DispatchKey.get())) {
      case 4085:
        js._lambda$close$1$QuickJS();
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void run() {
    dispatch(195311);
  }

  public Object invokeDispatch(int offset, Object... args) {
    return dispatch(offset, args);
  }
}
