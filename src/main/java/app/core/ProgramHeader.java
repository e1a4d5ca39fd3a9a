/*
 * Reads one 64-bit ELF program-header entry at phoff plus index times phentsize, e.g. 64 + 2 * 56
 * = 176 for the third entry; type, offset, vaddr and memsz come from bytes 0, 8, 16 and 40 of it.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ProgramHeader extends ElfRecord {
    public ProgramHeader(ElfReader elfReader, ElfHeader elfHeader, long index) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(8);
        // The shared 8-byte buffer takes the byte order from the header, so each getLong decodes
        // the fields as the file stores them.
        allocate.order(elfHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long entryOffset = elfHeader.phoff + (index * elfHeader.phentsize);
        this.type = elfReader.readInt(allocate, entryOffset);
        elfReader.read(entryOffset + 8, 8, allocate);
        this.offset = allocate.getLong();
        elfReader.read(entryOffset + 16, 8, allocate);
        this.vaddr = allocate.getLong();
        elfReader.read(entryOffset + 40, 8, allocate);
        this.memsz = allocate.getLong();
    }
}
