package app.core;


public class ObservableWrapper3 {
}
