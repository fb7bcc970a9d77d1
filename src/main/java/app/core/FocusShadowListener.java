/*
 * Gives a closed-caption button a glow while it has focus. onFocusChange passes the view and the
 * focus flag to applyShadow, which sets a shadow of radius 8 in the host's offTextColor on focus
 * and radius 0 otherwise. The static dispatchStatic holds two helpers: one wraps an object for
 * FilterTask.applyHook, the other appends an int to a StringBuilder and passes the builder on to
 * ByteReader2.appendFooter. Each entry point reaches its case through a fixed key and a divisor
 * drawn from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;
import android.widget.Button;

public final class FocusShadowListener implements View.OnFocusChangeListener {
	public final ClosedCaptionButton host;

	public FocusShadowListener(ClosedCaptionButton closedCaptionButton) {
		this.host = closedCaptionButton;
	}

	private Object applyShadow(int i, Object... objArr) {
		// The call key is reduced by a runtime modulus to select the operation.
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3345:
				View p0 = (View) objArr[0];
				boolean isEnable = ((Boolean) objArr[1]).booleanValue();
				// The view is cast to Button, so a non-Button view throws ClassCastException here.
				// A radius of 0 clears the shadow layer, and the zero offsets keep the glow
				// centred on the text.
				ClosedCaptionButton closedCaptionButton = this.host;
				((Button) p0).setShadowLayer(isEnable ? 8.0f : 0.0f, 0.0f, 0.0f, closedCaptionButton.offTextColor);
				return null;
			default:
				return null;
		}
	}

	public Object dispatch(int i, Object... objArr) {
		return applyShadow(i, objArr);
	}

	@Override
	public final void onFocusChange(View view, boolean z) {
		applyShadow(346233, view, Boolean.valueOf(z));
	}

	/**
	 * The case 2 result is cast to Observable3; a null from the default case passes through the
	 * cast unchanged.
	 */
	public static Observable3 asRecord(Object obj) {
		return (Observable3) dispatchStatic(494552, obj);
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		Object result;
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2:
				Object obj = objArr[0];
				int seed = IntSource.next();
				NullChecks.requireNonNull(obj, ToggleState.decodeString("", (short) ((seed | 0xffffb3f6) & (~seed | ~-19466))));
				// Case 2 wraps the checked object in _u906_10 and returns whatever
				// FilterTask.applyHook makes of that wrapper.
				result = FilterTask.applyHook(new _u906_10<>(obj));
				break;
			case 3:
				StringBuilder sb = (StringBuilder) objArr[0];
				int intValue = ((Integer) objArr[1]).intValue();
				short s = (short) (RandomSeeds.nextInt3() ^ 0x7611);
				int[] iArr = new int["".length()];
				StringCharReader reader = new StringCharReader("");
				int count = 0;
				while (reader.hasNext()) {
					int nextChar = reader.nextChar();
					CodecBase codec = CodecBase.forCode(nextChar);
					iArr[count] = codec.decodeStep(codec.encodeStep(nextChar) - (s + count));
					count++;
				}
				MessageTask.checkNotNull(sb, new String(iArr, 0, count));
				// StringBuilder.append(int) writes the decimal digits, so 42 adds the two
				// characters 4 and 2 and -7 adds a minus sign and 7. The same builder is then
				// null-checked and handed to appendFooter, whose result is returned.
				sb.append(intValue);
				int classSeed = SeedStore.classSeed();
				short s2 = (short) (~-28532 & classSeed | ~classSeed & ~0x6f73);
				int[] iArr2 = new int["".length()];
				StringCharReader reader2 = new StringCharReader("");
				int count2 = 0;
				while (reader2.hasNext()) {
					int nextChar2 = reader2.nextChar();
					CodecBase codec2 = CodecBase.forCode(nextChar2);
					iArr2[count2] = codec2.decodeStep(codec2.encodeStep(nextChar2) - (s2 + s2 + count2));
					count2++;
				}
				ResultChecks.checkNotNullResult(sb, new String(iArr2, 0, count2));
				result = ByteReader2.appendFooter(sb);
				break;
			default:
				return null;
		}
		return result;
	}

	public static final StringBuilder appendNumber(StringBuilder sb, int i) {
		return (StringBuilder) dispatchStatic(613245, sb, Integer.valueOf(i));
	}
}
