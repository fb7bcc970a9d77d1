package app.core;

// The screen that MappingBean presents to.
public interface ServiceBinding extends ConnectionListener {
}
