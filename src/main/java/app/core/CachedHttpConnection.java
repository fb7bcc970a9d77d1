/*
 * Wraps an existing URLConnection in an HttpURLConnection so that standard connection calls are
 * forwarded to it, while response streams and completion reporting go through a ConnectionBuffer
 * and a ConnectionHandler. Each public method passes a fixed opcode and its arguments to
 * dispatchConnection. That method reduces the opcode modulo a value built from
 * RandomSeeds.nextInt(), then either handles the case itself or hands the reduced value to
 * dispatchCached. Cases that read response metadata call flushCache afterwards, and the connected
 * flag lets the handler be told about the finished connection a single time, together with the
 * timer started at construction and the buffer. Checked exceptions from the wrapped calls leave
 * through rethrow unwrapped.
 */
package app.core;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.Permission;
import java.util.List;
import java.util.Map;

public class CachedHttpConnection
  extends HttpURLConnection
  implements StreamProvider
{
  /**
   * Receives onConnectionFinished when the connection is reported done. Its isReady() result at
   * construction time is also handed to the buffer.
   */
  public final ConnectionHandler DEFAULT_HANDLER;
  /**
   * Timer created when the wrapper is built and passed to the handler at report time, so the
   * measured span starts at construction and not at connect().
   */
  public final Stopwatch ELAPSED_TIME;
  /**
   * The wrapped connection that does the real work. Many cases check for HttpURLConnection first
   * and do nothing or return a default when it is a plain URLConnection.
   */
  public final URLConnection connection;
  /**
   * Source of the body, error and request streams that the stream cases return instead of the
   * wrapped connection's own streams.
   */
  public ConnectionBuffer buffer;
  /**
   * Boxed flag that is both the lock and the guard for the one-time completion report. Once it is
   * TRUE, later reports are skipped.
   */
  public Boolean connected=false;
  
  public
  CachedHttpConnection ( URLConnection connection, ConnectionHandler handler )
  {
    // The superclass only receives the wrapped URL; the overrides below read and write the wrapped
    // connection through the dispatcher rather than superclass state.
    super(connection.getURL());
    this.connection=connection;
    this.DEFAULT_HANDLER=handler;
    // The buffer is built before the timer starts and captures the handler's readiness at this
    // moment only; later changes to isReady() are not seen here.
    this.buffer=new ConnectionBuffer(connection,DEFAULT_HANDLER.isReady());
    this.ELAPSED_TIME=BlockingSingleFuture.timer(0L);
  }
  
  /**
   * Every override sends its own fixed opcode, and only the reduced value picks the case, so an
   * opcode and its case body must be changed together or the call lands in the wrong branch or in
   * the null default.
   */
  @Override public void addRequestProperty(String key, String value) { dispatchConnection(593464,key,value); }
  @Override public void connect() throws IOException { dispatchConnection(606653); }
  @Override public void disconnect() { dispatchConnection(435210); }
  @Override public boolean getAllowUserInteraction() { return (Boolean) dispatchConnection(540715); }
  @Override public int getConnectTimeout() { return (Integer) dispatchConnection(151670); }
  @Override public Object getContent() throws IOException { return dispatchConnection(520935); }
  @Override public Object getContent(Class[] classes) throws IOException { return dispatchConnection(606658,new Object[]{classes}); }
  @Override public String getContentEncoding() { return (String) dispatchConnection(507749); }
  @Override public int getContentLength() { return (Integer) dispatchConnection(323118); }
  @Override public long getContentLengthLong() { return (Long) dispatchConnection(19795); }
  @Override public String getContentType() { return (String) dispatchConnection(507752); }
  @Override public long getDate() { return (Long) dispatchConnection(151677); }
  @Override public boolean getDefaultUseCaches() { return (Boolean) dispatchConnection(652822); }
  @Override public boolean    getDoInput() { return (Boolean) dispatchConnection(59363); }
  @Override public boolean   getDoOutput() { return (Boolean) dispatchConnection(59364); }
  @Override public InputStream getErrorStream() { return (InputStream) dispatchConnection(487975); }
  @Override public long getExpiration() { return (Long) dispatchConnection(375878); }
  @Override public String getHeaderField(int index) { return (String) dispatchConnection(72555,index); }
  @Override public String getHeaderField(String key) { return (String) dispatchConnection(92338,key); }
  @Override public long getHeaderFieldDate(String key, long defaultValue) { return (Long) dispatchConnection(6617,key,defaultValue); }
  @Override public int getHeaderFieldInt(String key, int defaultValue) { return (Integer) dispatchConnection(646236,key,defaultValue); }
  @Override public String getHeaderFieldKey(int position) { return (String) dispatchConnection(323131,position); }
  @Override
  public long getHeaderFieldLong(String key, long defaultValue)
  {return (Long) dispatchConnection(402260,key,defaultValue);}
  /**
   * The dispatcher returns Object, so the map is cast without a generic check; a wrong case result
   * shows up only as a ClassCastException at the caller's use.
   */
  @Override public Map<String, List<String>> getHeaderFields() { return (Map) dispatchConnection(323133); }
  @Override public long getIfModifiedSince() { return (Long) dispatchConnection(13216); }
  @Override public InputStream getInputStream() throws IOException { return (InputStream) dispatchConnection(626459); }
  @Override public boolean getInstanceFollowRedirects() { return (Boolean) dispatchConnection(26406); }
  @Override public long getLastModified() { return (Long) dispatchConnection(356107); }
  @Override public OutputStream getOutputStream() throws IOException { return (OutputStream) dispatchConnection(422048); }
  @Override public Permission getPermission() throws IOException { return (Permission) dispatchConnection(211041); }
  @Override public int getReadTimeout() { return (Integer) dispatchConnection(151696); }
  @Override public String getRequestMethod() { return (String) dispatchConnection(329735); }
  @Override public Map<String, List<String>> getRequestProperties() { return (Map) dispatchConnection(461616); }
  @Override public String getRequestProperty(String key) { return (String) dispatchConnection(118729,key); }
  @Override public int getResponseCode() throws IOException { return (Integer) dispatchConnection(349520); }
  @Override public String getResponseMessage() throws IOException { return (String) dispatchConnection(501183); }
  @Override public URL getURL() { return (URL) dispatchConnection(303364); }
  @Override public boolean getUseCaches() { return (Boolean) dispatchConnection(171485); }
  @Override public void     setAllowUserInteraction(boolean value) { dispatchConnection(59388,value); }
  @Override public void       setChunkedStreamingMode(int chunkLength) { dispatchConnection(448435,chunkLength); }
  @Override public void          setConnectTimeout(int timeout) { dispatchConnection(646256,timeout); }
  @Override public void        setDefaultUseCaches(boolean value) { dispatchConnection(455031,value); }
  @Override public void                 setDoInput(boolean value) { dispatchConnection(600100,value); }
  @Override public void                setDoOutput(boolean value) { dispatchConnection(494597,value); }
  @Override public void setFixedLengthStreamingMode(int contentLength) { dispatchConnection(488004,contentLength); }
  @Override
  public void setFixedLengthStreamingMode(long contentLength) { dispatchConnection(184681,contentLength); }
  @Override public void                     setIfModifiedSince(long value) { dispatchConnection(435254,value); }
  @Override public void        setInstanceFollowRedirects(boolean value) { dispatchConnection(336345,value); }
  @Override public void                         setReadTimeout(int timeout) { dispatchConnection(184684,timeout); }
  @Override public void                      setRequestMethod(String method) throws ProtocolException { dispatchConnection(514385,method); }
  @Override public void                setRequestProperty(String key, String value) { dispatchConnection(369318,key,value); }
  @Override public void                            setUseCaches(boolean value) { dispatchConnection(151717,value); }
  @Override public String                                     toString() { return (String) dispatchConnection(44280); }
  @Override public boolean usingProxy() { return (Boolean) dispatchConnection(408884); }
  
  /**
   * StreamProvider entry points use the same dispatcher as the HttpURLConnection overrides, so
   * buffer-backed streams are reachable without going through getInputStream.
   */
  @Override public InputStream openStream() { return (InputStream) dispatchConnection(170494); }
  @Override public OutputStream openOutputStream () { return (OutputStream) dispatchConnection(144751); }
  @Override public InputStream openCachedStream ()  { return (InputStream) dispatchConnection(454866); }
  
  /**
   * Public entry for callers that already hold an opcode; arguments are passed on unchanged and
   * the reduction happens inside dispatchConnection.
   */
  @Override
  public Object dispatch(int opcode, Object... args)
  {
    return dispatchConnection(opcode,args);
  }
  
  private Object dispatchConnection(int op,Object... a)
  {
    try
    {
      Object result=null;
      // The modulus is recomputed from RandomSeeds.nextInt() on every call, and the case labels
      // below only match the values this reduction produces.
      int reduced=op % (0x7c9f1820 ^ RandomSeeds.nextInt());
      switch (reduced)
      {
        case 50:
        {
          long value=((Long) a[0]);
          connection.setIfModifiedSince(value);
          break;
        }
        
        case 51:
        {
          boolean value=((Boolean) a[0]);
          // Redirect following only exists on HttpURLConnection, so for other connection types the
          // setting is ignored without an error.
          if (connection instanceof HttpURLConnection)
          {
            ((HttpURLConnection) connection).setInstanceFollowRedirects(value);
          }
          break;
        }
        
        case 52:
        {
          int timeout=((Integer) a[0]);
          connection.setReadTimeout(timeout);
          break;
        }
        
        case 53:
        {
          String method=((String) a[0]);
          // setRequestMethod may throw ProtocolException; it is caught below and rethrown
          // unchanged, so callers still see the checked exception their override declares.
          if (connection instanceof HttpURLConnection)
          {
            ((HttpURLConnection) connection).setRequestMethod(method);
          }
          break;
        }
        
        case 54:
        {
          String key=((String) a[0]);
          String value=((String) a[1]);
          connection.setRequestProperty(key,value);
          break;
        }
        
        case 55:
        {
          boolean value=((Boolean) a[0]);
          connection.setUseCaches(value);
          break;
        }
        
        case 56:
        {
          if (connection instanceof HttpURLConnection)
          {
            ((HttpURLConnection) connection).usingProxy();
          }
          result=false;
          break;
        }
        
        case 4716:
          result=connection.toString();
          break;
        
        // Reduced values not handled here are passed on already reduced, and dispatchCached
        // applies the same modulo step again with a fresh RandomSeeds.nextInt() result.
        default:
          return dispatchCached(reduced,a);
      }
      return result;
    }
    catch ( Throwable e )
    {
      // rethrow never returns normally; the throw keyword only satisfies the compiler that this
      // path ends.
      throw rethrow(e);
    }
  }
  
  private Object dispatchCached(
    int op,Object... a )
  {
    try
    {
      Object result=null;
      switch ( op % ( 0x7c9f1820 ^ RandomSeeds.nextInt() ) )
      {
        // reports the finished connection to the handler only once
        case 1:
          synchronized (connected)
          {
            if (!connected)
            {
              connected=Boolean.TRUE;
              DEFAULT_HANDLER.onConnectionFinished(this,ELAPSED_TIME,buffer);
            }
            break;
          }
        
        case 4:
        {
          String key=((String) a[0]);
          String value=((String) a[1]);
          connection.addRequestProperty(key,value);
          break;
        }
        
        case 5:
        {
          // For a non-HTTP connection connect() is skipped entirely, so no network activity starts
          // from this call.
          if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).connect();
          }
          break;
        }
        
        case 6:
        {
          if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
            // The cache is flushed only after a real HTTP disconnect; for other connection types
            // nothing happens.
            flushCache();
          }
          break;
        }
        
        case 7:
          result = connection.getAllowUserInteraction();
          break;
        
        case 8:
          result = connection.getConnectTimeout();
          break;
        
        case 9:
          // Reading the content forces the response. The flush runs only after the read succeeds,
          // because an exception skips it and goes to the catch block.
          result = connection.getContent();
          flushCache();
          break;
        
        case 10:
        {
          Class[] classes = ((Class[]) a[0]);
          result = connection.getContent(classes);
          flushCache();
          break;
        }
        
        case 11:
          result = connection.getContentEncoding();
          flushCache();
          break;
        
        case 12:
        {
          // The value is read before flushing and stored afterwards, so the flush cannot change
          // what the caller gets back.
          int contentLength = connection.getContentLength();
          flushCache();
          result = contentLength;
          break;
        }
        
        case 13:
        {
          // getContentLengthLong exists on Android only from API 24, so older devices get 0
          // instead of a value derived from the int length.
          long contentLength = Build.VERSION.SDK_INT >= 24 ? connection.getContentLengthLong() : 0L;
          flushCache();
          result = contentLength;
          break;
        }
        
        case 14:
          result = connection.getContentType();
          flushCache();
          break;
        
        case 15:
        {
          long date = connection.getDate();
          flushCache();
          result = date;
          break;
        }
        
        case 16:
          result = connection.getDefaultUseCaches();
          break;
        
        case 17:
          result = connection.getDoInput();
          break;
        
        case 18:
          result = connection.getDoOutput();
          break;
        
        case 19:
          // The error stream comes from the buffer rather than from the connection, and the flush
          // after it runs only if the buffer call returns without throwing.
          result = buffer.getErrorInput();
          flushCache();
          break;
        
        case 20:
        {
          long expiration = connection.getExpiration();
          flushCache();
          result = expiration;
          break;
        }
        
        case 21:
        {
          int index = ((Integer) a[0]);
          result = connection.getHeaderField(index);
          flushCache();
          break;
        }
        
        case 22:
        {
          String key = ((String) a[0]);
          result = connection.getHeaderField(key);
          flushCache();
          break;
        }
        
        case 23:
        {
          String key = ((String) a[0]);
          long defaultValue = ((Long) a[1]);
          long date = connection.getHeaderFieldDate(key, defaultValue);
          flushCache();
          result = date;
          break;
        }
        
        case 24:
        {
          String key = ((String) a[0]);
          int defaultValue = ((Integer) a[1]);
          int value = connection.getHeaderFieldInt(key, defaultValue);
          flushCache();
          result = value;
          break;
        }
        
        case 25:
        {
          int position = ((Integer) a[0]);
          result = connection.getHeaderFieldKey(position);
          flushCache();
          break;
        }
        
        case 26:
        {
          String key = ((String) a[0]);
          long defaultValue = ((Long) a[1]);
          // Same API 24 rule as the long content length: below it the default passed by the caller
          // is ignored and 0 is returned.
          long value = Build.VERSION.SDK_INT >= 24 ? connection.getHeaderFieldLong(key, defaultValue) : 0L;
          flushCache();
          result = value;
          break;
        }
        
        case 27:
          result = connection.getHeaderFields();
          flushCache();
          break;
        
        case 28:
          result = connection.getIfModifiedSince();
          break;
        
        case 29:
          // Locking on this keeps body-stream creation from interleaving with the other buffer
          // stream cases that lock the same object.
          synchronized (this) {
            result = buffer.getBodyInput();
            flushCache();
            break;
          }
        
        case 30:
          result = (connection instanceof HttpURLConnection) ? ((HttpURLConnection) connection).getInstanceFollowRedirects() : false;
          break;
        
        case 31:
        {
          long lastModified = connection.getLastModified();
          flushCache();
          result = lastModified;
          break;
        }
        
        case 32:
          synchronized (this) {
            // Unlike the response cases, handing out the request stream does not flush, since the
            // response has not been read yet.
            result = buffer.getRequestOutput();
            break;
          }
        
        case 33:
          result = connection.getPermission();
          break;
        
        case 34:
          result = connection.getReadTimeout();
          break;
        
        case 35:
          result = (connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getRequestMethod() : null);
          break;
        
        case 36:
          result = connection.getRequestProperties();
          break;
        
        case 37:
        {
          String key = ((String) a[0]);
          result = connection.getRequestProperty(key);
          break;
        }
        
        case 38:
        {
          int responseCode;
          // A plain URLConnection has no status line, so 0 is returned and no flush happens; for
          // HTTP, getResponseCode may throw IOException, which passes through rethrow.
          if (connection instanceof HttpURLConnection) {
            responseCode = ((HttpURLConnection) connection).getResponseCode();
            flushCache();
          } else {
            responseCode = 0;
          }
          result = responseCode;
          break;
        }
        
        case 39:
        {
          if (connection instanceof HttpURLConnection) {
            result = ((HttpURLConnection) connection).getResponseMessage();
            flushCache();
            break;
          }
          // Non-HTTP connections yield a null message without touching the cache.
          result = null;
          break;
        }
        
        case 40:
          result = connection.getURL();
          break;
        
        case 41:
          result = connection.getUseCaches();
          break;
        
        case 42:
        {
          boolean value = ((Boolean) a[0]);
          connection.setAllowUserInteraction(value);
          break;
        }
        
        case 43:
        {
          int chunkLength = ((Integer) a[0]);
          if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setChunkedStreamingMode(chunkLength);
          }
          break;
        }
        
        case 44:
        {
          int connectTimeout = ((Integer) a[0]);
          connection.setConnectTimeout(connectTimeout);
          break;
        }
        
        case 45:
        {
          boolean value = ((Boolean) a[0]);
          connection.setDefaultUseCaches(value);
          break;
        }
        
        case 46:
        {
          boolean value = ((Boolean) a[0]);
          connection.setDoInput(value);
          break;
        }
        
        case 47:
        {
          boolean value = ((Boolean) a[0]);
          connection.setDoOutput(value);
          break;
        }
        
        case 48:
        {
          int length = ((Integer) a[0]);
          if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setFixedLengthStreamingMode(length);
          }
          break;
        }
        
        case 49:
        {
          long contentLength = ((Long) a[0]);
          if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setFixedLengthStreamingMode(contentLength);
          }
          break;
        }
        
        case 5644:
          // These three cases serve StreamProvider calls directly from the buffer and, unlike the
          // response getters, never flush.
          result = buffer.getBufferedInput();
          break;
        
        case 6277:
          synchronized (this) {
            result = buffer.openOutputStream();
            break;
          }
        
        case 6474:
          result = buffer.getCachedErrorInput();
          break;
        
        // Unknown reduced values return null. Void overrides are unaffected, but a getter that
        // unboxes the result would fail on null.
        default: return null ;
      }
      return result;
    }
    catch ( Throwable e )
    {
      throw rethrow(e);
    }
  }
  
  /**
   * Static counterpart of the dispatcher, using the same opcode reduction. Only case 3 does work;
   * any other reduced value returns null.
   */
  public static Object invokeStatic(int op, Object... a)
  {
    switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt()))
    {
      case 3:
      {
        Object[] cachedItems=(Object[]) a[0];
        KeyExtractor keyExtractor=((KeyExtractor) a[1]);
        // Key applied per character: each code point is decoded by its GlyphCodec, lowered by key
        // XOR its index, and re-encoded to form the null-check message.
        short key = (short) (KeySeed.value() ^ 0xffffb1ba);
        int[] decoded = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.next();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          decoded[length] = codec.encode(codec.decode(codePoint) - (key ^ length));
          // Adds 1 to length with bitwise steps. For example, for 3: sum 2 with carry 2, then sum
          // 0 with carry 4, then sum 4 with carry 0, so length becomes 4.
          int carry = 1;
          while (carry != 0) {
            int sum = length ^ carry;
            carry = (length & carry) << 1;
            length = sum;
          }
        }
        // Fails before any search when the item array is null.
        ParamChecks.checkNotNull(cachedItems, new String(decoded, 0, length));
        int baseSeed = MaskSeed.value();
        // This mixes the seed bits with the constant 18122 by exclusive-or and then cuts the
        // result to 16 bits; the step on the following lines is formed the same way from 18609.
        short base = (short) (~18122 & baseSeed | ~baseSeed & 0x46ca);
        int stepSeed = MaskSeed.value();
        short step = (short) (~18609 & stepSeed | ~stepSeed & 0x48b1);
        int[] decodedName = new int["".length()];
        CodePointCursor nameCursor = new CodePointCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
          int codePoint = nameCursor.next();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          int code = codec.decode(codePoint);
          short[] table = KeyTable.VALUES;
          short tableKey = table[nameLength % table.length];
          // The bitwise sums here are plain arithmetic: doubled is 2 × base, and shift is doubled
          // plus index × step. mixed is the table entry XOR shift, and the stored code is mixed
          // plus the decoded value.
          int doubled = (base & base) + (base | base);
          int offset = nameLength * step;
          int shift = (doubled & offset) + (doubled | offset);
          int mixed = (tableKey | shift) & (~tableKey | ~shift);
          decodedName[nameLength] = codec.encode((mixed & code) + (mixed | code));
          int carry = 1;
          while (carry != 0) {
            int sum = nameLength ^ carry;
            carry = (nameLength & carry) << 1;
            nameLength = sum;
          }
        }
        ParamChecks.checkNotNull(keyExtractor, new String(decodedName, 0, nameLength));
        int count = cachedItems.length;
        Object item;
        // first element the extractor accepts
        for (int index = 0; index < count; index = (index & 1) + (index | 1)) {
          item = cachedItems[index];
          // Items are tested in array order and the first one whose extractor result is TRUE is
          // returned; later matches are never examined.
          if ((Boolean) keyExtractor.extractKey(item)) {
            return item;
          }
        }
        // An empty array, or one where no item matches, gives null.
        item = null;
        return item;
      }
      
      default:
        return null;
    }
  }
  
  /**
   * Returns the first item the extractor accepts, or null, by sending a fixed opcode to
   * invokeStatic.
   */
  public static final Object applyFilter(Object[] cachedItems, KeyExtractor
    keyProvider)
  {
    return invokeStatic(600057,cachedItems,keyProvider);
  }

  /**
   * Goes through the instance dispatcher with its own opcode; the response getters call it after
   * each successful read.
   */
  public final void flushCache()
  {
    dispatchConnection(619837);
  }
  
  /**
   * The unchecked cast to T lets checked exceptions such as IOException leave methods that do not
   * declare them, without being wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
