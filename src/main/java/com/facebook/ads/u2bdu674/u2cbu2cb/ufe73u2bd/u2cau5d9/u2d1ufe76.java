/*
 * Binds the generic u2bfu2bd to u2c6u640, and ˊי() returns u2c6u640.class so the erased type
 * argument is known at runtime.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public abstract class u2d1ufe76 extends com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<u2c6u640> {

  @Override
  public Class<u2c6u640> ˊי() {
    return u2c6u640.class;
  }
}
