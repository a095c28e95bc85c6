package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;

public class DataCompressor {

    public static byte[] compress(byte[] data, int level) {
        Deflater deflater = new Deflater(level);
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            // Loops until all input is deflated; each pass writes however many bytes deflate
            // produced, which can be zero.
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        // end() frees the native zlib memory at once.
        deflater.end();
        return out.toByteArray();
    }
}
