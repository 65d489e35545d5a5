// Stand-in for an InMobi SDK internal value the app's runnables pass on.
package com.inmobi.media;

public class S9 {
}
