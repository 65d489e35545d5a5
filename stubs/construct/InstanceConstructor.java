// Gson's ObjectConstructor under the name the bundled code uses.
package construct;

public interface InstanceConstructor {
    Object construct();
}
