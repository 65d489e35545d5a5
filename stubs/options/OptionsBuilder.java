// The state a popup listener is told of, under the name the bundled code uses.
package options;

public class OptionsBuilder {
}
