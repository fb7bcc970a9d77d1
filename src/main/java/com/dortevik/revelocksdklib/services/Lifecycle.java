package com.dortevik.revelocksdklib.services;

public interface Lifecycle {

  boolean stop();

  boolean isActive();

  public Object invoke(int gateId, Object... args);
}
