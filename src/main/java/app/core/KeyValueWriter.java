package app.core;


public class KeyValueWriter {
}
