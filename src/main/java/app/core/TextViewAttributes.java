/*
 * Applies string attributes to TextViews. It reports TextView as its view class, the text and hint
 * attributes as supported ids, and sets whichever one matches. A static minOf returns the smallest
 * of a byte and a byte array, all routed through run-time-reduced codes like the instance methods.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

public class TextViewAttributes extends ViewAttributeHandler
	{

		public static Object dispatchStatic(int methodId, Object... varargs)
			{
				switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
				{
					case 6:
						byte min = (Byte) varargs[0];
						byte[] values = (byte[]) varargs[1];

						MessageTask.checkNotNull(values, MessageCipher.decode("", (short) (Sequence.nextInt() ^ 0xffffdfe5)));

						for (byte value : values)
						{
							// Example: minOf(5, 3, 9) starts at 5, drops to 3, stays at 3; with no
							// others it returns first.
							min = (byte) Math.min(min, value);
						}

						return min;
				}

			return null;

			}

		public static final byte minOf(byte first, byte... others)
			{
				return (Byte) dispatchStatic(514338, first, others);
			}


		@Override
		public Class<TextView> getViewClass()
			{
				return (Class<TextView>) dispatch248(468177);
			}


		@Override
		public int[] getViewIds()
			{
				return (int[]) dispatch248(349484);
			}


		@Override
		public void setViewAttribute(View view, int id, String value)
			{
				dispatch248(652807, view, id, value);
			}

		private Object dispatch248(int methodId, Object... varargs)
			{
				switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
				{
					case 3:
						return TextView.class;

					case 2:
						return new int[]
							{
								android.R.attr.text, android.R.attr.hint

							};

					case 1:
						View view = (View) varargs[0];
						int id = (Integer) varargs[1];
						String value = (String) varargs[2];

						// A view that is not a TextView throws ClassCastException here.
						TextView textView = ((TextView) view);

					// Only text and hint are handled; any other attribute id is ignored.
					switch (id)
					{
					case android.R.attr.text:
					textView.setText(value);
					break;

					case android.R.attr.hint:
					textView.setHint(value);
					break;

					}

					break;

				}

			return null;

			}

		public Object dispatch(int methodId, Object... varargs)
			{
				return dispatch248(methodId, varargs);
			}
	}
