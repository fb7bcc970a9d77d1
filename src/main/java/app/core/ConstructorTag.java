package app.core;


public interface ConstructorTag {
}
