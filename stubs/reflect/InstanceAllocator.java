// Gson's UnsafeAllocator under the name the bundled code uses: makes an instance without running a constructor.
package reflect;

import java.lang.reflect.Field;

public final class InstanceAllocator {
    public static final InstanceAllocator INSTANCE = new InstanceAllocator();

    public Object newInstance(Class type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        // Unlike Gson, no fallback without Unsafe.
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(field.get(null), type);
    }
}
