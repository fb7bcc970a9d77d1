package app.core;

import java.net.URI;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records the URI of a property map as an event on the analytics plugin.
 */
public final class SourceRecorder implements DispatchCallback  {
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object recordUri(int seedNanos,Object... args) {
    	switch (seedNanos % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
		case 6551:{
 PropertyMap p =(PropertyMap) args[0];
        	AnalyticsPlugin store = this.store;
        	Map<String, Object> properties = p.properties;
        	int seedA = CipherSeed.get();
        	int seedB = CipherSeed.get();
        	URI uri = (URI)properties.get(UuidTypeHandler.decodeString("", (short) ((seedA | 0xffff844c) & (~seedA | ~-31668)),
        			(short) (~-31341 & seedB | ~seedB & ~0x7a6c)));
         	Map params = new HashMap<>();
         	String uriText = uri.toString();
         	int seedC = RandomSeeds.nextInt3();
         	short base = (short) (~26077 & seedC | ~seedC & 0x65dd);
         	short shift = (short) (RandomSeeds.nextInt3() ^ 0x2e26);
         	int[] chars = new int["".length()];
         	StringCursor cursor = new StringCursor("");
         	int length = 0;
         	while (cursor.hasNext()) {
         		int ch = cursor.next();
         		CharMapper mapper = CharMapper.of(ch);
         		int code = mapper.toIndex(ch) - (base + length);
         		chars[length] = mapper.fromIndex(code + shift);
         		length++;
         	}
         	params.put(new String(chars, 0, length), uriText);
    		AnalyticsPlugin.sendEvent(store, p, StringDecoderB.decodeTag("", (short) (PadKey.get() ^ 0xfffff708)), params);
    		return null;
 }

    }
	return null;
    	}

	@Override
	public Object dispatch80(int seedIndex, Object... args) {
		return recordUri(seedIndex, args);
	}   
	
	
    // Runs the static operation selected by the given id.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object dispatch60(int seedIndex,Object... args) {
    	switch (seedIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
		case 2: {
			final List list = (List)args[0];
			final KeyExtractor keyFunc = (KeyExtractor)args[1];
			short listKey = (short) (ShiftKey.get() ^ 0x287c);
			int seedA = ShiftKey.get();
			NullChecks.checkNotNull(list, LabelDecoder.decode("", listKey, (short) ((seedA | 0x42d1) & (~seedA | ~17105))));
			int seedB = RandomSeeds.nextInt3();
			NullChecks.checkNotNull(keyFunc,
					ShortKeyDecoder.decode("", (short) ((seedB | 0x732e) & (~seedB | ~29486))));
			if (list.size() > 1) {
				HeaderInterceptor.sort(list, (Comparator) new ComparatorAdapter<>(keyFunc));
			}

			return null;
		}
		case 3: { final byte[]ba = (byte[])args[0];
		Object e= args[1];
		Combiner co = (Combiner)args[2];
		int seedA = ShiftKey.get();
		short base = (short) (~18068 & seedA | ~seedA & 0x4694);
		int seedB = ShiftKey.get();
		short step = (short) (~10534 & seedB | ~seedB & 0x2926);
		int[] chars = new int["".length()];
		StringCursor cursor = new StringCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharMapper mapper = CharMapper.of(ch);
			int code = mapper.toIndex(ch);
			short[] keys = KeyTable.keys;
			short key = keys[length % keys.length];
			int mask = key ^ (base + base + length * step);
			chars[length] = mapper.fromIndex(mask + code);
			length++;
		}
		NullChecks.checkNotNull(ba, new String(chars, 0, length));
		int seedC = RandomSeeds.nextInt3();
		int seedD = RandomSeeds.nextInt3();
		NullChecks.checkNotNull(co,
				StringComparator.decodeString("", (short) ((seedC | 0xf8f) & (~seedC | ~3983)),
				(short) ((seedD | 0xa03) & (~seedD | ~2563))));
		for(int i=NumberTask.byteLength(ba);i>=0;i--){
			e=co.combine(ByteWrapper.box(ResultDispatcher.byteAt(ba, i)),e);
		}
		return e;}}
		return null; }
public static final void sortList(final List list, final KeyExtractor keyFunc) {
		dispatch60(567086, list, keyFunc);
	}
    
	public static final Object foldBytes(byte[] ba,Object o,Combiner e){
	return dispatch60(652809, ba, o, e);
	}
	public final AnalyticsPlugin store;


    	
    	public SourceRecorder( AnalyticsPlugin store) {
		this.store = store;
    }
    	
    		
    		@Override
    		   public final void setListener( PropertyMap p) {
    	    		dispatch80(177995,p);
    	    	}
    }
