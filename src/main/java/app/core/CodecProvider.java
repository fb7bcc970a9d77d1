package app.core;

public interface CodecProvider{

	DataCodec getCodec();

	Object dispatch(int id, Object... args);
}
