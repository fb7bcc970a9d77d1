package app.core;


public class DefaultWriter {
}
