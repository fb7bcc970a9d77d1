package app.core;

public interface TextMatch {
}
