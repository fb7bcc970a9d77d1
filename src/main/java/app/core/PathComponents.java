package app.core;


public class PathComponents {
}
