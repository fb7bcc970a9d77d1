/*
 * Reads a response body from the source of a `ConnectionHandle` and tracks how many bytes have
 * been read. `read` forwards to that source and adds positive counts to `bytesRead`. A failed read
 * goes to `handleError` and is then rethrown. `handleError` moves the exchange from state 5 to 6,
 * releases the timeout, and reports the release with the byte total to the event listener if one
 * is set.
 */
package app.core;

import java.io.IOException;

public abstract class CacheSource  implements ByteSource{
  public final ConnectionHandle exchange;
  public final SinkBuffer timeout;
  public boolean closed;

  /** The number of bytes read in the lifetime of this source. */
  public long bytesRead;

  public CacheSource(ConnectionHandle exchange) {
    this.exchange = exchange;
    // Wraps the `playerState` of the handle's source; `handleError` later hands it to
    // `releaseTimeout`.
    this.timeout = new SinkBuffer(exchange.source.playerState());
    bytesRead=0L;
  }

  public CacheSource(ConnectionHandle exchange, ConstructorMarker marker) {
    this(exchange);
  }

  @Override public PlayerState4 playerState() {
      return (PlayerState4) handle(428544);
  }
  @Override public long read(Buffer4 sink, long byteCount) throws IOException {
      
        return (long) handle(354807,sink,byteCount);
    }
  public final void handleError(boolean closedByExchange, IOException e) throws IOException {
      handle(422017,closedByExchange,e);
    }
  // every public member forwards here with its own id
  private Object handle(int id,Object... args){
        
try {
Buffer4 sink;
switch(id%(0x7c9f1820^RandomSeeds.nextInt3())){ 
case 1:
boolean booleanValue=(boolean) args[0];
IOException e=(IOException) args[1];
// State 6 means the stream was already released, so later calls return without reporting again.
if (this.exchange.state == 6){
return null;
}
// Any state other than 5 or 6 throws, with the state appended to the message.
if (this.exchange.state != 5){
throw new IllegalStateException(TextDecoder.decode ("",(short) (RandomSeeds.nextInt3 () ^ 0x1794)) + this.exchange.state);
}
this.exchange.releaseTimeout (this.timeout);
this.exchange.state=6;
if (this.exchange.eventListener != null){
// The listener receives the negated flag, the stream id and the bytes read so far, along with the
// error, which may be null.
this.exchange.eventListener.releaseStream (!booleanValue,this.exchange.eventListener.streamId,this.bytesRead,e);
}
return null;
case 5325:
sink=(Buffer4) args[0];
long byteCount=(long) args[1];
long read;
try {
read = this.exchange.source.read (sink,byteCount);
// Only positive counts are added, so a zero or negative return leaves `bytesRead` unchanged.
if (read > 0L){
this.bytesRead+=read;
}
}catch (IOException readError) {
// The failure is reported with `false` before the same exception is rethrown to the caller.
this.handleError (false,readError);
throw readError;
}
return read;
case 6528:
return this.timeout;
default:
break;
}      return null;
        }catch (Throwable thrown) {
           throw rethrow (thrown);
      }
    }

  public Object invoke(int id, Object... args) {
      return handle(id, args);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
  }
  

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchAny(int id, Object... args) {
        return handle(id, args);
    }
}
