/*
 * Checks a file against an expected SHA-256. It streams the file through a MessageDigest in 64 KiB
 * reads, turns the digest into lowercase hex and compares it with the expected text, ignoring
 * case.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File hashing.
 */
public final class FileHashUtils {
    /** True when the file exists and its SHA-256 (hex, any case) is expected. */
    public static boolean verifySha256(File file, String expected) throws IOException, NoSuchAlgorithmException {
        // A missing path or a directory gives false before anything is read.
        if (!file.isFile()) return false;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            // read returns -1 at the end of the stream, which stops the loop.
            for (int n; (n = in.read(buffer)) > 0; ) digest.update(buffer, 0, n);
        }
        StringBuilder hex = new StringBuilder();
        // %02x gives every byte two digits with a leading zero, so 0x0A becomes "0a" and the
        // result has 64 characters.
        for (byte b : digest.digest()) hex.append(String.format("%02x", b));
        return hex.toString().equalsIgnoreCase(expected);
    }
}
