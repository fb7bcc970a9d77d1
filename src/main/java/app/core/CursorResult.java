package app.core;


public class CursorResult {
}
