package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.HexFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtil {
    public static File createFileWithParents(File file) throws IOException {
        File parent = file.getParentFile();
        // An existing folder passes; only the parents are made, and the file itself is left for
        // the caller to create.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        return file;
    }

    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        // Neither stream is closed here; the caller owns both.
        in.transferTo(out);
    }

    public static void unzipTo(File zip, File folder) throws IOException {
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Folder entries are skipped because each file's parents are made as it is
                // written, so empty folders in the zip are not recreated.
                if (entry.isDirectory()) continue;
                try (InputStream in = zipFile.getInputStream(entry);
                     OutputStream out = new FileOutputStream(createFileWithParents(new File(folder, entry.getName())))) {
                    copyStream(in, out);
                }
            }
        }
    }

    // Writes the SHA-1 digest of everything read from in to out.
    public static void writeSha1Digest(InputStream in, OutputStream out) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] buffer = new byte[8192];
            // read gives -1 only at the end of the stream.
            for (int read; (read = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
            // Writes the 20 raw digest bytes, not hex; toHex turns them into 40 characters.
            out.write(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this is not expected in practice.
            throw new IOException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        return HexFormat.of().formatHex(bytes);
    }
}
