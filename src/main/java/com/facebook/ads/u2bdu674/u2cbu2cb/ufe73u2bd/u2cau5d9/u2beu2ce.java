/*
 * Declares an empty subclass of the other package's u2beu2ce, named fully because the simple name
 * here means this class itself.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public class u2beu2ce extends com.facebook.ads.u2bdu674.u1427u1d35.u2beu2ce {
}
