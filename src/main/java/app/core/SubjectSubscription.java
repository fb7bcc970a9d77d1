package app.core;


public interface SubjectSubscription {
}
