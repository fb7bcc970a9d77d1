/*
 * Contract for objects exposing an observable, a mode, and keyed dispatch.
 */
package app.core;

public interface Controller {

    Observable6<?> observable();

    ControllerMode config();

    Object dispatch(int apiKey, Object... args);

}
