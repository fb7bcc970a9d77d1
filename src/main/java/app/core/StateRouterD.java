package app.core;


public interface StateRouterD {
}
