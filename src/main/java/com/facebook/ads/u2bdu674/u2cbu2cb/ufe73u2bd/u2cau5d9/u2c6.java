/*
 * Binds the generic u2bfu2bd to u1427u1d35, and ˊי() returns u1427u1d35.class so the erased type
 * argument is known at runtime.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public abstract class u2c6 extends com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<u1427u1d35> {

  @Override
  public Class<u1427u1d35> ˊי() {
    return u1427u1d35.class;
  }
}
