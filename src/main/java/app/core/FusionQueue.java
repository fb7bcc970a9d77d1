package app.core;


public interface FusionQueue {
}
