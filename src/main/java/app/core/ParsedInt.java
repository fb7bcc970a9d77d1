package app.core;


public interface ParsedInt {
}
