package app.core;


public interface GroupByObserver {
}
