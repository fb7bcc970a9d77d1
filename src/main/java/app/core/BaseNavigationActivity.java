/*
 * Routes every navigation and playback call through one private dispatcher, which turns a numeric
 * id into a case that launches another screen or handles a returned result. Each public override
 * passes a fixed id and its arguments as an Object array. The dispatcher reduces the id by a
 * modulus computed at run time and switches on the remainder; ids that match no case go to the
 * superclass invoke. A confirmation flow spans two cases that share the listener field: one stores
 * a Dispatchable3 and starts ConfirmationActivity2 for a result, and the other runs that listener
 * once the result comes back with REQUEST_CODE and RESULT_OK.
 */
package app.core;

import android.content.Intent;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity
public abstract class BaseNavigationActivity extends SignActivity implements PlaybackControl {

	/**
	 * Callback set by the dispatcher case that starts the confirmation screen and run by the case
	 * that handles its result. It stays null until that first case has run and is overwritten by
	 * each later start.
	 */
	public Dispatchable3 listener;
	/**
	 * Request code the result case compares against. The confirmation launch passes the literal
	 * 10, which equals it, so a confirmed result reaches the listener.
	 */
	public static final int REQUEST_CODE = 10;

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// The primitive codes are boxed here and unboxed by casts in the dispatcher, so the case
		// that handles them expects exactly an Integer, an Integer and an Intent in that order.
		dispatch(211072, requestCode, resultCode, data);
	};

	@Override
	public void start2() {
		// Calls with no arguments pass an empty array so args is never null in the dispatcher; the
		// cases they reach read no elements.
		dispatch(322688, new Object[0]);
		
	};

	@Override
	public void stop() {
		dispatch(45981, new Object[0]);
		
	};

	@Override
	public void pause() {
		dispatch(224117, new Object[0]);
		
	};

	@Override
	public void resume() {
		dispatch(158234, new Object[0]);
		
	};

	@Override
	public void attach(final Dispatchable3 target) {
		dispatch(494118, target);
		
	};

	@Override
	public void updateFlags(final boolean enabled, final boolean active) {
		dispatch(124518, enabled, active);
		
	};

	@Override
	public void reset() {
		dispatch(308698, new Object[0]);
		
	};

	@Override
	public void setFlags(final boolean encrypted, final boolean fin) {
		dispatch(598750, encrypted, fin);
		
	};

	/**
	 * Shared by every override and by invoke. The remainder after the modulus selects the case, so
	 * the ids passed in only pick a case together with the value RandomSeeds.nextInt3 returns.
	 */
	private Object dispatch(final int ident, final Object ... args) {
		// ids are reduced by a modulus that is computed at run time
		final int id = ident % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (id) {
		case 64: {
			final int requestCode = (int) args[0];
			final int resultCode = (int) args[1];
			final Intent data = (Intent) args[2];
			// Both checks are needed: a result from another request code, or a confirmation whose
			// resultCode is not RESULT_OK, leaves the listener uncalled.
			if (REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
				// Reads the field once so the null check and the call see the same reference.
				final Dispatchable3 target = listener;
				if (null != target) target.execute();
			}
		return null;
		}
		case 5290: {
			final boolean first = (boolean) args[0];
			final boolean second = (boolean) args[1];
			// Builds the selector intent with three boolean extras: the two arguments and a fixed
			// true. Each key is decoded from a character string with its own key before being
			// attached.
			final IntentBuilder builder = MechanismSelectorActivity.forContext(this);
			final int seedA = IntSource.nextInt();
			final int seedB = IntSource.nextInt();
			final IntentBuilder withFirst = (ActivityLauncher2) builder.extra(LookupHelper.convertChars("", (short) ((seedA | 0xffffb8f3) & (~seedA | ~-18189)), (short) (~-17863 & seedB | ~seedB & ~0x45c6)), first);
			// decodes the key of the second extra
			final short secondKey = (short) (Sequence.nextInt() ^ 0xffff85ea);
			final int[] secondCodes = new int["".length()];
			final CodePointIterator secondChars = new CodePointIterator("");
			int secondLength = 0;
			while (secondChars.hasNext()) {
				final int point = secondChars.next();
				final CharCodec codec = CharCodec.forChar(point);
				final int code = codec.toCode(point);
				secondCodes[secondLength] = codec.fromCode((secondKey ^ secondLength) + code);
				secondLength++;
			}
			final IntentBuilder withSecond = (ActivityLauncher2) withFirst.extra(new String(secondCodes, 0, secondLength), second);
			// decodes the key of the third extra
			final int seedC = SeedStore.classSeed();
			final short thirdKey = (short) (~-21901 & seedC | ~seedC & ~0x558c);
			final int[] thirdCodes = new int["".length()];
			final CodePointIterator thirdChars = new CodePointIterator("");
			int thirdLength = 0;
			while (thirdChars.hasNext()) {
				final int point = thirdChars.next();
				final CharCodec codec = CharCodec.forChar(point);
				final int code = codec.toCode(point);
				thirdCodes[thirdLength] = codec.fromCode(code - (thirdKey + thirdKey + thirdKey + thirdLength));
				thirdLength++;
			}
			((ActivityLauncher2) withSecond.extra(new String(thirdCodes, 0, thirdLength), true)).start();
		return null;
		}
		case 5374:
			UserAuthActivity.forContext(this).setClearTop(true).start();
		return null;
		case 5826: {
			final boolean first = (boolean) args[0];
			final boolean second = (boolean) args[1];
			// Differs from the other two-flag selector case in how its keys are decoded and in
			// passing only the two argument flags, with no fixed third extra.
			final IntentBuilder builder = MechanismSelectorActivity.forContext(this);
			// decodes the key of the first extra
			final int seed = RandomSeeds.nextInt3();
			final short key = (short) (~3552 & seed | ~seed & 0xde0);
			final int[] codes = new int["".length()];
			final CodePointIterator chars = new CodePointIterator("");
			int length = 0;
			while (chars.hasNext()) {
				final int point = chars.next();
				final CharCodec codec = CharCodec.forChar(point);
				final int code = codec.toCode(point);
				final short[] table = KeyTable.VALUES;
				// The position-dependent mask cycles through KeyTable.VALUES: with a table of four
				// entries, the fifth character (length 4) reuses entry 0.
				final short mask = table[length % table.length];
				codes[length] = codec.fromCode(code - ((key + length) ^ mask));
				length++;
			}
			((ActivityLauncher2) builder.extra(new String(codes, 0, length), first))
					.extra(Pair4.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x361)), second)
					.start();
		return null;
		}
		case 6162:
			// Stores the callback before starting the screen, so it is in place when the result
			// arrives.
			listener = (Dispatchable3) args[0];
			final Intent confirmation = new Intent(this, ConfirmationActivity2.class);
			startActivityForResult(confirmation, 10);
		return null;
		case 6176: {
			// Starts the selector with a single extra set to false.
			final IntentBuilder builder = MechanismSelectorActivity.forContext(this);
			// decodes the key of the extra
			final short key = (short) (SeedStore.classSeed() ^ 0xffffed04);
			final int[] codes = new int["".length()];
			final CodePointIterator chars = new CodePointIterator("");
			int length = 0;
			while (chars.hasNext()) {
				final int point = chars.next();
				final CharCodec codec = CharCodec.forChar(point);
				final int code = codec.toCode(point);
				final short[] table = KeyTable.VALUES;
				final short mask = table[length % table.length];
				codes[length] = codec.fromCode((mask ^ (key + key + length)) + code);
				length++;
			}
			((ActivityLauncher2) builder.extra(new String(codes, 0, length), false)).start();
		return null;
		}
		case 6417:
			SelectReenrollmentActivity2.bind(this).start();
		return null;
		case 6515:
			EmailConfigurationActivity.forContext(this).start();
		return null;
		case 6572:
			MechanismSelectorActivity.forContext(this)
					.extra(ResourceStrings.decodeText("", (short) (IntSource.nextInt() ^ 0xffffc9fd)), true).start();
		return null;
		}
		// Ids whose remainder matches no case fall through to SignActivity's invoke with the
		// already reduced id.
		return super.invoke(id, args);
	};

	@Override
	public Object invoke(int i, Object... args) {
		// Entry point for callers that hold only an id; it takes the same route as the typed
		// methods.
		return dispatch(i, args);
	};

}
