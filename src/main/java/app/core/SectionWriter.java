package app.core;


public interface SectionWriter {
}
