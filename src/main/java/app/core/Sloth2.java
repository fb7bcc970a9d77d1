package app.core;


public interface Sloth2 {
}
