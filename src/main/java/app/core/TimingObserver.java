package app.core;


public class TimingObserver {
}
