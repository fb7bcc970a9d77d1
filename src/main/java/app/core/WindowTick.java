package app.core;


public class WindowTick {
}
