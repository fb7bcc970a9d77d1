package com.dortevik.revelocksdklib.services;

public interface Lifecycle {

  boolean stop();

  default boolean isActive() {
    return false;
  }

  // Starts the component; by default the same as isActive()
  default boolean start() {
    return isActive();
  }

  default Object invoke(int gateId, Object... args) {
    return null;
  }
}
