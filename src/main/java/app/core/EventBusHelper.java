/*
 * Wraps the default greenrobot EventBus for plain posts, sticky posts and sticky removal, and adds
 * a static helper that keeps the tail of a short array starting at the first element a
 * KeyExtractor rejects. Each public method sends a fixed code to dispatch or dispatchStatic. These
 * reduce the code modulo a value computed at run time and switch on the remainder. A remainder
 * with no matching case does nothing and returns null. dispatchEvent and removeStickyEvent both go
 * through removeStickyEvent2.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

@EBean
public class EventBusHelper
{
	private Object dispatch(int methodId, Object... varargs)
	{
		// The divisor comes from RandomSeeds.nextInt3(), so which case a code reaches is decided
		// at run time; if the XOR yields zero, % throws ArithmeticException.
		switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
		{
			case 1:
				Object event = varargs[0];
				// post reaches only subscribers registered now, while postSticky also keeps the
				// event as the latest of its class for later registrants.
				EventBus.getDefault().post(event);
				break;
			
			case 2:
				event = varargs[0];
				EventBus.getDefault().postSticky(event);
				break;
			
			case 3:
				event = varargs[0];
				// Removes the stored sticky event only if it equals the one passed in.
				EventBus.getDefault().removeStickyEvent(event);
				break;
		}
		
		return null;
	}
	
	
	public void postEvent(Object event)
	{
		// 13189 -> case 1 posts; the two codes stood swapped (257169 -> case 3 took the event off)
		dispatch(13189, event);
	}
	
	
	public void postStickyEvent(Object event)
	{
		dispatch(534116, event);
	}
	
	
	public void removeStickyEvent2(Object event)
	{
		dispatch(257169, event);
	}
	
	
	public Object invoke(int methodId, Object... varargs)
	{
		return dispatch(methodId, varargs);
	}
	
	
	public static Object dispatchStatic(int methodId, Object... varargs)
	{
		switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
		{
			case 6:
				
				// The arguments must be a short[] and then a KeyExtractor, or the casts throw
				// ClassCastException.
				short[] array = (short[]) varargs[0];
				KeyExtractor filter = (KeyExtractor) varargs[1];
				
				MessageTask.checkNotNull(array, UuidTypeHandler.decodeString("", (short) (Sequence.nextInt() ^ 0xffffffca), (short) (Sequence.nextInt() ^ 0xffffa617)));
				
				short base = (short) (SeedGenerator.getSeed() ^ 0x6a94);
				short offset = (short) (SeedGenerator.getSeed() ^ 0x35ce);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int index = 0;
				while (iterator.hasNext())
				{
					int codePoint = iterator.next();
					CodecBase codec = CodecBase.forCodePoint(codePoint);
					chars[index] = codec.decodeStep(codec.encodeStep(codePoint) - (base + index) + offset);
					index++;
				}
				MessageTask.checkNotNull(filter, new String(chars, 0, index));
				
				// Keeps everything from the first element the filter rejects onwards.
				List<Short> out = new ArrayList<>();
				// Example: for {3, 7, 2, 9} with a filter accepting values below 5, 3 is dropped,
				// 7 sets brk, and the result is [7, 2, 9]. If nothing is rejected, or the array is
				// empty, the list is empty.
				boolean brk = false;
				for (short check : array)
				{
					if (brk)
					{
						out.add(check);
					}
					else if (!(Boolean) filter.extractKey(check))
					{
						out.add(check);
						brk = true;
					}
				}
				
				return out;
		}
		
		return null;
	}
	
	
	public static final List filter(short[] array, KeyExtractor filter)
	{
		// The result is the raw list built in case 6, or null when the code lands on no case.
		return (List) dispatchStatic(573684, array, filter);
	}

   // a sticky event is taken off the bus once its subscriber has it
   public void dispatchEvent(Object event) {
      removeStickyEvent2(event);
   }

   public void removeStickyEvent(Object event) {
      removeStickyEvent2(event);
   }
}
