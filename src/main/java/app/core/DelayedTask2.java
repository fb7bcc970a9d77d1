package app.core;


public class DelayedTask2 {
}
