package app.core;

import java.util.HashMap;
import java.util.Map;

public final class EmitterUtil {
    private EmitterUtil() {
    }

    // Emits an event of the given type that carries the video and its selected source.
    public static void emit(Tracker3 emitter, String type, Object video, Object source) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("source", source);
        emitter.trackWithParams(type, properties);
    }
}
