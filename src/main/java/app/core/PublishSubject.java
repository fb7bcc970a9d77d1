package app.core;


public interface PublishSubject {
}
