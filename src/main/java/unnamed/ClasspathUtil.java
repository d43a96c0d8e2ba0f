package unnamed;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ClasspathUtil {
    // Appends the file to the application class loader's class path, where Class.forName looks;
    // the jar's manifest opens jdk.internal.loader for it.
    public static void addFileToClassPath(File file) {
        ClassLoader loader = ClassLoader.getSystemClassLoader();
        try {
            // getDeclaredMethod looks only at the exact runtime class of the loader, not at
            // ClassLoader or other supertypes.
            Method append = loader.getClass().getDeclaredMethod("appendToClassPathForInstrumentation", String.class);
            // An InaccessibleObjectException from here is unchecked, so the catch below does not
            // wrap it.
            append.setAccessible(true);
            append.invoke(loader, file.getAbsolutePath());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    // Puts the folder in front of the library path, where the launched program looks for its natives.
    public static void registerDirectory(File directory) {
        System.setProperty("java.library.path",
                directory.getAbsolutePath() + File.pathSeparator + System.getProperty("java.library.path"));
    }

    // The public static method of that name, return type and parameter types, or null.
    public static Method findMethod(Class<?> type, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            Method method = type.getMethod(name, parameterTypes);
            // A match by name and parameters that is an instance method or returns another type
            // gives null, like a missing one.
            return Modifier.isStatic(method.getModifiers()) && method.getReturnType() == returnType ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
