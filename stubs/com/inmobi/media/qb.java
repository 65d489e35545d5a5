// Stand-in for an InMobi SDK internal type that the runnables pass on.
package com.inmobi.media;

public class qb {
}
