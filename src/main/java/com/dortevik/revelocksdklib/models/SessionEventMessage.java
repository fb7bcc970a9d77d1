/*
 * Packs an eleven-value session snapshot into one batch entry for each send call. The constructor
 * decodes a name and twelve field strings, drawing keys from several seed sources, and passes them
 * to EventBatch. send hands a fixed selector and its arguments to dispatchSend, where a
 * seed-derived modulus decides between case 13 and the base dispatch.
 */
package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import core.ConstantDecoder;
import core.DualKeyDecoder;
import core.KeyedDecoder;
import core.LabelDecoder;
import core.LiteralDecoder;
import core.PairedKeyDecoder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ScheduledTaskPool;
import app.core.SeedGenerator;
import core.SeedProvider;
import app.core.SeedState;
import app.core.SeedStore;
import core.SeedSupplier;
import app.core.StringCharReader;
import app.core.StringDecoderB;
import core.SymbolDecoder;
import core.TextDecoder;
import core.TokenDecoder;

public class SessionEventMessage
  extends EventBatch {

    private static String decodeName() {
      return PairedKeyDecoder.decode("", (short) (SeedSupplier.next() ^ 0xc95), (short) (SeedSupplier.next() ^ 0x63a1));
    }

    // Decodes the values handed to the base batch constructor.
    private static String[] buildFields() {
      // Slots are filled in order 0 to 11, and each slot has its own decoder and key.
      String[] fields = new String[12];

      short offset = (short) (SeedGenerator.next() ^ 0xffffd7e1);
      short shift = (short) (SeedGenerator.next() ^ 0xffffd91f);
      int[] codePoints = new int["".length()];
      StringCharReader reader = new StringCharReader("");
      int length = 0;
      while (reader.hasNext()) {
        int ch = reader.nextChar();
        CodecBase codec = CodecBase.forCode(ch);
        // The key and the position are subtracted together: with offset 10 and shift 4, position 3
        // adds 4 - 13 = -9.
        codePoints[length] = codec.decodeStep(codec.encodeStep(ch) - (offset + length) + shift);
        length++;
      }
      fields[0] = new String(codePoints, 0, length);

      fields[1] = StringDecoderB.decodeString("", (short) (SeedState.next() ^ 0xffff9ba3));

      fields[2] = ScheduledTaskPool.decryptPair("", (short) (SeedState.next() ^ 0xffffa2f2), (short) (SeedState.next() ^ 0xffffb29a));

      fields[3] = DualKeyDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x9de), (short) (RandomSeeds.nextInt3() ^ 0x2f16));

      short mask = (short) (SeedStore.next() ^ 0xffffa778);
      codePoints = new int["".length()];
      reader = new StringCharReader("");
      length = 0;
      while (reader.hasNext()) {
        int ch = reader.nextChar();
        CodecBase codec = CodecBase.forCode(ch);
        // XOR of mask and position means the shift does not grow steadily along the string.
        codePoints[length] = codec.decodeStep((mask ^ length) + codec.encodeStep(ch));
        length++;
      }
      fields[4] = new String(codePoints, 0, length);

      // Slots 5 to 11 come from single-key decoders, each given its own seed constant.
      fields[5] = TextDecoder.decode("", (short) (SeedStore.next() ^ 0xffffc783));
      fields[6] = LiteralDecoder.decode("", (short) (RandomSource.next() ^ 0xffffa72a));
      fields[7] = ConstantDecoder.decode("", (short) (RandomSource.next() ^ 0xffffcff9));
      fields[8] = LabelDecoder.decode("", (short) (RandomSource.next() ^ 0xffffb70f));
      fields[9] = KeyedDecoder.decode("", (short) (SeedProvider.next() ^ 0x40c));
      fields[10] = SymbolDecoder.decode("", (short) (SeedProvider.next() ^ 0x6f27));
      fields[11] = TokenDecoder.decode("", (short) (RandomSource.next() ^ 0xffffccd1));
      return fields;
  }

  public SessionEventMessage() {
      super(decodeName(), buildFields());
    }

  // The selector is reduced modulo a seed-derived value before it is matched.
  private Object dispatchSend(int _mp, Object... _api) {
    // A divisor of zero from the seed throws ArithmeticException, and a negative selector stays
    // negative.
    _mp = _mp % (0x7C9F1820 ^ RandomSeeds.nextInt3());
    switch (_mp) {
      case 13:
      {
        // Eleven arguments are read by index, and each cast must match the send parameter types or
        // ClassCastException is thrown.
        var sessionId = (Long) _api[0];
        var sessionMetadataMsg = (String) _api[1];
        var deviceMetadataMsg = (String) _api[2];
        var userId = (String) _api[3];
        var userType = (String) _api[4];
        var enterpriseId = (Integer) _api[5];
        var loginTimestamp = (Integer) _api[6];
        var ipAddress = (String) _api[7];
        var userAgent = (String) _api[8];
        var secondsLoggedIn = (String) _api[9];
        var sessionState = (DataBuffer<DataBuffer<?>>) _api[10];
        // The -1 marker comes first and the remaining fields follow the argument order, so send
        // and this chain must change together.
        DataBuffer<?> eventData = 	new 	DataBuffer()
	      
			.addInt		(-1    		)
			.addLong	(sessionId	)
			.addString	(sessionMetadataMsg		)
			.addString	(deviceMetadataMsg		)
			.addString	(userId		)
			.addString	(userType		)
			.addInt		(enterpriseId		)
			.addInt		(loginTimestamp		)
			.addString	(ipAddress		)
			.addString	(userAgent		)
			.addString	(secondsLoggedIn		)
			.addBuffer	(sessionState		)
	      
                ;       
        addEntry(eventData); // batch new entry

      }
      return null;
          default:
            return super.dispatch(_mp, _api);
    }
  }

  public void send (
              Long sessionId,
              String sessionMetadataMsg,
              String deviceMetadataMsg,
              String userId,
              String userType,
              Integer enterpriseId,
              Integer loginTimestamp,
              String ipAddress,
              String userAgent,
              String secondsLoggedIn,
              DataBuffer<DataBuffer<?>> sessionState){
    // The argument order here must match the indexes read in case 13.
    dispatchSend ( 65953 ,     sessionId,     sessionMetadataMsg,     deviceMetadataMsg,     userId,     userType,     enterpriseId,     loginTimestamp,     ipAddress,     userAgent,     secondsLoggedIn,     sessionState); 
      }

  @Override
  public Object dispatch(int mp, Object... api) {
    // Every dispatch call is reduced and matched here before the base class sees it.
    return dispatchSend(mp, api);
  }
  }
