// Kotlin's Function2 under the name the app's coroutine bodies implement.
package functions;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
