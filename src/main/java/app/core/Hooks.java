package app.core;


public class Hooks {
}
