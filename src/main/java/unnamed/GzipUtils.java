/*
 * Compresses and decompresses whole byte arrays in memory. Both methods copy through a 4096-byte
 * buffer into a ByteArrayOutputStream and return its contents. Every stream is closed in finally
 * and errors from closing are swallowed, so only reading or writing failures reach the caller.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    public static byte[] gunzip(byte[] compressedData) throws IOException {
        ByteArrayInputStream bis = null;
        GZIPInputStream zis = null;
        ByteArrayOutputStream bos = null;
        try {
            bis = new ByteArrayInputStream(compressedData);
            zis = new GZIPInputStream(bis);
            byte[] buffer = new byte[4096];
            bos = new ByteArrayOutputStream();
            int len;
            // read returns -1 only at the end of the gzip data; corrupt or truncated input throws
            // IOException instead, and finally still runs.
            while ((len = zis.read(buffer, 0, buffer.length)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
            return bos.toByteArray();
        } finally {
            try {
                bos.close();
            } catch (Exception ignored) {
            }
            try {
                zis.close();
            } catch (Exception ignored) {
            }
            try {
                bis.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static byte[] gzip(byte[] uncompressedData) throws IOException {
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzip = null;
        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(uncompressedData);
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            byte[] buffer = new byte[4096];
            int len;

            while ((len = inputStream.read(buffer)) != -1) {
                gzip.write(buffer, 0, len);
            }
            gzip.flush();
            // finish writes the gzip trailer into bos, so toByteArray must come after it to return
            // complete data.
            gzip.finish();
            return bos.toByteArray();
        } finally {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
            try {
                bos.close();
            } catch (Exception ignored) {
            }
            try {
                gzip.close();
            } catch (Exception ignored) {
            }
        }
    }
}
