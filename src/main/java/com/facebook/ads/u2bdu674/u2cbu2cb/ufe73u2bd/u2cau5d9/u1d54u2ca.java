/*
 * Declares an empty subclass of u2beu2ce from package u1427u1d35; it adds no state or behaviour
 * and differs only by type.
 */
package com.facebook.ads.u2bdu674.u2cbu2cb.ufe73u2bd.u2cau5d9;

public class u1d54u2ca extends com.facebook.ads.u2bdu674.u1427u1d35.u2beu2ce {
}
