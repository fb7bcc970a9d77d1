package app.core;


public interface BaseQueue extends TaskQueue7 {
}
