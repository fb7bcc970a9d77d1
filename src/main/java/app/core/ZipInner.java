package app.core;


public interface ZipInner extends Observer3 {
}
