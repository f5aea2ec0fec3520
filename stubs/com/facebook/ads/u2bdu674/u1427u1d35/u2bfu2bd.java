// Stand-in for the ad SDK's event subscriber base, which no registry serves: it only declares the
// method that names the event class a subscriber takes.
package com.facebook.ads.u2bdu674.u1427u1d35;

public abstract class u2bfu2bd<T extends u2beu2ce> {
  public abstract Class<T> ˊי();
}
