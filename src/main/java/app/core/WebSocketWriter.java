/*
 * Writes WebSocket frames to a BufferedSink. writeFrameHeader moves a payload from the shared
 * buffer into a data frame, and writeClose builds a close frame from a code and a Boundary
 * payload. Both write an opcode byte, then a length byte with the mask bit set for clients, then,
 * for clients, a random 4-byte mask key and the payload masked in place; data frames are emitted
 * and close frames flushed. Both throw once outputClosed is set, and checked exceptions from
 * either are rethrown unchecked.
 */
package app.core;

import java.io.IOException;
import java.util.Random;

/** Encodes frames and writes them to the backing stream. */
public final class WebSocketWriter {

    /**
     * Callers stage payload bytes here; writeFrame drains exactly length bytes from it into the
     * sink buffer, so at least that many must be present.
     */
    public final Buffer4 buffer = new Buffer4();


    public final RealBufferedSink2 pendingPool = new RealBufferedSink2(
           this);


  public final boolean isClient;
  public final BufferedSink sink;
  public final Buffer4 sinkBuffer;

  public final Random random;
  /**
   * Only clients get a mask key and cursor; server mode leaves both null and never reads them.
   */
  public final byte maskKey[];
  public final BufferCursor messageDeflater;

  public boolean writerClosed;
  public boolean writerActive;

  public WebSocketWriter(boolean isClient, BufferedSink sink, Random random) {
    if ( sink == null) {
        // Builds the message for a missing sink code point by code point.
        int seed = SeedStore.classSeed();
        short key = (short) (~-30545 & seed | ~seed & ~0x7750);
        int seed2 = SeedStore.classSeed();
        short offset = (short) ((seed2 | 0xffffbf3b) & (~seed2 | ~-16581));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int index = mapper.toIndex(codePoint);
            int shifted = key;
            int carry = length;
            while (carry != 0) {
                int sum = shifted ^ carry;
                carry = (shifted & carry) << 1;
                shifted = sum;
            }
            codes[length] = mapper.fromIndex((shifted & index) + (shifted | index) - offset);
            int increment = 1;
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        throw new NullPointerException(new String(codes, 0, length));
    }
    if ( random == null) throw new NullPointerException(StringDecoder4.decodeText("",(short)(RandomSeeds.nextInt3() ^ 29314)));
    this.isClient = isClient;
    this.sink = sink;
    // Header and payload bytes go straight into the sink's buffer and are pushed out only at the
    // end, by emit or flush.
    this.sinkBuffer = sink.buffer();
    this.random = random;
    this.maskKey = isClient ? new byte[4] : null;
    this.messageDeflater =isClient?new BufferCursor():null;

  }

  public void writeFrameHeader(int formatOpcode, long length, boolean isFirstFrame, boolean isFinalFrame)
          throws IOException {
      dispatch(567085,formatOpcode,length,isFirstFrame,isFinalFrame);
  }


    private final Object writeFrame(int cccccc1, Object... args) {
        try {
            int mW = cccccc1 % (0x7c9f1820 ^ RandomSeeds.nextInt3());
            switch (mW) {
                case 1:
            if (outputClosed) {
                int seed = IntSource.nextInt();
                int seed2 = IntSource.nextInt();
                throw new IOException(ShortPairDecoder.decode("",(short)((seed | 0xffff8a29) & (~seed | ~-30167)),(short)((seed2 | 0xffff8bb7) & (~seed2 | ~-29769))));
            }

            Integer l = (Integer) args[0];
                    Long i = (Long) args[1];
                    Boolean first = (Boolean) args[2];
                     Boolean last=(Boolean) args[3];
                    int formatOpcode = l;
                    long length = i;

            // Continuation frames carry opcode 0.
            if (!first) {
                formatOpcode = 0;
            }

            // Set the final flag on this frame.
            if (last) {
                // 128 is the FIN bit; e.g. a final text frame with opcode 1 gets the first byte
                // 129.
                formatOpcode |= 128;
            }

            sinkBuffer.writeByte(formatOpcode);

            // Payload lengths up to 125 fit in 7 bits; larger ones use a 16-bit or 64-bit extension.
            int maskBit = isClient ? 128 : 0;
            // E.g. length 300 writes 126 (plus 128 for clients) and then 300 as two bytes; length
            // 70000 writes 127 and then eight bytes.
            if (length <= 125L) {
                sinkBuffer.writeByte(maskBit | (int) length);
            } else if (length <= 65535L) {
                sinkBuffer.writeByte(maskBit |126);
                sinkBuffer.writeShort((int) length);
            } else {
                sinkBuffer.writeByte(maskBit| 127);
                sinkBuffer.writeLong(length);
            }

            if (isClient) {
                random.nextBytes(maskKey);
                sinkBuffer.writeBytes(maskKey);

                // Copy the payload and mask it in place.
                if (length > 0) {
                    // Records where the payload starts, so the cursor can seek there and mask only
                    // the copied payload, leaving the header unmasked.
                    long bufferStart = sinkBuffer.size;
                    sinkBuffer.writeFrom(buffer, length);
                    // The cursor is opened over sinkBuffer, moved to the payload start, XORed in
                    // place with the mask key, and closed before the frame is emitted.
                    sinkBuffer.readAndWriteUnsafe(messageDeflater);
                    messageDeflater.seek(bufferStart);
                    MaskUtil.toggleMask(messageDeflater, maskKey);
                    messageDeflater.close();
                }
            } else {
                sinkBuffer.writeFrom(buffer, length);
            }

            sink.emit();
                    break;
            default:
                return null;
            }
        } catch (Throwable nn) {

            // IOException and others escape as they are, without being wrapped.
            throw rethrowUnchecked(nn);
        }

        return null;
    }

  /**
   * While true, both frame writers throw IOException before writing anything.
   */
  public boolean outputClosed;

    public static final   void writeClose(WebSocketWriter webSocketWriter, int closeCode, Boundary boundary) throws IOException {
        writeClosePayload( 593463, webSocketWriter, closeCode, boundary);
    }




    public static final   Object writeClosePayload(int kubernetes,Object... objects ) {
        try {
        Object ccustz =null;
        int yamoi= RandomSeeds.nextInt3();
        int little_world = kubernetes % ( 0x7c9f1820 ^yamoi);
        switch (little_world) {

                 case 4:
        long a = (long) objects[0];

        // E.g. 1L gives 63, and 0L gives 64.
        ccustz = Long.numberOfLeadingZeros(a);

                break;

            case 3:
                WebSocketWriter writeClosePayload = (WebSocketWriter) objects[0];
                int xushu = (int) objects[1];
                Boundary here = (Boundary) objects[2];
                if (writeClosePayload.outputClosed) {
                    throw new IOException(SingleKeyDecoder.decode("",(short)(app.core.RandomSeeds.nextInt3()  ^ 25707)));
                }

                int ttposaiwo = here.length();
                // The close payload must fit the 7-bit length form, so more than 125 bytes throws
                // before any byte is written.
                if (ttposaiwo > 125L) {
                    throw new IllegalArgumentException(KeyPairDecoder.decode("",(short)(app.core.SeedStore.classSeed() ^ -7106),(short)( app.core.SeedStore.classSeed()  ^ 35711)));
                }

                // The int argument is ORed with the FIN bit, so a close frame written here is
                // always final.
                writeClosePayload.sinkBuffer.writeByte(128 | xushu);
                if (writeClosePayload.isClient) {
                    writeClosePayload.sinkBuffer.writeByte(128 |ttposaiwo);
                    writeClosePayload.random.nextBytes(writeClosePayload.maskKey);
                    writeClosePayload.sinkBuffer.writeBytes(writeClosePayload.maskKey);

                    // An empty payload skips masking; the mask key is still written.
                    if (ttposaiwo> 0) {
                        long bufferStart = writeClosePayload.sinkBuffer.size;
                        writeClosePayload.sinkBuffer.writeByteString(here);
                        writeClosePayload.sinkBuffer.readAndWriteUnsafe(writeClosePayload.messageDeflater);
                        writeClosePayload.messageDeflater.seek(bufferStart);
                        MaskUtil.toggleMask(writeClosePayload.messageDeflater, writeClosePayload.maskKey);
                        writeClosePayload.messageDeflater.close();
                    }
                } else {
                    writeClosePayload.sinkBuffer.writeByte(ttposaiwo);
                    writeClosePayload.sinkBuffer.writeByteString(here);
                }

                // Flushes instead of emitting, so the close frame goes through at once.
                writeClosePayload.sink.flush();


                ccustz =null;
                break;
            default:
                return null;
        }
        return ccustz;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Routes through the static dispatcher and unboxes the result as an Integer.
     */
    public static final int leadingZeros(long value) {
        return (Integer) writeClosePayload(540712, value);
    }

    public Object dispatch(int iiIii,Object... objects) {
        return writeFrame(iiIii,  objects);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
