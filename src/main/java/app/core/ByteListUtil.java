/*
 * Turns the leading bytes of an array into a List of boxed Bytes, and appends a char sequence and
 * then a newline to an Appendable. Each public method passes a fixed integer key and its arguments
 * to dispatchStatic or dispatchInternal. Those dispatchers take the key modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3() and switch on the remainder, so the branch that runs depends on that
 * runtime value. Any remainder without a case yields null. In dispatchStatic every Throwable,
 * checked or not, leaves unchanged through rethrow.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ByteListUtil implements KeyValueStore2 {

	/**
	 * Boxes bss and count into the argument array and casts whatever dispatchStatic returns to
	 * List.
	 */
	public static final List takeAsList(byte[] bss, int count) {
		return (List) dispatchStatic(184636, bss, count);
	}

    public static final Appendable appendTo(Appendable writer, CharSequence src) {
    	return (Appendable) dispatchStatic(553901, writer, src);
    }

    // the key, reduced by a runtime modulus, selects the branch
    public static Object dispatchStatic(int i, Object... args) {
    	// The try covers every branch, so an IOException from Appendable.append also escapes,
    	// undeclared, through rethrow.
    	try {
    		Object result;
    		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    		case 4: {
    			byte[] bss = (byte[]) args[0];
    			int count = (Integer) args[1];
    			MessageTask.checkNotNull(bss, TextUnmasker.unmask("", (short) (SeedCounter.current() ^ 0xffffb4ea)));
    			// Only a negative count skips every return below and reaches the exception built
    			// after this block.
    			if (count >= 0) {
    				if (count == 0) {
    					result = ListUtil.emptyList();
    					break;
    				}
    				// This check comes before the count == 1 case, so an empty array with count 1
    				// goes to ByteArrayUtil.toList and bss[0] is never read.
    				if (count >= bss.length) {
    					result = ByteArrayUtil.toList(bss);
    					break;
    				}
    				if (count == 1) {
    					result = SingletonLists.of(bss[0]);
    					break;
    				}
    				// Here count is at least 2 and below bss.length, so the loop ends early. For
    				// example, bss {7, 8, 9} with count 2 gives [7, 8].
    				ArrayList<Byte> list = new ArrayList<>(count);
    				int taken = 0;
    				for (byte b : bss) {
    					list.add(Byte.valueOf(b));
    					// The counter is compared after each add, so exactly count bytes are added
    					// before the break.
    					if (++taken == count) {
    						break;
    					}
    				}
    				result = list;
    				break;
    			}
    			// rebuild the message from its encoded code points
    			StringBuilder builder = new StringBuilder();
    			short s = (short) (IntSource.nextInt() ^ 0xffffbc5f);
    			int[] is = new int["".length()];
    			CodePointReader reader = new CodePointReader("");
    			int length = 0;
    			while (reader.hasNext()) {
    				int cp = reader.next();
    				CharCodec codec = CharCodec.of(cp);
    				int value = codec.toValue(cp);
    				is[length] = codec.fromValue(s + s + s + length + value);
    				length++;
    			}
    			// The negative count is placed between the two rebuilt pieces of the message.
    			builder.append(new String(is, 0, length)).append(count);
    			short s1 = (short) (Sequence.nextInt() ^ 0xffffc2be);
    			int[] is1 = new int["".length()];
    			CodePointReader reader1 = new CodePointReader("");
    			int length1 = 0;
    			while (reader1.hasNext()) {
    				int cp = reader1.next();
    				CharCodec codec = CharCodec.of(cp);
    				int value = codec.toValue(cp);
    				short[] keys = KeyTable.SHORTS;
    				short key = keys[length1 % keys.length];
    				is1[length1] = codec.fromValue((key ^ (s1 + s1 + length1)) + value);
    				length1++;
    			}
    			String message = builder.append(new String(is1, 0, length1)).toString();
    			throw new IllegalArgumentException(message);
    		}
    		case 5: {
    			Appendable writer = (Appendable) args[0];
    			CharSequence src = (CharSequence) args[1];
    			MessageTask.checkNotNull(writer, LabelDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x2751)));
    			// append returns the Appendable to continue with, so the newline goes to that
    			// returned object rather than directly to writer.
    			Appendable appended = writer.append(src);
    			NodeMap.requireNonNull(appended, CharShifter.shift("", (short) (IntSource.nextInt() ^ 0xfffff288)));
    			result = appended.append('\n');
    			NodeMap.requireNonNull(result, TextCipher.decipher("", (short) (SeedGenerator.getSeed() ^ 0x21c4)));
    			break;
    		}
    		default:
    			return null;
    		}
    		return result;
    	} catch (Throwable thrown) {
    		throw rethrow(thrown);
    	}
    }

    /**
     * Cases 1 and 2 read or set the AccessMode through MediaItem's static accessors. Cases 937 and
     * 5935 call getNode and setNode, which call back into this method with their own keys.
     */
    private Object dispatchInternal(int i, Object... args) {
    	AccessMode result = null;
    	switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    	case 1:
    		result = MediaItem.accessOf((MediaItem) args[0]);
    		break;
    	case 2:
    		MediaItem.setAccessOf((MediaItem) args[0], (AccessMode) args[1]);
    		break;
    	case 937:
    		result = getNode((MediaItem) args[0]);
    		break;
    	case 5935:
    		setNode((MediaItem) args[0], (AccessMode) args[1]);
    		break;
    	default:
    		return null;
    	}
    	return result;
    }

    @Override
    public Object get(Object key){
    	// get and put satisfy KeyValueStore2 by handing their arguments to dispatchInternal. The
    	// value returned is whatever the selected branch yields, which may be null.
    	return dispatchInternal(343825, key);
    }

    @Override
    public void put(Object key, Object value){
    	dispatchInternal(441139, key, value);
    }

	public AccessMode getNode(MediaItem node) {
		return (AccessMode) dispatchInternal(158257, node);
	}

	public void setNode(MediaItem node, AccessMode value) {
		dispatchInternal(580274, node, value);
	}

public Object dispatch(int arg0, Object... arg1) {
	return dispatchInternal(arg0,arg1);
}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
