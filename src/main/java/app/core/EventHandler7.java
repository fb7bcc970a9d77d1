/*
 * Handles a PropertyMap callback for a ClosedCaptionButton. The handler prepares the button class,
 * formats a localized string with the map's label, then resets the host button. Static helpers
 * turn a byte code and a TransferTask into a ParcelableRecord2 through RecordFactory, and turn a
 * short array into an Iterable. Each entry point routes through a switch whose case is the given
 * number reduced modulo a value mixed from RandomSeeds.nextInt3.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Locale;

public class EventHandler7 implements DispatchCallback {
    public final ClosedCaptionButton host;
    
    public static ParcelableRecord2 fromCode(byte b, TransferTask context) {
        return ((ParcelableRecord2) dispatchStatic(619839, b, context));
    }
    
    @Override
    @Default
    public void setListener(PropertyMap field) {
        dispatch(309875, field);
    }
    
    public Object dispatch(int i, Object ...args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                return emit((PropertyMap) args[0]);
            default: return null;
        }
    }
    
     public Object invoke(int caseNumber, Object ... args) {
        return dispatch(caseNumber, args);
    }
    
    public static final Iterable toIterable(short[] values) {
        return ((Iterable) dispatchStatic(461584, new Object[]{values}));
    }
    
    public EventHandler7(ClosedCaptionButton h) {
        host = h;
    }
    
    /**
     * Ignores the marker and delegates to the one-argument constructor.
     */
    public EventHandler7(ClosedCaptionButton h, ConstructorMarker marker) {
        this(h);
    }
    
    public static Object dispatchStatic(int i, Object ...args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: 
	    {
		return RecordFactory.fromCode((Byte) args[0], (TransferTask) args[1], null);
	    }
            case 4: 
	    {
		short[] t = (short[]) args[0];
		int seed = SeedCounter.nextInt();
		// A null array is rejected before its length is read. The message key is the seed XORed
		// with a constant, because (a|b)&(~a|~b) equals a^b.
		NodeMap.requireNonNull(t, ResourceStrings.decodeText("", (short) ((seed | 0x50a) & (~seed | ~1290))));
		// A non-empty array such as {1, 2} is wrapped in a ShortArrayIterable; an empty one yields
		// TextFormatter.getItems() instead of a wrapper.
		if (t.length != 0) {
		    return (Iterable) new ShortArrayIterable(t);
		}
		else return (Iterable) TextFormatter.getItems();
	    }
            default: return null;
        }
    }
    
    private Object emit(PropertyMap field) {
        ClosedCaptionButton.prepare();
        Locale locale = Locale.getDefault();
        Object[] formatArgs = {field.getLabel()};
        // Offset and shift both come from successive ZuulKeyEvents.nextInt calls, so the decoded
        // text depends on that sequence's state at this call.
        short offset = (short) (ZuulKeyEvents.nextInt() ^ 0xffffdb58);
        int seed = ZuulKeyEvents.nextInt();
        short shift = (short) ((seed | 0xffff9ea7) & (~seed | ~-24921));
        // decode the format string one code point at a time
        String encoded = "";
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            // Each code point is mapped into its CharMapper range, moved by offset plus its index
            // minus shift, and mapped back, so the shift grows by one at each position.
            codePoints[count] = mapper.encode(mapper.decode(codePoint) + (offset + count) - shift);
            count++;
        }
        String.format(locale, new String(codePoints, 0, count), formatArgs);
        // The host is reset after the formatting step, and the method returns null.
        host.reset();
        return null;
    }
    
}
