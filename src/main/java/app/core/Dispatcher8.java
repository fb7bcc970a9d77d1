/*
 * Declares batch operations over lists of HTTP/2 headers: offering a batch, polling from a Buffer4
 * source, draining into a result list and adding listeners, with DEFAULT bound to a
 * SubscriberFilter.
 */
package app.core;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.Header;

public interface Dispatcher8 {

  Dispatcher8 DEFAULT = new SubscriberFilter();

  boolean offerBatch(final int flags, final List<Header> batch, final boolean single);

  boolean pollBatch(final int flags, final Buffer4 source, final int batchSize, final boolean prune)
          throws IOException;

  void addListener(final int flags, final ChangeListener2 listener);

  boolean drain(final int maxItemCount, final List<Header> result);

  Object dispatch(int op, java.lang.Object... args);
}
