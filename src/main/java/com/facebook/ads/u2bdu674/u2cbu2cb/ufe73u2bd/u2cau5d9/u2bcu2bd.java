/*
 * Binds the generic u2bfu2bd to u1d54u2ca, and ˊי() returns u1d54u2ca.class so the erased type
 * argument is known at runtime.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public abstract class u2bcu2bd extends com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<u1d54u2ca> {
  @Override
  public Class<u1d54u2ca> ˊי() {
    return u1d54u2ca.class;
  }
}
