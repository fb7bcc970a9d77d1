package app.core;


public interface ObservableWrapper2 {
}
