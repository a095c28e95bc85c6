package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class RecordHeader extends RecordBase {
  public RecordHeader(BufferReader reader, RecordLayout layout, long recordIndex) throws IOException {
    ByteBuffer byteBuffer = ByteBuffer.allocate(4);
    byteBuffer.order(layout.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // Entry start is tableOffset plus index times entrySize, e.g. 0x1000 + 3 * 40 = 0x1078.
    long fileOffset = layout.tableOffset + (recordIndex * layout.entrySize);

    // Each field is a 4-byte word in the layout's byte order; the words at offsets 12 and 16 are skipped.
    nameIndex = reader.readWord(byteBuffer, fileOffset);
    type = reader.readWord(byteBuffer, fileOffset + 4);
    flags = reader.readWord(byteBuffer, fileOffset + 8);
    size = reader.readWord(byteBuffer, fileOffset + 20);
  }
}
