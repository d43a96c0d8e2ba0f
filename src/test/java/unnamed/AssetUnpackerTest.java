package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import javax.swing.JProgressBar;

import com.google.gson.Gson;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AssetUnpackerTest {
    @TempDir
    File temp;

    private String server;

    @BeforeEach
    void start() throws IOException {
        server = StubServer.start();
    }

    @Test
    void aFileWhoseSha1MatchesIsKeptAndAChangedOneIsFetchedAgain() throws Exception {
        File data = StubServer.useDataFolder(temp);
        Library[] libraries = VersionManifest.readVersion(StubServer.modpack("Emberfall"), "1.2").getLibraries();
        AssetUnpacker.downloadLibraries(temp, libraries, new JProgressBar());
        // The downloaded file is found by the SHA-1 the manifest lists for it.
        Path jar = StubServer.fileWithSha1(data, libraries[0].getDownloadArtifact().getSha1());
        byte[] served = Files.readAllBytes(jar);

        // A zero timestamp shows whether the next run rewrote the file; it must still be 0 if the
        // file was kept.
        Files.setLastModifiedTime(jar, FileTime.fromMillis(0));
        AssetUnpacker.downloadLibraries(temp, libraries, new JProgressBar());
        assertEquals(0, Files.getLastModifiedTime(jar).toMillis());

        // Three bytes no longer match the listed SHA-1, so the next run must replace them with the
        // served content.
        Files.write(jar, new byte[] {1, 2, 3});
        AssetUnpacker.downloadLibraries(temp, libraries, new JProgressBar());
        assertArrayEquals(served, Files.readAllBytes(jar));
    }

    @Test
    void aPathOutsideItsFolderIsRefused() {
        StubServer.useDataFolder(temp);
        // The artifact path climbs out of temp, so the download must fail before writing anything
        // there.
        Library library = new Gson().fromJson("{\"name\": \"outside\", \"downloads\": {\"artifact\": {\"path\": "
                + "\"../outside.jar\", \"url\": \"" + server + "/libraries/sample/hello-1.0.jar\"}}}", Library.class);
        assertThrows(IOException.class,
                () -> AssetUnpacker.downloadLibraries(temp, new Library[] {library}, new JProgressBar()));
        // Nothing may be left outside the folder, even though the call threw.
        assertFalse(new File(temp, "outside.jar").exists());
    }
}
