// Guava's transformed future under the name the bundled code uses.
package futures;

import futurebridge.PendingFuture;

public final class ChainedFuture extends PendingFuture {
}
