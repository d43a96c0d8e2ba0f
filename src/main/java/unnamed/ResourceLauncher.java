/*
 * Prepares and starts a game client on a background thread. loadResources fills a static modpack
 * list that getResources returns. launchAsync builds a per-version working directory and reads the
 * version manifest. It then downloads libraries, assets and the client jar while updating a
 * progress bar, puts the jar and directory on the classpath, hides the main window and calls the
 * manifest's main class through reflection. Any failure in that sequence is printed, shown in an
 * error dialog and ends the program through ClientMain.shutdown.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;
import javax.swing.JProgressBar;

import me.paolo.app.run.ClientMain;

import sun.plugin.dom.exception.InvalidStateException;

public class ResourceLauncher {
    /**
     * Stays null until loadResources completes fetchAll without a ColorException; getResources
     * checks for that null.
     */
    private static ModpackInfo[] resources;

    public static void loadResources() throws IOException {
        try {
            resources = ModpackInfo.fetchAll();
        } catch (ColorException ex) { }
    }

    /**
     * Returns at once; all work runs on a new thread, so the progress bar is updated from that
     * thread and not from the caller's.
     */
    public static void launchAsync(ModpackInfo modpack, String version, JProgressBar progressBar) {
        Runnable launchTask = () -> {
            try {
                File workingDir = buildWorkingDir(modpack, version);
                VersionManifest vm = VersionManifest.readVersion(modpack, version);

                AssetUnpacker.downloadLibraries(workingDir, vm.getLibraries(), progressBar);
                AssetUnpacker.downloadAssets(vm, progressBar);

                File jarFile = AssetUnpacker.downloadClient(vm, modpack, version, progressBar);
                // The client jar must be on the classpath before invokeMainMethod, so that
                // Class.forName can find the manifest's main class.
                ClasspathUtil.addFileToClassPath(jarFile);
                ClasspathUtil.registerDirectory(workingDir);

                // The client's main method runs on this same launch thread, so the window is
                // hidden and a collection is requested before control passes to it.
                MainWindow.setWindowVisible(false);
                System.gc();

                String[] arguments = buildArguments(vm);
                invokeMainMethod(vm, arguments);
            } catch (Throwable ex) {
                StringBuilder sb = new StringBuilder();
                sb.append(KeyDecoder.decode("", 4));
                sb.append(FileUtils.stackTraceToString(ex));

                String message = sb.toString();
                System.err.println(message);

                JOptionPane.showMessageDialog(
                        null,
                        message,
                        KeyDecoder.decode("", 4),
                        JOptionPane.ERROR_MESSAGE
                );

                ClientMain.shutdown();
            }
        };

        Thread t = new Thread(launchTask, CharXor.decode(3, ""));
        t.start();
    }

    public static ModpackInfo[] getResources() {
        try {
            if (resources == null) throw new InvalidStateException(CharXor.decode(5, ""));
            return resources;
        } catch (ColorException ex) { }
        return null;
    }

    /**
     * Finds a method on the main class that returns void and takes a String[]. It invokes it with
     * no instance, which requires a static method. The cast to Object passes the array as one
     * argument instead of spreading it as varargs.
     */
    private static void invokeMainMethod(VersionManifest manifest, String[] arguments) throws Throwable {
        Class<?> clazz = Class.forName(manifest.getMainClass());
        Method method = ClasspathUtil.findMethod(
                clazz,
                KeyDecoder.decode("", 3),
                void.class,
                String[].class);
        if (method == null) throw new NoSuchMethodException(KeyDecoder.decode("", 5));
        method.invoke(null, (Object) arguments);
    }

    private static File buildWorkingDir(ModpackInfo modpack, String version) {
        // The format takes the modpack name twice and the version, so each modpack version
        // resolves to its own path.
        File file = PathResolver.resolveFile(String.format(StringXorUtil.decode("", 4), modpack.getName(), modpack.getName(), version));

        // remove the working directory when the JVM exits
        Runtime.getRuntime().addShutdownHook(new Thread(() -> FileUtils.deleteRecursively(file)));
        return file;
    }

    private static String[] buildArguments(VersionManifest manifest) {
        File baseDir = PathResolver.resolveFile(StringXorUtil.decode("", 3));
        File assetsDir = new File(baseDir, StringXorUtil.decode("", 5));

        // The runtime values sit at indices 1, 5, 7 and 9: theme name, base directory, assets
        // directory and asset index id; the other slots hold fixed strings.
        String[] result = new String[14];

        result[0] = StringXorUtil.decode("", 3);
        result[1] = ThemeConfig.getThemeName();
        result[2] = StringXorUtil.decode("", 3);
        result[3] = StringXorUtil.decode("", 3);
        result[4] = StringXorUtil.decode("", 2);
        result[5] = baseDir.getAbsolutePath();
        result[6] = StringXorUtil.decode("", 2);
        result[7] = assetsDir.getAbsolutePath();
        result[8] = StringXorUtil.decode("", 2);
        result[9] = manifest.getAssetIndex().getId();
        result[10] = StringXorUtil.decode("", 5);
        result[11] = "";
        result[12] = StringXorUtil.decode("", 1);
        result[13] = StringXorUtil.decode("", 5);
        return result;
    }
}
