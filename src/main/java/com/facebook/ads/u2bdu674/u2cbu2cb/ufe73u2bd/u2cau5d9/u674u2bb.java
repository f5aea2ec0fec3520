/*
 * Binds the generic u2bfu2bd to u2cbu2cb, and ˊי() returns u2cbu2cb.class so the erased type
 * argument is known at runtime.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public abstract class u674u2bb extends com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<u2cbu2cb> {

  @Override
  public Class<u2cbu2cb> ˊי() {
    return u2cbu2cb.class;
  }
}
