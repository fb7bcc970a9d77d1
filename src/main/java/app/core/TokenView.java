/*
 * Android view group, laid out from R.layout.tlo_tkn, that holds an AuthCodeInput and a label for
 * entering a digit code. Setup fills the label from the validator state's identification, makes
 * this view the input's callback, shows the digits unmasked with a set digit count, and resets
 * value. Reading the code pairs it with the state's seed and iteration count in a list item from
 * SmsMessageFactory. Listener callbacks report changes and clears. Each override goes through a
 * dispatcher keyed by the opcode reduced modulo a runtime value, and unmatched opcodes go to the
 * superclass.
 */
package app.core;

import android.content.Context;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.tlo_tkn)
public class TokenView extends StatusView implements Listener5 {

	/**
	 * Assigned once in the static block below, from characters built at class load.
	 */
	public static final String TAG;

	@ViewById
	public AuthCodeInput input;

	@ViewById
	public HtmlFontTextView label;

	public String value;

	static {
		// Keys come from runtime seeds when the class loads; the loop runs once per code point of
		// its input text.
		int mask = RandomSeeds.nextInt3() ^ 0x7c9f20dc;
		int offset = OffsetSeed.get();
		int step = offset ^ 0x97d5db8c;
		short key = (short) (mask ^ RandomSeeds.nextInt3());
		short factor = (short) (RandomSeeds.nextInt3() ^ step);
		int[] chars = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			GlyphCodec codec = GlyphCodec.of(codePoint);
			int code = codec.decode(codePoint);
			chars[length] = codec.encode(((length * factor) ^ key) + code);
			length++;
		}
		TAG = new String(chars, 0, length);
	}

	public TokenView(Context context) {
		super(context);
	}

	private Object dispatch(int opcode, Object... values) {
		int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (reduced) {
			case 5782:
				if (listener != null) {
					listener.onChanged();
					// The content description is copied from the label text only when a listener
					// exists.
					label.setContentDescription(label.getText());
				}
				break;
			case 5527:
				if (listener != null) {
					listener.onCleared();
				}
				break;
			case 10:
				label.setHtmlText(authValidator.getState().identification);

				input.callback = this;
				input.masked = false;

				// A digit count of zero or less from the validator falls back to 8.
				if (authValidator.getDigitCount() > 0) {
					input.setDigitCount(authValidator.getDigitCount());
				} else {
					input.setDigitCount(8);
				}

				// Read-only state follows the view's own isReadOnly.
				input.setReadOnly(isReadOnly());
				value = "";
				break;
			case 2:
				// Returns null, not an empty array, when the input or its editors are missing.
				return input != null && input.getDigitEditors() != null ? input.getDigitEditors() : null;
			case 7:
				AuthCodeInput.focusCurrentDigit(input);
				break;
			case 8:
				ArrayList messages = new ArrayList<>();
				// The state's iteration count is passed as the message position.
				int position = authValidator.getState().iterations;
				try {
					// value is overwritten with the input's current code before the message is
					// built.
					value = input.getCode();

					messages.add(SmsMessageFactory.create(
							String.valueOf(authValidator.getState().seed), position,
							value));
				} catch (Exception ex) {
					// On any exception the list stays empty and nothing is rethrown; the decoded
					// text built here is discarded.
					ex.getMessage();
					short key = (short) (SeedStore.classSeed() ^ 0xffffdf01);
					int seed = SeedStore.classSeed();
					KryptflySession.decodeString("", key, (short) (seed ^ 0xfffff45e));
				}

				return messages;
			default:
				// The superclass gets the reduced value, not the original opcode.
				return super.invoke(reduced, values);
		}

		return null;
	}

	@Override
	public void clearListener() {
		dispatch(613249);
	}

	@Override
	public void onPrimaryAction() {
		dispatch(473701);
	}

	@Override
	public void onSecondaryAction() {
		dispatch(467362);
	}

	@Override
	public void onDetach() {
		dispatch(573688);
	}

	@Override
	public FontEditText[] getItems() {
		return (FontEditText[]) dispatch(303326);
	}

	@Override
	public List<String> getNames() {
		return (List<String>) dispatch(415430);
	}

	@Override
	public Object invoke(int opcode, Object... values) {
		return dispatch(opcode, values);
	}
}
