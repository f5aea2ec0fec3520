/*
 * Pairs the View and MotionEvent given to the constructor in final fields, so each instance
 * carries one fixed pair that callers read back through the two getters.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

import android.view.MotionEvent;
import android.view.View;

public class u2bfu2bd extends com.facebook.ads.u2bdu674.u1427u1d35.u2beu2ce {
  private final View ˊי;

  private final MotionEvent ʽٴ;

  public u2bfu2bd(View view, MotionEvent event) {
    this.ˊי = view;
    this.ʽٴ = event;
  }

  public MotionEvent ʽٴ() {
    return ʽٴ;
  }

  public View ˊי() {
    return ˊי;
  }
}
