package unnamed;

import java.io.File;

public class PathResolver {
    // The data folder: the system property launcher.data, else a folder of its own in the user's home.
    public static File resolveFile(String name) {
        // With no property set, "libs" resolves to <home>/.launcher/libs.
        String defaultFolder = new File(System.getProperty("user.home"), ".launcher").getPath();
        return new File(System.getProperty("launcher.data", defaultFolder), name);
    }
}
