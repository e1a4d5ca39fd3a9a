/*
 * Reads one value belonging to ELF section header i, using the byte order given by the ELF header.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfSectionHeaderReader extends InfoHolder {
    public ElfSectionHeaderReader(ElfReader reader, ElfHeader header, int i) throws IOException {
        ByteBuffer readInfoBuffer = ByteBuffer.allocate(8);
        readInfoBuffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The read offset is shoff plus i times shentsize plus 44. For example, shoff 1000,
        // shentsize 64 and i 2 give 1172.
        this.info = reader.read(readInfoBuffer, header.shoff + (i * header.shentsize) + 44L);
    }
}
