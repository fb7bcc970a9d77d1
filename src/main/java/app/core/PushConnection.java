/*
 * Contract for a push-message connection. It covers lifecycle calls (connect, attach, disconnect,
 * reset), state checks, per-id queries for flags, durations and timestamps, sending one message
 * with its options and extras, and posting a notification under an id.
 */
package app.core;

import android.app.Notification;
import android.content.Context;

public interface PushConnection {
  boolean checkPermission(String str, String str2);

  void connect(Context context);

  void disconnect();

  byte getFlags(int i);

  long getDuration(int i);

  long getTimestamp(int i);

  /**
   * Returns null by default, so implementers need not handle dispatch codes.
   */
  default Object invoke(int i, Object... objArr) { return null; }

  boolean isActive(int i);

  boolean isConnected();

  boolean isEnabledFor(int i);

  boolean isInitialized();

  boolean isRunning();

  boolean isSupported(int i);

  boolean sendMessage(String str, String str2, boolean z, int i, int i2, int i3, boolean z2, StringMultiMap extras, boolean z3);

  void setEnabled(boolean z);

  void attach(Context context);

  void reset();

  /**
   * Takes a Context so the connection can be set up before the runnable runs.
   */
  void runWhenConnected(Context context, Runnable runnable);

  void showNotification(int i, Notification notification);
}
