// Kotlin's Function0 under the name the rewarded skip screen's callbacks have.
package functions;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
