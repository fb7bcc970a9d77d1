package app.core;


public interface RecentValueObserver {
}
