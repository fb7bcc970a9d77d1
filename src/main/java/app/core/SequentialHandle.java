package app.core;


public class SequentialHandle {
}
