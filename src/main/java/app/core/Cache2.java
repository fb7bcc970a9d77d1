/*
 * Keeps an HTTP response cache on disk in a `DiskLruCache`, and every public method forwards an id
 * to `handle`, which picks one branch. A lookup parses the stored `HttpCacheEntry`, rebuilds a
 * `Response` around the snapshot, and returns it only when URL, method and Vary headers all match
 * the request. A store writes the entry metadata through an editor and returns a sink that the
 * caller fills with the body. Counters are read under the instance lock, while eviction, size and
 * max size lock the `DiskLruCache`.
 */
package app.core;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;

public final class Cache2 implements Closeable, Flushable {
  /**
   * Opened once by the constructor; each store, lookup, removal and size query goes through it.
   */
  public final DiskLruCache diskLruCache;

  // read and write statistics, all guarded by 'this'.
  public int writeSuccessCount;
  public int writeAbortCount;
  public int networkCount;
  public int hitCount;
  public int requestCount;

  /**
   * Built at construction around this instance.
   */
  public final HttpCache internalCache = new CacheInterceptor3(this);

  /**
   * Create a cache of at most {@code maxSize} bytes in {@code directory}.
   */
  public Cache2(File directory, long maxSize) {
    this(directory, maxSize, FileSystem.DEFAULT);
  }
  

  public Cache2(File directory, long maxSize, FileSystem fileSystem) {
    // `maxSize` is handed to the store as its byte bound; the shorter constructor passes
    // `FileSystem.DEFAULT` here.
    this.diskLruCache = DiskLruCache.open(fileSystem, directory, 201105, 2, maxSize);
  }

  @Nullable public Response get(Request request) {
      
        return (Response) handle(349486,request);
    }
  public boolean isClosed() {
      
        return (boolean) handle(224203);
    }
  public void remove(Request request) throws IOException {
      handle(270365, request);
    }
  public int hitCount() {
      
        return (int) handle(402246);
    }
  public int requestCount() {
      
        return (int) handle(494559);
    }
  public void delete() throws IOException {
      handle(316513);
    }
  public int writeSuccessCount() {
      
        return (int) handle(520941);
    }
  // every public member forwards here with its own id
  private Object handle(int id,Object... args){
        
try {
Response response;
Request request;
// The branch is the remainder of id divided by a constant XORed with `RandomSeeds.nextInt3()`.
// Unmatched remainders break out and return null.
switch(id%(0x7c9f1820^RandomSeeds.nextInt3())){ 
case 1:
this.diskLruCache.delete();
return null;
case 2:
return this.diskLruCache.directory;
case 3:
// Holding the store lock across `initialize` and the whole sweep keeps any other code that locks
// the store waiting until every entry is gone.
synchronized(this.diskLruCache){
this.diskLruCache.initialize();
// The entries are copied to an array first, so `removeEntry` can change `lruEntries` without
// disturbing the loop.
DiskCacheEditor[] variableFloatingEntries=this.diskLruCache.lruEntries.values ().toArray ( new DiskCacheEditor[this.diskLruCache.lruEntries.size()]);
for (DiskCacheEditor address:variableFloatingEntries){
this.diskLruCache.removeEntry (address);
}
this.diskLruCache.hasJournal=false;
}
return null;
case 4:
request=(Request) args[0];
String key=CacheKeys.key (request.url());
DiskCacheSnapshot visualId;
try {
// A read failure is reported as a miss (null) instead of being thrown.
visualId = this.diskLruCache.get (key);
}
catch (IOException e) {
return null;
}
if (visualId == null){
return null;
}
HttpCacheEntry current;
try {
// The metadata is parsed from the snapshot's first source. If parsing fails, the snapshot is
// closed quietly so its sources are not left open.
current = new HttpCacheEntry (visualId.sources[0]);
}catch (IOException entriesLoading) {
Closer.closeQuietly (visualId);
return null;
}
// decode the first header lookup key
short typeKey=(short) (SeedPool.next() ^ 0x7d3e);
short typeShift=(short) (SeedPool.next() ^ 0x5f17);
int[] typeChars=new int["".length()];
CharCursor typeCursor=new CharCursor("");
int typeLength=0;
while (typeCursor.hasNext()){
int codePoint=typeCursor.next();
CharCodec codec=CharCodec.of(codePoint);
typeChars[typeLength]=codec.fromOffset(codec.toOffset(codePoint) + typeKey + typeLength + typeShift);
typeLength++;
}
// The stored content type and length are passed to the body wrapper together with the snapshot
// that supplies the bytes.
String contentType=current.responseHeaders.get (new String(typeChars,0,typeLength));
int lengthKey=SeedBank.next();
int lengthShift=SeedBank.next();
String contentLength=current.responseHeaders.get (PairDecoder.decode ("",(short) (lengthKey ^ -1861),(short) (lengthShift ^ -29156)));
// The request is rebuilt from the stored URL, method and Vary headers, with no body.
Request cacheRequest=new Request.Builder().url (current.url).method (current.requestMethod,null).headers (current.varyHeaders).build();
Response.Builder builder=new Response.Builder();
builder.request(cacheRequest);
builder.protocol(current.protocol);
builder.code(current.code);
builder.message(current.message);
Response.Builder builder1=builder.headers (current.responseHeaders);
builder1.body(new CachedResponseBody (visualId,contentType,contentLength));
builder1.handshake(current.handshake);
builder1.sentRequestAtMillis(current.sentRequestMillis);
builder1.receivedResponseAtMillis(current.receivedResponseMillis);
Response response1=builder1.build();
// A hit needs the stored URL string to equal the request URL, the methods to be equal, and
// `varyMatches` to pass. Otherwise the body is closed, releasing the snapshot, and null is
// returned.
if (!(current.url.equals (request.url().toString()) && current.requestMethod.equals (request.method()) && CacheValidator.varyMatches (response1,current.varyHeaders,request))){
Closer.closeQuietly (response1.body());
return null;
}
return response1;
case 5:
synchronized(this){
return this.networkCount;
}
case 6:
this.diskLruCache.initialize ();
return null;
case 7:
return this.diskLruCache.isClosed ();
case 8:
synchronized(this.diskLruCache){
return this.diskLruCache.maxSize;
}
case 9:
synchronized(this){
return this.requestCount;
}
case 10:
response=(Response) args[0];
String visualRequestUrl=response.request().method();
// For methods `isKnownCommand` accepts, any entry under the request's key is removed and nothing
// is stored. A removal `IOException` is swallowed and null is returned.
if (CancelOperationHandler.isKnownCommand(response.request().method())){
try {
this.remove (response.request());
}
catch (IOException e) {
return null;
}
return null;
}
// decode the only request method that may be stored
short methodKey=(short) (SeedStore.next() ^ 0x69a9);
short methodShift=(short) (SeedStore.next() ^ 0x1889);
int[] methodChars=new int["".length()];
CharCursor methodCursor=new CharCursor("");
int methodLength=0;
while (methodCursor.hasNext()){
int codePoint=methodCursor.next();
CharCodec codec=CharCodec.of(codePoint);
methodChars[methodLength]=codec.fromOffset(codec.toOffset(codePoint) - (methodKey + methodLength) + methodShift);
methodLength++;
}
ResourceSource cacheSink=null;
// Any other method, or a response for which `hasVaryAll` holds, is not cached.
if (!visualRequestUrl.equals (new String(methodChars,0,methodLength)) || CacheValidator.hasVaryAll (response)){
return null;
}
HttpCacheEntry entry=new HttpCacheEntry (response);
CacheEditor visualEditor=null;
try {
// The key is the same one lookups use. A null editor means nothing is written and null is
// returned.
visualEditor = this.diskLruCache.edit (CacheKeys.key (response.request().url()),-1L);
if (visualEditor == null){
return null;
}
entry.writeTo (visualEditor);
// On success the caller gets a sink wrapping the editor, and the body is written through it.
cacheSink=new ConnectionSubscriber (this,visualEditor);
}
catch (IOException e2) {
// If writing the metadata fails, the editor's files are discarded, errors from discarding are
// ignored, and `cacheSink` stays null.
if (visualEditor != null){
try {
visualEditor.discardFiles();
}
catch (IOException e) {
}
}
}
return cacheSink;
case 11:
request=(Request) args[0];
// Uses the same URL-derived key as the lookup branch.
this.diskLruCache.remove (CacheKeys.key (request.url()));
return null;
case 12:
synchronized(this){
return this.hitCount;
}
case 13:
// `initialize` runs under the store lock before `size` is read, so the figure reflects a loaded
// store.
synchronized(this.diskLruCache){
this.diskLruCache.initialize();
return this.diskLruCache.size;
}
case 14:
return new DiskCacheIterator(this);
case 15:
synchronized(this){
return this.writeSuccessCount;
}
case 16:
synchronized(this){
return this.writeAbortCount;
}
case 587:
this.diskLruCache.close();
return null;
case 906:
this.diskLruCache.flush();
return null;
default:
break;
}
return null;
}catch (Throwable thrown) {
throw rethrow (thrown);
}
}
  @Override public void close() throws IOException {
      handle(561077);
    }
  public long maxSize() {
      
        return (long) handle(112106);
    }
  @Nullable public ResourceSource put(Response response) {
      
        return (ResourceSource) handle(303334,response);
    }
  @Override public void flush() throws IOException {
      handle(106410);
    }
  public void initialize() throws IOException {
      handle(6);
    }
  public int writeAbortCount() {
      
        return (int) handle(112114);
    }
  public int networkCount() {
      
        return (int) handle(514337);
    }
  public Iterator<String> urls() throws IOException {
      
        return (Iterator<String>) handle(402248);
    }
  public long size() throws IOException {
      
        return (long) handle(441811);
    }
  public File directory() {
      
        return (File) handle(487958);
    }
  public void evictAll() throws IOException {
      handle(639621);
    }
  /**
   * Gives outside callers the same id-based dispatch as the public methods.
   */
  public Object invoke(int id, Object... args) {
      return handle(id, args);
    }

  /**
   * The unchecked cast to `T` lets a checked exception be thrown without wrapping. The
   * `RuntimeException` return type lets callers write `throw rethrow(...)`.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
