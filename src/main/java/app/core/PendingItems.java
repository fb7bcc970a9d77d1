package app.core;


public interface PendingItems {
}
