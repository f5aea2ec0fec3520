/*
 * Binds the generic u2bfu2bd to u1d35u640, and ˊי() returns u1d35u640.class so the erased type
 * argument is known at runtime.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public abstract class u674u2c8 extends com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<u1d35u640> {

  @Override
  public Class<u1d35u640> ˊי() {
    return u1d35u640.class;
  }
}
