package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.utils.injection.Component;

@Component
public interface Scheduler {

  public Object invoke(int gateId, Object... args);

  public void setDelay(long delay);
}
