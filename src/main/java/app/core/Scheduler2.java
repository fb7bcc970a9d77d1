package app.core;


public interface Scheduler2 {
}
