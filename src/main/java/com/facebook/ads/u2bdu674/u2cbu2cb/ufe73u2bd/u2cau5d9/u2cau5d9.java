/*
 * Keeps the Uri given to its constructor in a private final field, fixed for the instance's
 * lifetime.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

import android.net.Uri;

public class u2cau5d9 extends com.facebook.ads.u2bdu674.u1427u1d35.u2beu2ce {
  private final Uri ˊי;

  public u2cau5d9(Uri uri) {
    this.ˊי = uri;
  }
}
