package app.core;


public interface BiTransform {
}
