package app.core;

// The value kept in a static field of a generated class, read by reflection.
public class ConfigHolder {
}
