/*
 * Routes a view click into the keyboard host, and offers two static helpers: a character fold and
 * the platform SDK level as text. The public entry points pass a code and their arguments to a
 * switch. The switch picks a case from the remainder of that code against a mask mixed with
 * RandomSeeds.nextInt3(), and codes that land on no case return null.
 */
package app.core;

import android.os.Build;
import android.view.View;

public class ClickDispatcher implements View.OnClickListener {
	public final CustomKeyboardView host;

	public ClickDispatcher(CustomKeyboardView host) {
		this.host = host;
	}

	private Object handleClick(int methodCode, Object... args) {
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3236:
				View v = (View) args[0];
				// Passes the host and key code 12, with a null payload, to
				// CustomKeyboardView.handleKeyInput.
				CustomKeyboardView.handleKeyInput(this.host, 12, null);
				return null;
			default:
				return null;
		}
	}

	public static Object runStaticTask(int methodCode, Object... args) {
		Object result;
		switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				char[] chars = (char[]) args[0];
				result = (Object) args[1];
				Folder operation = (Folder) args[2];
				int seed1 = RandomSeeds.nextInt3();
				int seed2 = RandomSeeds.nextInt3();
				MessageTask.checkNotNull(chars, StringDecoderB.decodeSequence("", (short) (~9108 & seed1 | ~seed1 & 0x2394), (short) (~2921 & seed2 | ~seed2 & 0xb69)));
				int seed3 = RandomSeeds.nextInt3();
				int seed4 = RandomSeeds.nextInt3();
				MessageTask.checkNotNull(operation, LookupHelper.convertChars("", (short) ((seed3 | 0x2555) & (~seed3 | ~9557)), (short) ((seed4 | 0x6d2d) & (~seed4 | ~27949))));
				// Folds the characters left to right, passing each character's index
				int index = 0;
				for (char c : chars) {
					// Each step's return becomes the new accumulator, so for chars "ab" the result
					// is foldChar(1, foldChar(0, initial, 'a'), 'b'). An empty array returns
					// initial unchanged.
					result = operation.foldChar(index, result, c);
					index++;
				}
				break;
			}
			case 3:
				// SDK_INT is turned into its decimal string, so a level of 33 becomes "33".
				result = String.valueOf(Build.VERSION.SDK_INT);
				break;
			default:
				return null;
		}
		return result;
	}

	public static final Object fold(char[] chars, Object initial, Folder operation) {
		return (Object) runStaticTask(336296, chars, initial, operation);
	}

	public static String sdkVersion() {
		return (String) runStaticTask(46161);
	}

	@Override
	public void onClick(View v) {
		handleClick(623072, v);
	}

	public Object dispatch(int methodCode, Object... args) {
		return handleClick(methodCode, args);
	}
}
