/*
 * Reads the 4-byte info field of one ELF section header in the byte order the header declares, and
 * stores it in the inherited info field.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ElfSectionReader extends InfoHolder {
    public ElfSectionReader(ElfReader elfReader, ElfHeader elfHeader, int i) throws IOException {
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(4);
        // the info word sits 28 bytes into the i-th section header
        long j = ((long) (elfHeader.shoff + (i * elfHeader.shentsize))) + 28;
        byteBufferAllocate.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.info = elfReader.readWord(byteBufferAllocate, j);
    }
}
