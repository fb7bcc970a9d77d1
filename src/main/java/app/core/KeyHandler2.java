package app.core;

import android.view.KeyEvent;

public interface KeyHandler2 {
  boolean onKeyDown(KeyEvent event);

  boolean onKeyUp(KeyEvent event);

  boolean onKeyLongPress(KeyEvent event);

  boolean onKeyMultiple(KeyEvent event);

  boolean onKeyShortcut(KeyEvent event);

  boolean onKeyPreIme(KeyEvent event);

  boolean onKeyDoubleTap(KeyEvent event);

  boolean onKeyFling(KeyEvent event);

  boolean onKeyBack(KeyEvent event);

  boolean onKeyMenu(KeyEvent event);

  boolean onKeyFocus(KeyEvent event);

  boolean onKeyCapture(KeyEvent event);

  boolean onKeyRepeat(KeyEvent event);

  boolean onKeyHold(KeyEvent event);

  Object dispatch(int command, Object... args);

  boolean onKeyTap(KeyEvent event);
}
