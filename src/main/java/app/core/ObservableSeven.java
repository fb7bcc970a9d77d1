package app.core;


public interface ObservableSeven {
}
