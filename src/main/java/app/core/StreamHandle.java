/*
 * Ties a session's stream to a connection, so that closing the stream releases it on that
 * connection, and provides a helper that turns a byte array into a List. Both paths go through
 * dispatchers that pick a branch from the operation code modulo a value from
 * RandomSeeds.nextInt3(). A code that matches no case does nothing and returns null.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public class StreamHandle extends BaseConfig {
   public final Session host;
   public final Connection2 connection;

   // Checks the byte array against a decoded message, then wraps it in a list.
   public static Object decodeList(int operation, Object... args) {
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3:
         byte[] bytes = (byte[])args[0];
         short base = (short)(SeedGenerator.getSeed() ^ 0xffffdc51);
         short factor = (short)(SeedGenerator.getSeed() ^ 0xffffe6ef);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;
         while (reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            short[] table = JsonMapAccessor.decodeTable;
            short mask = table[index % table.length];
            // Each character is combined with the seed-derived key base + base + index * factor
            // and with a mask cycled by index from JsonMapAccessor.decodeTable, which builds the
            // message for the null check.
            int key = base + base + index * factor;
            codes[index] = codec.decodeStep((key ^ mask) + value);
            index++;
         }
         MessageTask.checkNotNull(bytes, new String(codes, 0, index));
         // The ByteList is built over the given array only after the null check passes.
         return (List)new ByteList(bytes);
      default:
         return null;
      }
   }

   public static final List fromBytes(byte[] bytes) {
      // The array is wrapped in Object[] so it reaches the varargs dispatcher as one argument.
      return (List)decodeList(514335, new Object[]{bytes});
   }

   private Object closeInternal(int operation, Object... args) {
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 587:
         // Releases the stream on the connection using the connection's own stream id, with true,
         // -1L and null as the remaining arguments.
         this.connection.releaseStream(true, this.connection.streamId(), -1L, null);
         return null;
      default:
         return null;
      }
   }

   public StreamHandle(Session host, boolean client, BufferedSource source, BufferedSink sink, Connection2 connection) {
      // client, source and sink are handed to BaseConfig, and this class keeps only the session
      // and the connection.
      super(client, source, sink);
      this.host = host;
      this.connection = connection;
   }

   @Override
   public void close() throws IOException {
      this.closeInternal(600641);
   }

   public Object dispatch(int operation, Object... args) {
      return this.closeInternal(operation, args);
   }
}
