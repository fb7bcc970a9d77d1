package app.core;


public class LooperScheduler {
}
