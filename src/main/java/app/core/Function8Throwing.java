package app.core;


public interface Function8Throwing {
}
