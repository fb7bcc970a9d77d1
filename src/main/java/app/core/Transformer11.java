package app.core;

public interface Transformer11<Upstream, Downstream> {
	Object dispatch(int id, Object... args);
	/**
	 * Applies this function to the given argument.
	 *
	 * @param upstream the function argument
	 * @return the function result
	 */
	Observable2<Downstream> apply(Observable4<Upstream> upstream);


}
