package app.core;


public interface Upstream {
}
