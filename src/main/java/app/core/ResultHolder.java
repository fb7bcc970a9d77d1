/*
 * Pairs a TextHolder4 owner with a TextHolder; getOwner reads the owner through dispatch, which
 * yields null unless the reduced code hits its single case. The static of returns its argument
 * unchanged.
 */
package app.core;

public class ResultHolder {

	public final TextHolder4 owner;

	public final TextHolder holder;

	public ResultHolder(TextHolder4 wedgeActivity2, TextHolder textView) {
		this.owner = wedgeActivity2;
		this.holder = textView;
	}

	private Object dispatch(int code, Object... args) {
		switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

			case 1:
				return owner;
			default:
				return null;
		}
	}

	public TextHolder4 getOwner() {
		return (TextHolder4) dispatch(349483);
	}


	public Object invoke(int id, Object... arguments) {
		return dispatch(id, arguments);
	}

   public static Object of(app.core.DownloadTask5 downloadTask5) {
      return downloadTask5;
   }
}
