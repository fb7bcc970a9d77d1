/*
 * Reads at most a fixed number of bytes from a connection-backed source, counting bytesRemaining
 * down as reads succeed. read caps each request at the remaining count and treats an early end of
 * stream as a ProtocolException. It reports completion through handleError(true, null) once the
 * count reaches zero. close reports a failed end through handleError(false, null) when bytes are
 * still owed and Closer.closeWithin returns false under a 100 ms limit. The static collection
 * helpers do not touch the stream state.
 */
package app.core;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import app.core._u484u3be;
import app.core.u16c__2;
import app.core.u44du42a;

public class FixedLengthSource
  extends CacheSource
{
  public long bytesRemaining;
  public final ConnectionHandle source;
  
  public FixedLengthSource(ConnectionHandle paramConnectionHandle, long paramLong)
    throws IOException
  {
    super(paramConnectionHandle, null);
    this.source = paramConnectionHandle;
    this.bytesRemaining = paramLong;
    if (this.bytesRemaining == 0L) {
      // A zero length means the body is already complete, so completion is reported at
      // construction and every read returns -1.
      handleError(true, null);
    }
  }
  
  // Keeps only the elements of the collection that also occur in the given iterable
  public static final boolean retainAll(Collection paramCollection, Iterable paramIterable)
  {
    _u484u3be.乎(paramCollection, "");
    _u484u3be.乎(paramIterable, "");
    Collection localCollection = u44du42a._҅(paramIterable, (Iterable)paramCollection);
    return u16c__2.ũ(paramCollection).retainAll(localCollection);
  }
  
  // Returns the argument unchanged, or throws IllegalArgumentException when it is null
  public static final Object requireNotNull(Object paramObject)
  {
    if (paramObject != null) {
      return paramObject;
    }
    throw new IllegalArgumentException("");
  }
  
  @Override
  public void close()
    throws IOException
  {
    if (!this.closed) {
      // Only an unfinished body goes to Closer.closeWithin, and a false result counts as a failed
      // end.
      if ((this.bytesRemaining != 0L) && (!Closer.closeWithin(this, 100, TimeUnit.MILLISECONDS))) {
        handleError(false, null);
      }
      // closed is set even after a reported failure, so a second close does nothing.
      this.closed = true;
    }
  }
  
  @Override
  public long read(Buffer4 paramBuffer4, long paramLong)
    throws IOException
  {
    if (paramLong >= 0L)
    {
      if (this.closed) {
        throw new IllegalStateException("");
      }
      if (this.bytesRemaining != 0L)
      {
        // With 10 bytes left, a request for 8192 asks the parent for at most 10, so reads never
        // run past the fixed length.
        long l = super.read(paramBuffer4, Math.min(this.bytesRemaining, paramLong));
        // A -1 while bytes are still owed means the stream ended early, and the error is both
        // reported and thrown.
        if (l == -1L)
        {
          ProtocolException localProtocolException = new ProtocolException("");
          handleError(false, localProtocolException);
          throw localProtocolException;
        }
        this.bytesRemaining -= l;
        if (this.bytesRemaining == 0L) {
          handleError(true, null);
        }
        return l;
      }
      // Once the count is used up, reads signal end of stream without calling the parent.
      return -1L;
    }
    // A negative byte count is rejected, and the message carries that count.
    StringBuilder localStringBuilder = new StringBuilder();
    throw new IllegalArgumentException(
      localStringBuilder.append("").append(paramLong).toString());
  }

   public static void retainAll2(Object obj, Iterable items) {
       // The cast throws ClassCastException when obj is not a Collection.
       retainAll((Collection) obj, items);
   }

   @Override
   public Object dispatch(int id, Object... args) {
       return dispatchAny(id, args);
   }
}
