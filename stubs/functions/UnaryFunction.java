// Kotlin's Function1 under the name the app's observers take.
package functions;

public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
