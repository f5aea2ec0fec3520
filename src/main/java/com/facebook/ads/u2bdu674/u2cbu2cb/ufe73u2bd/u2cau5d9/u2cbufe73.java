/*
 * Binds the generic u2bfu2bd to u2bdu674, and ˊי() returns u2bdu674.class so the erased type
 * argument is known at runtime.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public abstract class u2cbufe73 extends com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<u2bdu674> {

  @Override
  public Class<u2bdu674> ˊי() {
    return u2bdu674.class;
  }
}
