package com.dortevik.revelocksdklib.services;

public interface OrientationSource {

    /**
     * Registers a listener with this source.
     *
     * @param listener the listener to register
     */
    void addListener(Listener listener);

    /**
     * Listener that can be registered with an {@link OrientationSource}.
     */
    interface Listener {

        void onEvent();
    }
}
