/*
 * Binds the generic u2bfu2bd to ufe73u2bd, and ˊי() returns ufe73u2bd.class so the erased type
 * argument is known at runtime.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public abstract class u2c9u2bb extends com.facebook.ads.u2bdu674.u1427u1d35.u2bfu2bd<ufe73u2bd> {

  @Override
  public Class<ufe73u2bd> ˊי() {
    return ufe73u2bd.class;
  }
}
