package app.core;


public class DefaultSectionWriter {
}
