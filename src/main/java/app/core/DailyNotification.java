package app.core;


public interface DailyNotification {
}
