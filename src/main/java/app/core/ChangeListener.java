/*
 * Callback contract that takes a FileDownloadTask event and exposes an integer-keyed dispatch.
 */
package app.core;

public interface ChangeListener {

  void onEvent(FileDownloadTask event);

  Object dispatch(int i, Object... objArr);
}
