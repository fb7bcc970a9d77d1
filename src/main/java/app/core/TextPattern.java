package app.core;


public interface TextPattern {
}
