package app.core;

import java.util.Map;

/** Takes the sub-events that the analytics configuration names, each with its properties. */
public interface SubEventSink {
    void handleSubEvent(String name, Map values);
}
