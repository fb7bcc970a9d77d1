package app.core;


public interface CombinedElements {
}
