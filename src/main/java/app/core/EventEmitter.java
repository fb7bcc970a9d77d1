package app.core;


public interface EventEmitter extends Tracker3 {
}
