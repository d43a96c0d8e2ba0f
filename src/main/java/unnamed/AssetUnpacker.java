/*
 * Downloads the game's asset index and asset objects, the client file and library artifacts,
 * writing each one to a local path resolved through PathResolver. A download is skipped when the
 * existing file's SHA-1 already matches the expected hash. The three public methods first pick a
 * destination, checked by requireInside so it cannot leave its base directory. They then call
 * downloadObject or downloadArtifact, which consult hashMatches and, on a mismatch, stream the
 * RequestLoader response into the file through FileUtil.copyStream. The caller's JProgressBar is
 * updated directly from the calling thread.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.swing.JProgressBar;

public class AssetUnpacker {
    /**
     * Downloads the asset index first, then parses it from disk and fetches one object per entry
     * of the nested JSON object. The bar is reset to 0 and then advanced once per finished entry.
     */
    public static void downloadAssets(VersionManifest manifest, JProgressBar bar) throws IOException {
        File root = PathResolver.resolveFile(StringTable.lookup("", 3));
        VersionManifest.AssetIndex assetIndex = manifest.getAssetIndex();
        // The destination is checked before anything is written, so an index id that resolves
        // outside root raises an IOException instead of creating a file there.
        File target = requireInside(root, new File(root, StringTable.lookup("", 2) + assetIndex.getId() + StringTable.lookup("", 1)));
        downloadArtifact(assetIndex, target);
        // The reader is opened only after downloadArtifact returns, so it parses the file whose
        // hash was just verified or replaced.
        FileReader reader = new FileReader(target);
        Throwable e = null;

        try {
            JsonObject index = JsonParser.parseReader(reader).getAsJsonObject();
            JsonObject objects = index.get(StringTable.lookup("", 3)).getAsJsonObject();
            // Each entry's share of 100 percent. For example, 8 objects give 12.5 each. An empty
            // object gives 100 without dividing by zero, and the loop then never runs.
            float percent = objects.size() == 0 ? 100.0F : 100.0F / objects.size();
            bar.setValue(0);
            // The bar value is always 0 at this point, because it was reset on the line before.
            bar.setString(String.format(StringTable.lookup("", 2), assetIndex.getId(), bar.getValue()));
            int done = 0;
            for (Map.Entry<String, JsonElement> entry : objects.entrySet()) {
                bar.setString(String.format(StringTable.lookup("", 4), entry.getKey(), bar.getValue()));
                String hash = entry.getValue().getAsJsonObject().get(StringTable.lookup("", 2)).getAsString();
                // The object's subdirectory comes from the first two characters of its hash, so
                // "ab12…" gives "ab". A hash shorter than two characters throws
                // StringIndexOutOfBoundsException.
                String head = hash.substring(0, 2);
                downloadObject(head, hash, requireInside(root, new File(root, String.format(StringTable.lookup("", 3), head, hash))));
                ++done;
                // The cast truncates. With 8 objects, the bar reads 12, 25, 37, 50 and so on, and
                // reaches exactly 100 after the last one.
                bar.setValue((int) (percent * done));
            }

        } catch (Throwable thrown) {
            e = thrown;
            throw thrown;
        } finally {
            if (reader != null) {
                if (e != null) {
                    try {
                        reader.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                } else {
                    reader.close();
                }
            }

        }

    }

    /**
     * Returns the local client file, downloading it only when the file is missing or its SHA-1
     * differs from the manifest's. The bar's text changes, but its value does not.
     */
    public static File downloadClient(VersionManifest manifest, ModpackInfo info, String version, JProgressBar bar) throws IOException {
        bar.setString(String.format(StringTable.lookup("", 3), info.getName(), version, bar.getValue()));
        File file = PathResolver.resolveFile(String.format(StringTable.lookup("", 2), info.getName(), info.getName(), version));
        // On a match, the File is returned untouched and no request is made.
        if (hashMatches(file, manifest.getSha1())) {
            return file;
        } else {
            bar.setString(String.format(StringTable.lookup("", 4), info.getName(), version));
            System.out.printf(StringTable.lookup("", 4), info.getName(), version);
            String remoteName = info.getName() + StringTable.lookup("", 1);
            // Runs before execute receives the same endpoint object, and its return value is
            // discarded.
            RequestLoader.CLIENT_ENDPOINT.withArguments(info.getName(), version, remoteName);
            DataSource connection = RequestLoader.execute(RequestOptions.DEFAULT, RequestLoader.CLIENT_ENDPOINT, null);
            InputStream stream = connection.getInputStream();
            Throwable e = null;

            try {
                // FileOutputStream truncates any existing file, so a stale client with a
                // mismatching hash is overwritten in place.
                FileOutputStream stream1 = new FileOutputStream(FileUtil.createFileWithParents(file));
                Throwable e1 = null;

                try {
                    FileUtil.copyStream(stream, stream1);
                } catch (Throwable thrown) {
                    e1 = thrown;
                    throw thrown;
                } finally {
                    if (stream1 != null) {
                        if (e1 != null) {
                            try {
                                stream1.close();
                            } catch (Throwable closeError) {
                                e1.addSuppressed(closeError);
                            }
                        } else {
                            stream1.close();
                        }
                    }

                }
            } catch (Throwable thrown) {
                e = thrown;
                throw thrown;
            } finally {
                if (stream != null) {
                    if (e != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    } else {
                        stream.close();
                    }
                }

            }

            return file;
        }
    }

    /**
     * For each library, it fetches the main artifact and adds it to the classpath, then fetches
     * the native artifact and unpacks it into workingDir. The bar advances once per library.
     */
    public static void downloadLibraries(File workingDir, Library[] libraries, JProgressBar bar) throws IOException {
        // For an empty array, float division by zero gives Infinity rather than throwing, and the
        // loop body never runs.
        float percent = 100.0F / libraries.length;

        for (int i = 0; i < libraries.length; ++i) {
            Library library = libraries[i];
            bar.setString(String.format(StringPool.lookup("", 1), library.getName(), bar.getValue()));
            JsonElementBase artifact = library.getDownloadArtifact();
            File target;
            if (artifact != null) {
                // The containment base and the path prefix come from the same string, so an
                // artifact path containing ".." that climbs above that directory is rejected.
                target = requireInside(PathResolver.resolveFile(StringPool.lookup("", 3)), PathResolver.resolveFile(StringPool.lookup("", 3) + artifact.getPath()));
                downloadArtifact(artifact, target);
                // The artifact is added to the classpath even when the download was skipped
                // because the hash already matched.
                ClasspathUtil.addFileToClassPath(target);
            }

            artifact = library.getNativeArtifact();
            if (artifact != null) {
                target = requireInside(PathResolver.resolveFile(StringPool.lookup("", 5)), PathResolver.resolveFile(StringPool.lookup("", 5) + artifact.getPath()));
                downloadArtifact(artifact, target);
                // The native archive is unpacked into workingDir on every call, whether or not it
                // was re-downloaded.
                FileUtil.unzipTo(target, workingDir);
            }

            // With 4 libraries, the bar reads 25, 50, 75 and 100.
            bar.setValue((int) (percent * (i + 1)));
        }

    }

    /**
     * Fetches one asset object, addressed by its hash and two-character prefix, unless the file on
     * disk already matches that hash.
     */
    private static void downloadObject(String head, String hash, File file) throws IOException {
        if (!hashMatches(file, hash)) {
            System.out.println(StringPool.lookup("", 4) + hash);
            // The shared endpoint is given head and hash before execute runs, so the request
            // depends on this call happening first.
            RequestLoader.RESOURCE_ENDPOINT.withArguments(head, hash);
            DataSource connection = RequestLoader.execute(RequestOptions.DEFAULT, RequestLoader.RESOURCE_ENDPOINT, null);
            InputStream stream = connection.getInputStream();
            Throwable e = null;

            try {
                FileOutputStream stream1 = new FileOutputStream(FileUtil.createFileWithParents(file));
                Throwable e1 = null;

                try {
                    FileUtil.copyStream(stream, stream1);
                } catch (Throwable thrown) {
                    e1 = thrown;
                    throw thrown;
                } finally {
                    if (stream1 != null) {
                        if (e1 != null) {
                            try {
                                stream1.close();
                            } catch (Throwable closeError) {
                                e1.addSuppressed(closeError);
                            }
                        } else {
                            stream1.close();
                        }
                    }

                }
            } catch (Throwable thrown) {
                e = thrown;
                throw thrown;
            } finally {
                if (stream != null) {
                    if (e != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    } else {
                        stream.close();
                    }
                }

            }

        }
    }

    /**
     * Downloads from the artifact's own URL, wrapped in a FormattedMessage. It runs only when the
     * file is absent or its SHA-1 differs from artifact.getSha1().
     */
    private static void downloadArtifact(JsonElementBase artifact, File file) throws IOException {
        if (!hashMatches(file, artifact.getSha1())) {
            System.out.printf(StringTable.lookup("", 5), artifact.getUrl());
            DataSource connection = RequestLoader.execute(RequestOptions.DEFAULT, new FormattedMessage(artifact.getUrl()), null);
            InputStream stream = connection.getInputStream();
            Throwable e = null;

            try {
                FileOutputStream stream1 = new FileOutputStream(FileUtil.createFileWithParents(file));
                Throwable e1 = null;

                try {
                    FileUtil.copyStream(stream, stream1);
                } catch (Throwable thrown) {
                    e1 = thrown;
                    throw thrown;
                } finally {
                    if (stream1 != null) {
                        if (e1 != null) {
                            try {
                                stream1.close();
                            } catch (Throwable closeError) {
                                e1.addSuppressed(closeError);
                            }
                        } else {
                            stream1.close();
                        }
                    }

                }
            } catch (Throwable thrown) {
                e = thrown;
                throw thrown;
            } finally {
                if (stream != null) {
                    if (e != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    } else {
                        stream.close();
                    }
                }

            }

        }
    }

    /**
     * Returns file unchanged if its canonical path lies strictly below base, and throws
     * IOException otherwise. Symlinks and ".." are resolved before the comparison.
     */
    private static File requireInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        // The trailing separator stops sibling directories from passing. With base "/data/lib",
        // "/data/libx/a" fails and "/data/lib/a" passes. Base itself also fails, because
        // "/data/lib" lacks the slash.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!file.getCanonicalPath().startsWith(prefix)) {
            throw new IOException("Path outside of " + basePath + ": " + file);
        }
        return file;
    }

    /**
     * A missing file counts as a mismatch, so the caller downloads it. Otherwise the whole file is
     * read through writeSha1Digest into memory and compared as hex.
     */
    private static boolean hashMatches(File file, String expected) throws IOException {
        if (!file.exists()) {
            return false;
        } else {
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes;
            Throwable e = null;

            try {
                ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
                Throwable e1 = null;

                try {
                    FileUtil.writeSha1Digest(stream, stream1);
                    bytes = stream1.toByteArray();
                } catch (Throwable thrown) {
                    e1 = thrown;
                    throw thrown;
                } finally {
                    if (stream1 != null) {
                        if (e1 != null) {
                            try {
                                stream1.close();
                            } catch (Throwable closeError) {
                                e1.addSuppressed(closeError);
                            }
                        } else {
                            stream1.close();
                        }
                    }

                }
            } catch (Throwable thrown) {
                e = thrown;
                throw thrown;
            } finally {
                if (stream != null) {
                    if (e != null) {
                        try {
                            stream.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                    } else {
                        stream.close();
                    }
                }

            }

            // String.equals is exact and case-sensitive, so any difference in letter case between
            // toHex and the expected hash reads as a mismatch and causes a re-download.
            return FileUtil.toHex(bytes).equals(expected);
        }
    }


}
