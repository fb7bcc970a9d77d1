/*
 * When run, scrolls the activity's main scroll view to the bottom edge of its confirm button,
 * using smooth scrolling when the view allows it. Both views are read from the held activity at
 * run time. Two static helpers sit alongside: one copies a prefix of a byte array into a boxed
 * list, the other wraps a new JSONArray.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ScrollToBottomTask implements Runnable
{
	public final UserAuthorizationActivity holder;
	
	/**
	 * Initalize a new task instance
	 * 
	 * @param layout
	 */
	public ScrollToBottomTask(final UserAuthorizationActivity layout)
	{
		this.holder = layout;
	}
	
	/**
	 * Returns a list holding the first {@code count} bytes of the array.
	 */
	public static final List take(final byte[] bytes, final int count)
	{
		// Non-negative counts return a list. A negative count falls through to an
		// IllegalArgumentException whose message includes the count.
		if (count >= 0)
		{
			if (count == 0)
			{
				// A count of zero returns the shared empty list without reading any bytes.
				return (List) BlankList.INSTANCE;
			}
			// A count that covers the whole array copies every byte, so count 10 on 4 bytes gives
			// 4 elements.
			if (count >= bytes.length)
			{
				return (List) ListCopies.toList(new ByteIterable(bytes));
			}
			if (count == 1)
			{
				return (List) SingletonLists.of(ByteConverter.box(ByteConverter.normalize(bytes[0])));
			}
			// Here 1 < count < length, so the loop stops after count elements: count 2 on {5, 6,
			// 7} yields [5, 6].
			final ArrayList list = new ArrayList<>(count);
			int taken = 0;
			
			for (int index = 0; index < bytes.length; index++)
			{
				list.add(ByteConverter.box(ByteConverter.normalize(bytes[index])));
				taken++;
				
				if (taken == count)
				{
					break;
				}
			}
			return list;
		}
		// Build the message for a negative count
		final StringBuilder builder = new StringBuilder();
		final short base = (short) (CipherSeed.get() ^ 0xffffc94c);
		final short offset = (short) (CipherSeed.get() ^ 0xffff8043);
		final int[] chars = new int["".length()];
		final CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		
		while (cursor.hasMore())
		{
			final int codePoint = cursor.nextCodePoint();
			final CharCodec codec = CharCodec.of(codePoint);
			// Each code point is shifted by base, offset and its position before being re-encoded.
			chars[index] = codec.encode(base + index + codec.decode(codePoint) + offset);
			index++;
		}
		builder.append(new String(chars, 0, index)).append(count);
		final short first = (short) (RandomSeeds.nextInt3() ^ 0x432f);
		final short second = (short) (RandomSeeds.nextInt3() ^ 0x3ec3);
		// The message is the built prefix, then the count, then a decoded suffix.
		final String message = builder.append(TextDecoder.decode("", first, second)).toString();
		throw new IllegalArgumentException(message);
	}
	
	/**
	 * Creates a holder around a new, empty JSON array.
	 */
	public static JsonArrayHolder emptyArray()
	{
		return new JsonArrayHolder(new JSONArray());
	}
	
	@Override
	public void run()
	{
		// If either view is null, nothing scrolls.
		if (this.holder.mainScroll != null && this.holder.confirmButton != null)
		{
			// getBottom is measured in the button's parent coordinates and stays 0 until the
			// button has been laid out.
			final int scrollY = this.holder.confirmButton.getBottom();
			
			if (this.holder.mainScroll.isSmoothScrollingEnabled())
			{
				this.holder.mainScroll.smoothScrollTo(0, scrollY);
			}
			else
			{
				this.holder.mainScroll.scrollTo(0, scrollY);
			}
		}
	}
}
