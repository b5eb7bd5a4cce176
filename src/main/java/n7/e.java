/*
 * Creates a GlideModule from a class name by reflection: it loads the class, calls its no-argument
 * constructor and checks the type of the result. A missing class gives an
 * IllegalArgumentException. Every reflective failure goes through b() and becomes a
 * RuntimeException that names the class.
 */
package n7;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class e
{
    public static com.bumptech.glide.module.GlideModule a(String className)
    {
        Class<?> clazz;
        try {
            // Class.forName also initializes the class, so its static initializers run here and
            // can throw before any constructor does.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            // Only a no-argument constructor is used. A class without one raises
            // NoSuchMethodException, which is handled below.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            b(clazz, e);
            // This return is never reached, because b() throws first.
            return null;
        } catch (IllegalAccessException e) {
            b(clazz, e);
            return null;
        } catch (NoSuchMethodException e) {
            b(clazz, e);
            return null;
        } catch (InvocationTargetException e) {
            b(clazz, e);
            return null;
        }
        // A class that loads but is not a GlideModule is rejected here rather than cast.
        if (!(module instanceof com.bumptech.glide.module.GlideModule)) {
            throw new RuntimeException(
                    "Expected instanceof GlideModule, but found: " + module);
        }
        return (com.bumptech.glide.module.GlideModule) module;
    }

    // Always throws.
    public static void b(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException(
                "Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
