package unnamed;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.stream.Stream;

import modpackserver.ModpackServer;

// The stand-in server on its own data, started once for all tests, and the data folder each test uses.
final class StubServer {
    private static String address;

    static synchronized String start() throws IOException {
        // Only the first call starts a server; port 0 lets the system pick a free port.
        if (address == null) {
            address = "http://localhost:" + ModpackServer.start(0, new File("stubs/server/data")).getAddress().getPort();
            System.setProperty("launcher.server", address);
        }
        return address;
    }

    // Points the program at a data folder that does not exist yet.
    static File useDataFolder(File temp) {
        File data = new File(temp, "data");
        // A JVM-wide property, so each call replaces the folder for every later read.
        System.setProperty("launcher.data", data.getPath());
        return data;
    }

    static ModpackInfo modpack(String name) throws IOException {
        for (ModpackInfo info : ModpackInfo.fetchAll()) {
            if (info.getName().equals(name)) return info;
        }
        // fail always throws; the return only satisfies the return type.
        return fail(name);
    }

    static Path fileWithSha1(File folder, String sha1) throws IOException {
        // Files.walk holds open directories until its stream is closed.
        try (Stream<Path> files = Files.walk(folder.toPath())) {
            return files.filter(Files::isRegularFile).filter(file -> sha1.equals(sha1(file))).findFirst()
                    .orElseGet(() -> fail("no file with SHA-1 " + sha1));
        }
    }

    private static String sha1(Path file) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(Files.readAllBytes(file)));
        } catch (Exception e) {
            // The filter lambda cannot throw checked exceptions, so they are wrapped.
            throw new RuntimeException(e);
        }
    }
}
