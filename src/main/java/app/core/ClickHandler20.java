/*
 * Listens for clicks and, on the branch chosen for onClick's fixed id, sends key input code 7 to
 * the wrapped CustomKeyboardView. It also offers a static helper that applies a KeyExtractor to
 * one value after checking that the extractor is non-null.
 */
package app.core;

import android.view.View;

public class ClickHandler20 implements View.OnClickListener
{
	public final CustomKeyboardView target;

	public ClickHandler20(CustomKeyboardView target)
	{
		this.target = target;
	}

	private Object handle(int id, Object... args)
	{
		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 3236:
				View view = (View) args[0];

				// Only the target and the fixed code 7 are passed on; the clicked view is not.
				CustomKeyboardView.handleKeyInput(this.target, 7, null);
		}

		return null;
	}

	@Override
	public void onClick(View v)
	{
		handle(623072, new Object[]{v});
	}

	public static final Object transform(Object value, KeyExtractor block)
	{
		return dispatchStatic(112100, value, block);
	}

	public static Object dispatchStatic(int id, Object... args)
	{
		switch (id % (0x7c9f1820^RandomSeeds.nextInt()))
		{
			case 2:
			{
				final Object value = args[0];

				final KeyExtractor block = (KeyExtractor) args[1];
				int seed = SeedState.getSeedIndex();
				NullChecks.checkNotNull(block, BlockingFuture.decodeString(
						"",
						(short) (~4564 & seed | ~seed & 0x11d4)));

				return block.extractKey(value);
			}
		}
		return null;
	}

	public Object invoke(int id, Object... args)
	{
		return handle(id, args);
	}
}
