package app.core;

public interface Controller {

    Observable6<?> observable();

    ControllerConfig config();

    Object dispatch(int apiKey, Object... args);

}
