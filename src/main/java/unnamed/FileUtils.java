/*
 * Static helpers for files named by a folder plus a name: deleting them, checking whether they
 * exist, creating a directory path, and hashing a file's contents to an MD5 hex string.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class FileUtils
{
    /**
     * Returns false when the file is absent, and also when File.delete fails, for example on a
     * non-empty directory.
     */
    public static boolean delete(String folder, String name) {
        return resolveFile(folder, name).delete();
    }
    public static boolean fileExists(String folder, String name) {
        return resolveFile(folder, name).exists();
    }

    /**
     * Streams the file through MD5 in 1024-byte chunks and returns 32 uppercase hex digits. Any
     * failure, such as a missing file, is printed and yields an empty string.
     */
    public static String computeMd5(File file)
    {
        try {
            byte[] buf = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream fileInputStream = new FileInputStream(file);
            int len;
            while ((len = fileInputStream.read(buf)) != -1) {
                digest.update(buf, 0, len);
            }
            fileInputStream.close();

            byte[] b = digest.digest();
            // Signum 1 keeps the value non-negative; %032X pads back the leading zeros BigInteger drops.
            BigInteger bigInt = new BigInteger(1, b);
            return String.format("%032X", bigInt);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return "";
    }

    public static File resolveFile(String folder, String name) {
        return new File(folder, name);
    }

    public static void ensureDirectory(String path)
    {
        File file = new File(path);
        // An existing path, even a plain file, is left as it is; mkdirs also creates any missing
        // parent folders.
        if (!file.exists())
            file.mkdirs();
    }
}
