package me.paolo.app.run;

import java.io.IOException;

import unnamed.AssetLoader;
import unnamed.MainWindow;
import unnamed.ResourceLauncher;
import unnamed.ThemeConfig;

public class ClientMain {
    /**
     * Set false only by shutdown, just before the JVM exits; volatile so another thread calling
     * isRunning sees the change.
     */
    private static volatile boolean running = true;

    public static void main(String[] args) throws IOException {
        // the theme, fonts, image and modpack list come before the classes that read them in static blocks
        ThemeConfig.loadConfig();
        AssetLoader.initAssets();
        ResourceLauncher.loadResources();
        // The content goes in before the window is shown, so the first paint already has the
        // navigation panel.
        MainWindow.showContent(MainWindow.navigationPanel);
        MainWindow.setWindowVisible(true);
    }

    public static boolean isRunning() {
        return running;
    }

    public static void shutdown() {
        running = false;
        System.exit(0);
    }
}
