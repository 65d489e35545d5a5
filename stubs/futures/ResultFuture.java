// Guava's ListenableFuture under the name the bundled code uses.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture extends ListenableFuture<Object> {
}
