package app.core;

public interface NodeFactory {
	public CacheApi createCache();

}
