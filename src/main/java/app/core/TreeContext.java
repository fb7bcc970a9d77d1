package app.core;


public class TreeContext {
}
