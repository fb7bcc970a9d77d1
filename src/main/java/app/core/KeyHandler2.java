/*
 * Declares key-event callbacks that each take a KeyEvent and return a boolean, plus a generic
 * command dispatch. The remote-control defaults return false, except onBack, which delegates to
 * onKeyBack.
 */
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

  // the remote's keys, as the media controller hands them to the focused button
  default boolean onDpadUp(KeyEvent event) { return false; }
  default boolean onDpadDown(KeyEvent event) { return false; }
  default boolean onDpadLeft(KeyEvent event) { return false; }
  default boolean onDpadRight(KeyEvent event) { return false; }
  default boolean onDpadCenter(KeyEvent event) { return false; }
  default boolean onFastForward(KeyEvent event) { return false; }
  default boolean onRewind(KeyEvent event) { return false; }
  default boolean onPlayPause(KeyEvent event) { return false; }
  /**
   * An implementer that overrides only onKeyBack gets back-button handling through this default
   * without overriding onBack.
   */
  default boolean onBack(KeyEvent event) { return onKeyBack(event); }
}
