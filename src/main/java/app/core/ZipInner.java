package app.core;


public interface ZipInner {
}
