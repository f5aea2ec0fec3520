// Stand-in for the ad SDK's event base class, which no registry serves: a plain parent with no
// members, so that the project's event types compile and run.
package com.facebook.ads.u2bdu674.u1427u1d35;

public class u2beu2ce {
}
