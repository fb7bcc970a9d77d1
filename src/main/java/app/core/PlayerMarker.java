package app.core;

public interface PlayerMarker extends ConnectionListener {

}
