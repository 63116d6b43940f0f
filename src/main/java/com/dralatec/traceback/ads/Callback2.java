package com.dralatec.traceback.ads;

import java.util.List;

public interface Callback2 {

  public abstract void deliver(String key, List<Object> args);

}
