/*
 * Records a session id and its metadata buffer as one batch entry for each send call. The
 * constructor decodes a name and three field strings for the base batch, and sending follows the
 * same selector-reduction route as the other event messages.
 */
package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import core.DualKeyDecoder;
import app.core.RandomSeeds;
import app.core.ScheduledTaskPool;
import core.SeedProvider;
import app.core.SeedStore;
import app.core.StringCharReader;
import core.TwoKeyDecoder;

public class ErrorEventMessage extends EventBatch {

  private static String decodeName() {
    return DualKeyDecoder.decode("", (short) (SeedStore.next() ^ 0xffff97c7), (short) (SeedStore.next() ^ 0xffffd336));
  }

  // Decodes the values handed to the base batch constructor.
  private static String[] buildFields() {
    String[] fields = new String[3];

    // Both keys come from successive RandomSeeds draws.
    fields[0] = TwoKeyDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x4bc6), (short) (RandomSeeds.nextInt3() ^ 0x7884));

    short key = (short) (SeedProvider.next() ^ 0x2664);
    int[] codePoints = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      CodecBase codec = CodecBase.forCode(ch);
      // The key is doubled before the position is added: key 3 at position 2 adds 8.
      codePoints[length] = codec.decodeStep(key + key + length + codec.encodeStep(ch));
      length++;
    }
    fields[1] = new String(codePoints, 0, length);

    fields[2] = ScheduledTaskPool.decryptPair("", (short) (SeedStore.next() ^ 0xffffdd13), (short) (SeedStore.next() ^ 0xffffd3d8));

    return fields;
  }

  public ErrorEventMessage() {
    super(decodeName(), buildFields());
  }

  // The selector is reduced modulo a seed-derived value before it is matched.
  private Object dispatchSend(int _mp, Object... _api) {
    _mp = _mp % (0x7C9F1820 ^ RandomSeeds.nextInt3());
    switch (_mp) {
      case 13:
      {
        var sessionId = (Long) _api[0];
        // The generic cast is unchecked, so a buffer of the wrong element type passes here.
        var sessionMetadataMsg = (DataBuffer<DataBuffer<?>>) _api[1];
        DataBuffer<?> eventData = 	new 	DataBuffer()
		      
			.addInt		(-1    		)
			.addLong	(sessionId	)
			.addBuffer	(sessionMetadataMsg		)
		      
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
              DataBuffer<DataBuffer<?>> sessionMetadataMsg){
    // Both arguments are passed in the order case 13 reads them.
    dispatchSend ( 105517 ,     sessionId,     sessionMetadataMsg); 
      }

  @Override
  public Object dispatch(int mp, Object... api) {
    return dispatchSend(mp, api);
  }
  }
