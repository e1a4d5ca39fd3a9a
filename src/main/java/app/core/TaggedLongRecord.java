/*
 * Reads one 16-byte table entry from an ELF file as two 64-bit values: a tag, then its value. The
 * byte order comes from the header.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TaggedLongRecord extends RecordBase {
	public TaggedLongRecord(ElfReader reader, ElfHeader header, long tableOffset, int index) throws IOException {
		ByteBuffer buffer = ByteBuffer.allocate(8);
		buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		// Entries are 16 bytes apart. For example, tableOffset 256 with index 3 reads from 304.
		long recordOffset = tableOffset + (index * 16);
		reader.read(recordOffset, 8, buffer);
		tag = buffer.getLong();
		// The value sits in the second half of the entry, 8 bytes after the tag.
		reader.read(recordOffset + 8, 8, buffer);
		val = buffer.getLong();
	}
}
