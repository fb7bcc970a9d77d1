package app.core;


public class ObservableWrapper3 {
    public ObservableWrapper3(Object a0, Object a1) {
    }

}
