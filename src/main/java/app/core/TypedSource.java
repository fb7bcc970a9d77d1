package app.core;

public interface TypedSource<T> {
	
	public abstract Observable5<T> getSource();

	Object dispatch(int seedIndex, Object... args);
}
