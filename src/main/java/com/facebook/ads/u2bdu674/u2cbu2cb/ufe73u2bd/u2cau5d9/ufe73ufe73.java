/*
 * Holds two ints fixed at construction, where ˊי() returns the first constructor argument and ʽٴ()
 * the second, so new ufe73ufe73(3, 7) yields 3 and 7.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public class ufe73ufe73 extends com.facebook.ads.u2bdu674.u1427u1d35.u2beu2ce {
  private final int ˊי;

  private final int ʽٴ;

  public ufe73ufe73(int first, int second) {
    this.ˊי = first;
    this.ʽٴ = second;
  }

  public int ʽٴ() {
    return ʽٴ;
  }

  public int ˊי() {
    return ˊי;
  }
}
