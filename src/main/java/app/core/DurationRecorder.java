package app.core;

import java.math.BigDecimal;
import java.math.MathContext;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Records the URI and duration of a property map as an event on the analytics plugin.
 */

public final class DurationRecorder implements DispatchCallback{
	public final AnalyticsPlugin store;

	
	
    public DurationRecorder( AnalyticsPlugin store) {
		this.store = store;
		
	}

    
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Object recordDuration(int seedNanos,Object... args) { 
    	switch (seedNanos % (0x7c9f1820 ^ RandomSeeds.nextInt3())){
		case 6551:{
 PropertyMap p =(PropertyMap) args[0];
        	AnalyticsPlugin store = this.store;
        	Map<String, Object> properties = p.properties;
        	int seedA = OffsetKey.get();
        	short base = (short) (~-30056 & seedA | ~seedA & ~0x7567);
        	int seedB = OffsetKey.get();
        	short step = (short) (~-28099 & seedB | ~seedB & ~0x6dc2);
        	int[] chars = new int["".length()];
        	StringCursor cursor = new StringCursor("");
        	int length = 0;
        	while (cursor.hasNext()) {
        		int ch = cursor.next();
        		CharMapper mapper = CharMapper.of(ch);
        		int code = mapper.toIndex(ch);
        		short[] keys = KeyTable.keys;
        		short key = keys[length % keys.length];
        		int mask = length * step + base;
        		chars[length] = mapper.fromIndex(code - (key ^ mask));
        		length++;
        	}
        	URI uri = (URI)properties.get(new String(chars, 0, length));
        	int seedC = KeyMask.get();
        	long duration = (long)p.properties.get(ShortKeyDecoder.decode("",
        			(short) (~-6934 & seedC | ~seedC & ~0x1b15)));
         	Map params = new HashMap<>();
         	String uriText = uri.toString();
         	short uriKey = (short) (ShiftKey.get() ^ 0x507);
         	int seedD = ShiftKey.get();
         	params.put(LongArrayFiller.decryptString("", uriKey, (short) (~18880 & seedD | ~seedD & 0x49c0)),uriText);
         	String durationText = Long.toString(duration);
         	int seedE = CipherSeed.get();
         	int seedF = CipherSeed.get();
         	params.put(StringComparator.decodeString("",
         			(short) (~-30038 & seedE | ~seedE & ~0x7555), (short) ((seedF | 0xffff9a86) & (~seedF | ~-25978))),durationText);
         	int seedG = ShiftKey.get();
    		AnalyticsPlugin.sendEvent(store, p, UuidTypeHandler.decodeString("", (short) ((seedG | 0x4b7) & (~seedG | ~1207)),
    				(short) (ShiftKey.get() ^ 0x10aa)),params);
    		store.bufferedMs=System.currentTimeMillis();
    		return null;
 }

    }
	return null;
    
    	}

    // Runs the static operation selected by the given id.
    public static Object dispatch61(int seedIndex, Object... args) {
    	Object returnValue;
    	switch (seedIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
    	case 2: {
    		long l = (Long) args[0];
    		MathContext mc = (MathContext) args[1];
    		int seedA = OffsetKey.get();
    		NullChecks.checkNotNull(mc, CheckMessageDecoder.decode("", (short) ((seedA | 0xffffe1b1) & (~seedA | ~-7759))));
    		returnValue = new BigDecimal(l, mc);
    		break;
    	}
    	case 3: {
    		boolean[] _boolean = (boolean[]) args[0];
    		int seedA = RandomSeeds.nextInt3();
    		int seedB = RandomSeeds.nextInt3();
    		NullChecks.checkNotNull(_boolean,
    				ArgumentNameDecoder.decode("", (short) (~12616 & seedA | ~seedA & 0x3148),
    				(short) (~30431 & seedB | ~seedB & 0x76df)));
    		returnValue = new IndexRange(0, ArrayBounds.lastIndex(_boolean));
    		break;
    	}
    	default:
    		return null;
    	}
    	return returnValue;
    }
   
    public static final BigDecimal toBigDecimal(final long l, final MathContext mc) {
		return (BigDecimal) dispatch61(408830, l, mc);
	}
    public static final IndexRange wrapBits(final boolean[] _boolean) {
		return (IndexRange) dispatch61(573681, (Object)_boolean);
	}
	@Override
	public Object dispatch80(int seedNanos, Object... args) {
		return recordDuration(seedNanos, args);
	}	

    	
    		@Override
    		   public final void setListener( PropertyMap p) {
    	    		dispatch80(164807,p);
    	    	}
    }
