/*
 * Forwards clicks on a view to the SelectRestActivity given at construction, by calling its
 * onOctodenaryClick. It also offers a static listOf helper that null-checks an array and wraps it
 * as a list via StatementQuery.fromIterable. Both paths go through selector-dispatch methods that
 * act only on one remainder of the selector.
 */
package app.core;

import android.view.View;

import java.util.List;

public class ClickAdapter2 implements View.OnClickListener {
	public final SelectRestActivity clickHandler;

	public ClickAdapter2(SelectRestActivity selectRestActivity) {
		clickHandler = selectRestActivity;
	}

	/**
	 * Acts only on remainder 3236 of the selector taken modulo the runtime mask. The clicked view
	 * is read from the arguments, but only the activity callback runs.
	 */
	private Object handleClick(int i, Object... objArr) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3236: {
				View view = (View) objArr[0];
				clickHandler.onOctodenaryClick();
				return null;
			}
			default:
				return null;
		}
	}

	public static final List listOf(Object[] objArr) {
		return (List) listItems(329702, new Object[]{objArr});
	}

	public static Object listItems(int i, Object... objArr) {
		switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				Object[] objArr2 = (Object[]) objArr[0];
				int nextInt = IntSource.next();
				short key = (short) (~-20891 & nextInt | ~nextInt & ~0x519a);
				int nextInt2 = IntSource.next();
				short key2 = (short) (~-6948 & nextInt2 | ~nextInt2 & ~0x1b23);
				// decodes the parameter name used in the null check
				int[] codes = new int["".length()];
				StringCharReader stringCharReader = new StringCharReader("");
				int i2 = 0;
				while (stringCharReader.hasNext()) {
					int ch = stringCharReader.nextChar();
					CodecBase codec = CodecBase.forCode(ch);
					int encoded = codec.encodeStep(ch);
					// offset becomes key + i2 through the carry-add loop. Each char is then
					// shifted by -(key + index) + key2.
					int offset = key;
					int carry = i2;
					while (carry != 0) {
						int sum = offset ^ carry;
						carry = (offset & carry) << 1;
						offset = sum;
					}
					codes[i2] = codec.decodeStep(encoded - offset + key2);
					i2 = (i2 & 1) + (i2 | 1);
				}
				// The null check runs before wrapping, so a null array fails here rather than
				// inside ArrayUtils3.asList or fromIterable.
				MessageTask.checkNotNull(objArr2, new String(codes, 0, i2));
				return StatementQuery.fromIterable((Iterable) ArrayUtils3.asList(objArr2));
			}
			default:
				return null;
		}
	}

	@Override
	public void onClick(View view) {
		handleClick(530756, view);
	}

	public Object dispatch(int i, Object... objArr) {
		return handleClick(i, objArr);
	}
}
