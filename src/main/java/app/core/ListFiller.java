/*
 * Null-checks arguments and then delegates. fillList puts one value into every position of a list
 * through Collections.fill. buildRequest checks six sources and joins them with a six-argument
 * function into an Observable3 through LatestCombiner. Each null-check message is built at run
 * time from a seed and a key, either by a decoder helper or by an inline loop. That loop reads
 * code points, maps each one to an index with CharMapper, shifts the index by a key mixed with the
 * position, and maps it back.
 */
package app.core;

import java.util.List;

public  class ListFiller {
	public static final  void fillList(List list, Object value) { 
	// The seed is XORed with a constant and narrowed to short, so only its low 16 bits shape the
	// key.
	short salt = (short) (SaltSeed.value() ^ 0xffff8a74);
	// The array is sized by the char count of the source. A code point may take two chars, so
	// length counts the filled slots and new String uses only those.
	int[] codes = new int["".length()];
	CodePointReader reader = new CodePointReader("");
	int length = 0;
	while (reader.hasNext()) {
		int codePoint = reader.next();
		CharMapper mapper = CharMapper.of(codePoint);
		// The shift is the salt XORed with the position, added to the mapped index, so each
		// position gets its own shift.
		codes[length] = mapper.fromIndex((salt ^ length) + mapper.toIndex(codePoint));
		length++;
	}
	// The list is checked here, before Collections.fill touches it.
	MessageTask.checkNotNull(list, new String(codes, 0, length));
	  // Collections.fill overwrites each existing element and leaves the size unchanged. It throws
	  // UnsupportedOperationException for a list that does not support set.
	  java.util.Collections.fill(list, value);
	} 
    
	/**
	 * The checks run in argument order, arg1 to arg6. arg7 is not checked here.
	 */
	public static Observable3 buildRequest(Listenable arg1, Listenable arg2, Listenable arg3, Listenable arg4, Listenable arg5, Listenable arg6, SixArgFunction arg7) {

	int firstSeed = RandomSeeds.nextInt3();
	app.core.NullChecks.checkNotNull(arg1, app.core.StringCodec.decode("", (short) (firstSeed ^ 0x4240)));
	      int secondSeed = KeySeed.value();
	      app.core.NullChecks.checkNotNull(arg2, app.core.RxPaint.decode("", (short) (secondSeed ^ 0x122d)));
	      app.core.NullChecks.checkNotNull(arg3, app.core.Pascal.decode("", (short)(Sequence.nextInt() ^ 0xffff809b)));

	      // decode the message for the fourth check
	      int fourthSeed = KeySeed.value();
	      short fourthKey = (short) (fourthSeed ^ 0x6a73);
	      int[] fourthCodes = new int["".length()];
	      CodePointReader fourthReader = new CodePointReader("");
	      int fourthLength = 0;
	      while (fourthReader.hasNext()) {
	          int codePoint = fourthReader.next();
	          CharMapper mapper = CharMapper.of(codePoint);
	          int index = mapper.toIndex(codePoint);
	          short[] keys = KeyTable.VALUES;
	          // Here a KeyTable entry, chosen by the position modulo the table length, is XORed
	          // with twice the key plus the position, and the result is added to the index.
	          fourthCodes[fourthLength] = mapper.fromIndex((keys[fourthLength % keys.length] ^ (fourthKey + fourthKey + fourthLength)) + index);
	          fourthLength++;
	      }
	      app.core.NullChecks.checkNotNull(arg4, new String(fourthCodes, 0, fourthLength));
	      app.core.NullChecks.checkNotNull(arg5, app.core.TextDecoder.decode("", (short)(OffsetSeed.value() ^ 0xffffcbc7)));

	      // decode the message for the sixth check
	      int sixthSeed = OffsetSeed.value();
	      short sixthKey = (short) (sixthSeed ^ 0xffffd853);
	      int[] sixthCodes = new int["".length()];
	      CodePointReader sixthReader = new CodePointReader("");
	      int sixthLength = 0;
	      while (sixthReader.hasNext()) {
	          int codePoint = sixthReader.next();
	          CharMapper mapper = CharMapper.of(codePoint);
	          int index = mapper.toIndex(codePoint);
	          // The sixth message subtracts twice the key plus the position from each index.
	          sixthCodes[sixthLength] = mapper.fromIndex(index - (sixthKey + sixthKey + sixthLength));
	          sixthLength++;
	      }
	      app.core.NullChecks.checkNotNull(arg6, new String(sixthCodes, 0, sixthLength));
	    
	    
	     // arg7 is wrapped by ClassFactoryC.create, and the sources are passed to the combiner in
	     // argument order.
	     Observable3 and_genericResult = app.core.LatestCombiner.combine(ClassFactoryC.create(arg7), arg1,arg2,arg3,arg4,arg5,arg6);
	         
        
	    return and_genericResult; 
	      
}
}
