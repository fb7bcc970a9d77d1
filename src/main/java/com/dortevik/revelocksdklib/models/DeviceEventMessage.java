/*
 * Builds one device record for each send call and appends it to the batch inherited from
 * EventBatch. The constructor decodes a name and eight field strings through seeded character
 * transforms and hands them to the base constructor. send passes a fixed selector to dispatchSend,
 * which reduces it by a seed-derived modulus. Selector 13 packs a -1 marker and the seven
 * arguments into a DataBuffer, and any other value goes to the base dispatch.
 */
package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import app.core.JsonMapAccessor;
import core.KeyedDecoder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import core.SeedProvider;
import app.core.SeedState;
import app.core.SeedStore;
import core.SeedSupplier;
import app.core.StringCharReader;
import core.SymbolDecoder;
import core.TextDecoder;

public class DeviceEventMessage extends EventBatch {

  private static String decodeName() {
    // Both keys are cut to 16 bits by the short cast. Each character then goes through the codec
    // chosen for it, offset by the first key plus its position and minus the second key.
    short offset = (short) (SeedState.next() ^ 0xffff8678);
    short shift = (short) (SeedState.next() ^ 0xffff9d7d);
    int[] codePoints = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      CodecBase codec = CodecBase.forCode(ch);
      codePoints[length] = codec.decodeStep(offset + length + codec.encodeStep(ch) - shift);
      length++;
    }
    return new String(codePoints, 0, length);
    }

  // Decodes the values handed to the base batch constructor.
  private static String[] buildFields() {
    // The eight strings are decoded one after another, each with its own seed source and constant.
    short key = (short) (SeedProvider.next() ^ 0x27cd);
    int[] codePoints = new int["".length()];
    StringCharReader reader = new StringCharReader("");
    int length = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      CodecBase codec = CodecBase.forCode(ch);
      // Position and key are XORed, not added: with a key of 5, position 2 is shifted by 2 ^ 5 = 7
      // and position 3 by 6.
      codePoints[length] = codec.decodeStep((length ^ key) + codec.encodeStep(ch));
      length++;
    }
    String first = new String(codePoints, 0, length);

    String second = TextDecoder.decode("", (short) (SeedStore.next() ^ 0xffffd464));

    short offset = (short) (SeedGenerator.next() ^ 0xffffa8d3);
    codePoints = new int["".length()];
    reader = new StringCharReader("");
    length = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      CodecBase codec = CodecBase.forCode(ch);
      short[] table = JsonMapAccessor.decodeTable;
      // The table is indexed cyclically, so with a four-entry table position 5 reuses entry 1.
      short entry = table[length % table.length];
      int base = offset + length;
      codePoints[length] = codec.decodeStep(codec.encodeStep(ch) - (base ^ entry));
      length++;
    }
    String third = new String(codePoints, 0, length);

    short step = (short) (RandomSource.next() ^ 0xffffb1d9);
    codePoints = new int["".length()];
    reader = new StringCharReader("");
    length = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      CodecBase codec = CodecBase.forCode(ch);
      // The key enters three times, so key 4 at position 1 adds 13 to the encoded step.
      codePoints[length] = codec.decodeStep(step + step + step + length + codec.encodeStep(ch));
      length++;
    }
    String fourth = new String(codePoints, 0, length);

    short salt = (short) (SeedStore.next() ^ 0xffffdb15);
    codePoints = new int["".length()];
    reader = new StringCharReader("");
    length = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      CodecBase codec = CodecBase.forCode(ch);
      short[] table = JsonMapAccessor.decodeTable;
      short entry = table[length % table.length];
      // Here the table entry is XORed with twice the salt plus the position, and the result is
      // added rather than subtracted as in the third string.
      codePoints[length] = codec.decodeStep(codec.encodeStep(ch) + (entry ^ (salt + salt + length)));
      length++;
    }
    String fifth = new String(codePoints, 0, length);

    String sixth = KeyedDecoder.decode("", (short) (SeedSupplier.next() ^ 0x3fc5));

    String seventh = SymbolDecoder.decode("", (short) (RandomSource.next() ^ 0xffffa348));

    short shift = (short) (SeedStore.next() ^ 0xffffac1e);
    codePoints = new int["".length()];
    reader = new StringCharReader("");
    length = 0;
    while (reader.hasNext()) {
      int ch = reader.nextChar();
      CodecBase codec = CodecBase.forCode(ch);
      codePoints[length] = codec.decodeStep(shift + length + codec.encodeStep(ch));
      length++;
    }
    String eighth = new String(codePoints, 0, length);

    return new String[]{ first, second, third, fourth,
                         fifth, sixth, seventh, eighth };
  }

  public DeviceEventMessage() {
    // Java evaluates decodeName before buildFields, so the name's seeds are drawn before any field
    // seeds.
    super(decodeName(), buildFields());
  }

  // The selector is reduced modulo a seed-derived value before it is matched.
  private Object dispatchSend(int _mp, Object... _api) {
    // Java's remainder keeps the sign of the selector, and a seed value that makes the divisor
    // zero throws ArithmeticException.
    _mp = _mp % (0x7C9F1820 ^ RandomSeeds.nextInt3());
    switch (_mp) {
      case 13:
      {
        // Arguments are cast by position, so a wrong type throws ClassCastException and fewer than
        // seven throws ArrayIndexOutOfBoundsException.
        var deviceId = (Long) _api[0];
        var deviceBatteryCapacity = (Float) _api[1];
        var deviceName = (String) _api[2];
        var registeredTimeZone = (String) _api[3];
        var registeredAppVersion = (Integer) _api[4];
        var registeredOsVersion = (Float) _api[5];
        var registeredFrequency = (String) _api[6];
        // The leading -1 comes first and the add calls fix the field order of the record.
        DataBuffer<?> eventData = 	new 	DataBuffer()
		      
			.addInt		(-1    		)
			.addLong	(deviceId	)
			.addFloat	(deviceBatteryCapacity		)
			.addString	(deviceName		)
			.addString	(registeredTimeZone		)
			.addInt		(registeredAppVersion		)
			.addFloat	(registeredOsVersion		)
			.addString	(registeredFrequency		)
		      
                ;       
        addEntry(eventData); // batch new entry

      }
      return null;
          default:
            // Unmatched selectors reach the base dispatch already reduced, not in their original
            // form.
            return super.dispatch(_mp, _api);
    }
  }

  public void send (
              Long deviceId,
              Float deviceBatteryCapacity,
              String deviceName,
              String registeredTimeZone,
              Integer registeredAppVersion,
              Float registeredOsVersion,
              String registeredFrequency){
    dispatchSend ( 46171 ,     deviceId,     deviceBatteryCapacity,     deviceName,     registeredTimeZone,     registeredAppVersion,     registeredOsVersion,     registeredFrequency); 
      }

  @Override
  public Object dispatch(int mp, Object... api) {
    // Every external dispatch goes through the same reduction and case table before the base class
    // sees it.
    return dispatchSend(mp, api);
  }
  
  }
