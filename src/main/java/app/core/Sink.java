package app.core;

public interface Sink<T> {
	void accept2( T type );

	Object invoke( int methodId, Object... args );
}
