package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import javax.swing.JProgressBar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourceLauncherTest {
    @TempDir
    File temp;

    // the steps of ResourceLauncher's launch, in its order, up to the asset index
    @Test
    void launchDownloadsTheLibraryOntoTheClassPathAndFetchesTheAssetIndex() throws Exception {
        StubServer.start();
        File data = StubServer.useDataFolder(temp);
        // Modpack "Emberfall" with version "1.2" must exist in the server's data folder.
        VersionManifest manifest = VersionManifest.readVersion(StubServer.modpack("Emberfall"), "1.2");

        AssetUnpacker.downloadLibraries(new File(temp, "natives"), manifest.getLibraries(), new JProgressBar());
        // The jar is found by content anywhere under the data folder, not by path.
        StubServer.fileWithSha1(data, manifest.getLibraries()[0].getDownloadArtifact().getSha1());
        // Loads only if the downloaded library is on the test's class path.
        assertEquals("sample.Hello", Class.forName(manifest.getMainClass()).getName());

        try {
            AssetUnpacker.downloadAssets(manifest, new JProgressBar());
        } catch (RuntimeException afterTheFetch) {
            // past the fetch the index is read by member names that the program hides; not this test's concern
        }
        // The index must already be on disk even when reading it failed.
        StubServer.fileWithSha1(data, manifest.getAssetIndex().getSha1());
    }
}
