// Stand-in for the InMobi SDK click listener that x7.a takes.
package com.inmobi.media;

public class W6 {
}
