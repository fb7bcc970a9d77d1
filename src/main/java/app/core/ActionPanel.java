/*
 * Sets up a two-entry picture-in-picture menu panel, registers subscriptions with listeners bound
 * to this panel, and records from saved state whether the mode should be restored. The constructor
 * adds both menu items and registers three subscriptions, with reset() called between the second
 * and third. It then reads the saved flag into restored. Queries go through dispatch, which
 * reduces the op code by a seed-derived divisor, answers availability and the size value itself,
 * and passes any other code to the superclass.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class ActionPanel extends AbstractButtonItem {

	/**
	 * True only when the saved Bundle held the flag key set to true; otherwise false, including
	 * when no Bundle was given.
	 */
	public boolean restored;

	public ActionPanel(Context context,
			final PlaylistPlayerView adapter,
			StyledLinearLayout panel, Typeface font, Bundle oldState) {
		super(context, adapter, panel, PlayerControls2.pictureInPictureId,
				font);
		Drawable off = panel.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_ERROR);
		Drawable on = panel
				.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_HINT);
		// Bound to this panel and attached to the second menu item.
		ClickHandler9 enter = new ClickHandler9(this);
		// Builds the first item's final argument one code point at a time: each is mapped to a
		// glyph index, shifted by the mask XOR its position, and mapped back.
		short textMask = (short) (NodeMap.nextInt() ^ 0xffffcc2c);
		int[] textChars = new int["".length()];
		CodePointReader textReader = new CodePointReader("");
		int textLength = 0;
		while (textReader.hasNext()) {
			int cp = textReader.next();
			GlyphMap glyphs = GlyphMap.of(cp);
			textChars[textLength] = glyphs.fromIndex((textMask ^ textLength) + glyphs.toIndex(cp));
			textLength++;
		}
		items.add(new MenuItem2(context, PlayerStringIds.pictureInPictureOn,
				PlayerStringIds.pictureInPicture, off, new String(textChars, 0, textLength)));
		items.add(new MenuItem2(context, PlayerStringIds.pictureInPictureOff,
				PlayerStringIds.pictureInPicture, on, enter));
		// The same listener instance is registered under two separately built names.
		ComparableMax listener = new ComparableMax(this, null);
		replaceSubscription(TextCipher.decryptString("", (short) (SeedCounter.nextInt() ^ 0xffffa74a)), listener);
		short nameMask = (short) (RandomSeeds.nextInt3() ^ 0xae2);
		int[] nameChars = new int["".length()];
		CodePointReader nameReader = new CodePointReader("");
		int nameLength = 0;
		while (nameReader.hasNext()) {
			int cp = nameReader.next();
			GlyphMap glyphs = GlyphMap.of(cp);
			int index = glyphs.toIndex(cp);
			short[] table = KeyTable.VALUES;
			nameChars[nameLength] = glyphs.fromIndex(index - (table[nameLength % table.length] ^ (nameMask + nameLength)));
			nameLength++;
		}
		replaceSubscription(new String(nameChars, 0, nameLength), listener);
		reset();
		replaceSubscription(Pair4.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x48ab)), new Dispatcher2(this));
		boolean pipRestore = false;
		if (oldState != null) {
			short keyMask = (short) (RandomSeeds.nextInt3() ^ 0x51e2);
			int[] keyChars = new int["".length()];
			CodePointReader keyReader = new CodePointReader("");
			int keyLength = 0;
			while (keyReader.hasNext()) {
				int cp = keyReader.next();
				GlyphMap glyphs = GlyphMap.of(cp);
				int index = glyphs.toIndex(cp);
				short[] table = KeyTable.VALUES;
				keyChars[keyLength] = glyphs.fromIndex((table[keyLength % table.length] ^ (keyMask + keyMask + keyLength)) + index);
				keyLength++;
			}
			String key = new String(keyChars, 0, keyLength);
			// containsKey is checked first, so an absent key leaves pipRestore false.
			pipRestore = oldState.containsKey(key) && oldState.getBoolean(key);
		}
		restored = pipRestore;
	}

	public Object dispatch(int op, Object... args) {
		int code = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (code) {
		case 5398:
			PlaylistPlayerView adapter = this.adapter;
			return Integer
					.valueOf(PictureInPictureHelper.getInstance().isPipAvailable() ? 1
							: 0);
		// Returns 0 only when picture-in-picture can be entered and the saved flag was restored;
		// any other combination yields 8.
		case 6290: {
			if (PictureInPictureHelper.getInstance().canEnterPip() && restored) {
				return 0;
			}
			return 8;
		}
		}
		// Unhandled codes go to the superclass already reduced, not as the original op.
		return super.invoke(code, args);
	}

	@Override
	public int getPosition() {
		return (int) dispatch(137278);
	}

	@Override
	public int getSize() {
		return (int) dispatch(6290);
	}

	public Object invoke(int op, Object... args) {
		return dispatch(op, args);
	}
}
