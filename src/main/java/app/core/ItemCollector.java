/*
 * Bridges a playback callback to the player and offers static list helpers. The branch for
 * setListener starts playback on the handler's player at the stored index; the event itself is not
 * passed on. dispatchStatic either maps an array while keeping only non-null results, or wraps the
 * RectIndexEntry comparator through CompletionRunnable2.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class ItemCollector implements DispatchCallback
{
	public final PlaybackStateHandler handler;

	public final int index;

	public ItemCollector(PlaybackStateHandler handler, int index)
	{
		this.handler = handler;
		this.index = index;
	}

	@Override
	@Default
	public void setListener(PropertyMap listener)
	{
		handle(72491, new Object[]{listener});
	}

	private Object handle(int id, Object... args)
	{
		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 6551:
				PropertyMap event = (PropertyMap) args[0];

				VideoPlayerController.startPlayback(this.handler.player, this.index);
			default:
		}
		return null;
	}

	public static final Comparator defaultComparator()
	{
		return (Comparator) dispatchStatic(191228);
	}

	public static final List mapNotNull(Object[] values, KeyExtractor transform)
	{
		return (List) dispatchStatic(329703, values, transform);
	}

	public static Object dispatchStatic(int id, Object... args)
	{
		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 3:
			{
				final Object[] values = (Object[]) args[0];
				final KeyExtractor transform = (KeyExtractor) args[1];
				// Both arguments are checked before any element is transformed, so a null
				// transform fails without any partial work.
				NullChecks.checkNotNull(values, ToggleState.decodeString(
						"",
						(short) (SeedStore.classSeed() ^ 0xffffb74f)));
				int seed = SeedState.getSeedIndex();
				NullChecks.checkNotNull(transform, BlockingFuture.decodeString(
						"",
						(short) ((seed | 0x7267) & (~seed | ~29287))));

				final Collection collected = new ArrayList<>();

				// Results keep array order and null results are dropped, so an empty array or
				// all-null results give an empty ArrayList.
				for (Object value : values)
				{
					Object mapped = transform.extractKey(value);
					if (mapped != null)
					{
						collected.add(mapped);
					}
				}

				return (List) collected;
			}
			case 2:
				return CompletionRunnable2.wrapComparator(RectIndexEntry.comparator());
		}
		return null;
	}

	@Override
	public Object dispatch(int id, Object... args)
	{
		return handle(id, args);
	}
}
