/*
 * Null-checks a CharRange2 and asks the shared CharRange2 instance to combine its fourth and first
 * parts with its second part negated; the four string fields are not read here.
 */
package app.core;

public class SegmentText {

	public String first;
	public String second;
	public String third;
	public String fourth;

public static final CharRange2 apply(CharRange2 range) {
	return (CharRange2) dispatch(296732, range);
}

public static Object dispatch(int event, Object ...data) {
	switch (event % (0x7c9f1820^RandomSeeds.nextInt3())) {

		case 2: {
			CharRange2 range = (CharRange2) data[0];
			int seed = KeySource.value();
			MessageTask.checkNotNull(range, TextDecoder.decode("", (short) (~20851 & seed | ~seed & 0x5173)));
			return CharRange2.INSTANCE.combine(range.fourth, range.first,  -range.second);
		}

		default:
			return null;

	}

}

}
