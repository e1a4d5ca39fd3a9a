/*
 * Decodes protocol-buffer wire format from a byte array. Each reader takes a start offset and
 * returns the offset just past what it used, leaving its result in the shared ProtoMessageBuilder:
 * 32-bit varints and lengths in bitField, 64-bit varints in timestamp, and bytes, strings and
 * messages in value. Callers must read those fields right after each call, before the next read
 * overwrites them. The higher readers for lengths, strings, messages, repeated, packed and unknown
 * fields all start from readVarint32 or readVarint64.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzjb;
import com.google.android.gms.internal.measurement.zzkj;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.measurement.zzkm;
import com.google.android.gms.internal.measurement.zzmm;

import java.io.IOException;

public final class WireDecoder {
    /**
     * Reads a varint length, then that many bytes. Bytes 03 x y z at offset 0 give a value from
     * offsets 1 to 3 and return 4.
     */
    public static int readBytes(byte[] bArr, int i, ProtoMessageBuilder protoMessageBuilder) throws zzkm {
        int iReadVarint32 = readVarint32(bArr, i, protoMessageBuilder);
        int i2 = protoMessageBuilder.bitField;
        // A varint above Integer.MAX_VALUE wraps negative and is rejected here. The next check
        // bounds the length by the array end.
        if (i2 < 0) {
            throw zzkm.b();
        }
        if (i2 > bArr.length - iReadVarint32) {
            throw zzkm.d();
        }
        // A zero length yields the shared zzjb.zzb and never calls zzjb.zzl.
        if (i2 == 0) {
            protoMessageBuilder.value = zzjb.zzb;
            return iReadVarint32;
        }
        protoMessageBuilder.value = zzjb.zzl(bArr, iReadVarint32, i2);
        return iReadVarint32 + i2;
    }

    /**
     * Little-endian, with byte i lowest: 01 00 00 00 gives 1, and 00 00 00 80 gives
     * Integer.MIN_VALUE. Masking with 255 stops sign extension. It needs i+3 inside the array.
     */
    public static int readFixed32(int i, byte[] bArr) {
        return (bArr[i + 3] & 255) << 24 | (bArr[i] & 255) | ((bArr[i + 1] & 255) << 8) | ((bArr[i + 2] & 255) << 16);
    }

    /**
     * Gets a message from schema.zze, passes it with the array and the three ints to schema.p,
     * then calls schema.zzf on it. It stores the message in value and returns p's offset.
     */
    public static int readGroup(MessageSchema messageSchema, byte[] bArr, int i, int i2, int i3, ProtoMessageBuilder protoMessageBuilder) throws IOException {
        com.google.android.gms.internal.measurement.d schema = (com.google.android.gms.internal.measurement.d) messageSchema;
        Object message = schema.zze();
        int end = schema.p(message, bArr, i, i2, i3, protoMessageBuilder);
        schema.zzf(message);
        protoMessageBuilder.value = message;
        return end;
    }

    public static int readMessage(MessageSchema messageSchema, byte[] bArr, int i, int i2, ProtoMessageBuilder protoMessageBuilder) throws IOException {
        // Reads the length varint inline. A non-negative first byte is the length itself;
        // otherwise readVarint32Slow finishes it.
        int i3 = i + 1;
        int b2 = bArr[i];
        if (b2 < 0) {
            i3 = readVarint32Slow(b2, bArr, i3, protoMessageBuilder);
            b2 = protoMessageBuilder.bitField;
        }
        int i4 = i3;
        // The body must fit before the limit i2, not just before the array end. First byte 5 at
        // offset 10 means a body at 11 to 15 and a return of 16.
        if (b2 < 0 || b2 > i2 - i4) {
            throw zzkm.d();
        }
        Object objNewInstance = messageSchema.newInstance();
        int i5 = b2 + i4;
        // Parsing is held to exactly [start, start+length). The instance is made immutable before
        // it is published in value.
        messageSchema.parseFrom(objNewInstance, bArr, i4, i5, protoMessageBuilder);
        messageSchema.makeImmutable(objNewInstance);
        protoMessageBuilder.value = objNewInstance;
        return i5;
    }

    public static int readRepeatedMessage(MessageSchema messageSchema, int i, byte[] bArr, int i2, int i3, zzkj list, ProtoMessageBuilder protoMessageBuilder) throws IOException {
        // The first message's tag was already consumed by the caller.
        int iReadMessage = readMessage(messageSchema, bArr, i2, i3, protoMessageBuilder);
        list.add(protoMessageBuilder.value);
        // Reads on while the next tag equals i. On any other tag it stops and returns the offset
        // before that tag, so the caller reads it again. A matching tag is consumed only by the
        // next readMessage.
        while (iReadMessage < i3) {
            int iReadVarint32 = readVarint32(bArr, iReadMessage, protoMessageBuilder);
            if (i != protoMessageBuilder.bitField) {
                break;
            }
            iReadMessage = readMessage(messageSchema, bArr, iReadVarint32, i3, protoMessageBuilder);
            list.add(protoMessageBuilder.value);
        }
        return iReadMessage;
    }

    /**
     * Reads a byte length, then varints until that many bytes are used, adding each to intList.
     * Length 3 followed by 01 96 01 adds 1 and 150 and returns start+4.
     */
    public static int readPackedVarint32(byte[] bArr, int i, zzkj list, ProtoMessageBuilder protoMessageBuilder) throws IOException {
        PackedIntList intList = (PackedIntList) list;
        int iReadVarint32 = readVarint32(bArr, i, protoMessageBuilder);
        int i2 = protoMessageBuilder.bitField + iReadVarint32;
        while (iReadVarint32 < i2) {
            iReadVarint32 = readVarint32(bArr, iReadVarint32, protoMessageBuilder);
            intList.zzh(protoMessageBuilder.bitField);
        }
        // A varint that runs past the declared end leaves the offset beyond i2, and that throws.
        if (iReadVarint32 == i2) {
            return iReadVarint32;
        }
        throw zzkm.d();
    }

    /**
     * Like readBytes, but builds a String with the charset zzkk.a. There is no array-end check, so
     * an overlong length makes the String constructor throw IndexOutOfBoundsException.
     */
    public static int readString(byte[] bArr, int i, ProtoMessageBuilder protoMessageBuilder) throws zzkm {
        int iReadVarint32 = readVarint32(bArr, i, protoMessageBuilder);
        int i2 = protoMessageBuilder.bitField;
        if (i2 < 0) {
            throw zzkm.b();
        }
        if (i2 == 0) {
            protoMessageBuilder.value = "";
            return iReadVarint32;
        }
        protoMessageBuilder.value = new String(bArr, iReadVarint32, i2, zzkk.a);
        return iReadVarint32 + i2;
    }

    /**
     * Decodes UTF-8 by hand and checks each sequence. A malformed or cut-off sequence throws the
     * zzkm.a() exception.
     */
    public static int readStringUtf8(byte[] bArr, int i, ProtoMessageBuilder protoMessageBuilder) throws zzkm {
        int iReadVarint32 = readVarint32(bArr, i, protoMessageBuilder);
        int i2 = protoMessageBuilder.bitField;
        if (i2 < 0) {
            throw zzkm.b();
        }
        if (i2 == 0) {
            protoMessageBuilder.value = "";
            return iReadVarint32;
        }
        Utf8Decoder utf8Decoder = Utf8Encoder.decoder;
        int length = bArr.length;
        // OR-ing the three values gives a negative result if any one is negative. One test
        // therefore catches a negative start, a negative size, or a range past the array end:
        // length 10, start 8 and size 5 give -3.
        if ((iReadVarint32 | i2 | ((length - iReadVarint32) - i2)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(length), Integer.valueOf(iReadVarint32), Integer.valueOf(i2)));
        }
        int i3 = iReadVarint32 + i2;
        // The byte count is enough room, because each byte gives at most one char; four-byte
        // sequences give two chars.
        char[] cArr = new char[i2];
        int i4 = 0;
        // ASCII fast path: non-negative bytes map one-to-one to chars until the first byte with
        // the high bit set.
        while (iReadVarint32 < i3) {
            byte b2 = bArr[iReadVarint32];
            if (b2 < 0) {
                break;
            }
            iReadVarint32++;
            cArr[i4] = (char) b2;
            i4++;
        }
        while (true) {
            if (iReadVarint32 >= i3) {
                break;
            }
            int i5 = iReadVarint32 + 1;
            byte b3 = bArr[iReadVarint32];
            // An ASCII byte inside the general loop starts the tight ASCII loop again.
            if (b3 >= 0) {
                cArr[i4] = (char) b3;
                i4++;
                iReadVarint32 = i5;
                while (iReadVarint32 < i3) {
                    byte b4 = bArr[iReadVarint32];
                    if (b4 < 0) {
                        break;
                    }
                    iReadVarint32++;
                    cArr[i4] = (char) b4;
                    i4++;
                }
            } else {
                // Signed lead bytes below -32 (0xC0 to 0xDF) start two-byte sequences. -64 and -63
                // are rejected as overlong. C3 A9 gives (3<<6)|0x29 = 0xE9.
                if (b3 < -32) {
                    if (i5 >= i3) {
                        throw zzkm.a();
                    }
                    iReadVarint32 += 2;
                    byte b5 = bArr[i5];
                    if (b3 < -62 || Utf8Bytes.isNotTrailingByte(b5)) {
                        throw zzkm.a();
                    }
                    cArr[i4] = (char) ((b5 & 63) | ((b3 & 31) << 6));
                    i4++;
                } else if (b3 < -16) {
                    if (i5 >= i3 - 1) {
                        throw zzkm.a();
                    }
                    int i6 = iReadVarint32 + 2;
                    iReadVarint32 += 3;
                    byte b6 = bArr[i5];
                    byte b7 = bArr[i6];
                    if (Utf8Bytes.isNotTrailingByte(b6) || ((b3 == -32 && b6 < -96) || ((b3 == -19 && b6 >= -96) || Utf8Bytes.isNotTrailingByte(b7)))) {
                        throw zzkm.a();
                    }
                    cArr[i4] = (char) (((b6 & 63) << 6) | ((b3 & 15) << 12) | (b7 & 63));
                    i4++;
                } else {
                    if (i5 >= i3 - 2) {
                        throw zzkm.a();
                    }
                    int i7 = iReadVarint32 + 2;
                    int i8 = iReadVarint32 + 3;
                    byte b8 = bArr[i5];
                    byte b9 = bArr[i7];
                    byte b10 = bArr[i8];
                    if (Utf8Bytes.isNotTrailingByte(b8) || (((b8 + 112) + (b3 << 28)) >> 30) != 0 || Utf8Bytes.isNotTrailingByte(b9) || Utf8Bytes.isNotTrailingByte(b10)) {
                        throw zzkm.a();
                    }
                    // The high char is (cp>>>10)+55232, which equals 0xD800+((cp-0x10000)>>10).
                    // The low char is 0xDC00+(cp&0x3FF). F0 9F 98 80 gives cp 0x1F600, which
                    // becomes D83D and DE00.
                    int i9 = ((b8 & 63) << 12) | ((b3 & 7) << 18) | ((b9 & 63) << 6) | (b10 & 63);
                    cArr[i4] = (char) ((i9 >>> 10) + 55232);
                    cArr[i4 + 1] = (char) ((i9 & 1023) + 56320);
                    i4 += 2;
                    iReadVarint32 = iReadVarint32 + 4;
                }
            }
        }
        // Only the i4 chars actually filled make the String. The declared end i3 is returned.
        protoMessageBuilder.value = new String(cArr, 0, i4);
        return i3;
    }

    /**
     * Reads a field of unknown type, dispatching on the tag's low three bits and passing the full
     * tag with the value to fields.b. Type 0 is a varint, 1 fixed 64-bit, 2 length-delimited, 3 a
     * group and 5 fixed 32-bit; 4, 6 and 7 throw.
     */
    public static int readField(int i, byte[] bArr, int i2, int i3, zzmm fields, ProtoMessageBuilder protoMessageBuilder) throws zzkm {
        // Tags whose field number (tag>>>3) is zero are rejected before any bytes are read.
        if (i >>> 3 == 0) {
            throw new zzkm("Protocol message contained an invalid tag (zero).");
        }
        int i4 = i & 7;
        if (i4 == 0) {
            int iReadVarint64 = readVarint64(bArr, i2, protoMessageBuilder);
            fields.b(i, protoMessageBuilder.timestamp);
            return iReadVarint64;
        }
        if (i4 == 1) {
            fields.b(i, readFixed64(i2, bArr));
            return i2 + 8;
        }
        if (i4 == 2) {
            int iReadVarint32 = readVarint32(bArr, i2, protoMessageBuilder);
            int i5 = protoMessageBuilder.bitField;
            if (i5 < 0) {
                throw zzkm.b();
            }
            if (i5 <= bArr.length - iReadVarint32) {
                if (i5 == 0) {
                    fields.b(i, zzjb.zzb);
                } else {
                    fields.b(i, zzjb.zzl(bArr, iReadVarint32, i5));
                }
                return iReadVarint32 + i5;
            }
            throw zzkm.d();
        }
        if (i4 != 3) {
            if (i4 != 5) {
                throw new zzkm("Protocol message contained an invalid tag (zero).");
            }
            fields.b(i, readFixed32(i2, bArr));
            return i2 + 4;
        }
        // The end tag keeps the field number and sets type 4, so tag 11 (field 1, type 3) expects
        // 12. Nested fields are read recursively into groupFields until that tag appears.
        int i6 = (i & (-8)) | 4;
        zzmm groupFields = zzmm.a();
        int i7 = 0;
        while (true) {
            if (i2 >= i3) {
                break;
            }
            int iReadVarint322 = readVarint32(bArr, i2, protoMessageBuilder);
            i7 = protoMessageBuilder.bitField;
            if (i7 == i6) {
                i2 = iReadVarint322;
                break;
            }
            i2 = readField(i7, bArr, iReadVarint322, i3, groupFields, protoMessageBuilder);
        }
        // The group must end on its own end tag within i3. An empty range leaves i7 at 0 and also
        // throws.
        if (i2 > i3 || i7 != i6) {
            throw zzkm.c();
        }
        fields.b(i, groupFields);
        return i2;
    }

    /**
     * Single-byte fast path: a byte from 0 to 127 is the whole value.
     */
    public static int readVarint32(byte[] bArr, int i, ProtoMessageBuilder protoMessageBuilder) {
        int i2 = i + 1;
        byte b2 = bArr[i];
        if (b2 >= 0) {
            protoMessageBuilder.bitField = b2;
            return i2;
        }
        return readVarint32Slow(b2, bArr, i2, protoMessageBuilder);
    }

    /**
     * i is the first byte, already read, and i2 the offset of the second. Each byte adds 7 bits,
     * so AC 02 gives 0x2C|(2<<7) = 300.
     */
    public static int readVarint32Slow(int i, byte[] bArr, int i2, ProtoMessageBuilder protoMessageBuilder) {
        int i3 = i & 127;
        int i4 = i2 + 1;
        byte b2 = bArr[i2];
        if (b2 >= 0) {
            protoMessageBuilder.bitField = i3 | (b2 << 7);
            return i4;
        }
        // Masking drops the continuation bit. A terminating byte is non-negative, so it is shifted
        // unmasked.
        int i5 = i3 | ((b2 & Byte.MAX_VALUE) << 7);
        int i6 = i2 + 2;
        byte b3 = bArr[i4];
        if (b3 >= 0) {
            protoMessageBuilder.bitField = i5 | (b3 << 14);
            return i6;
        }
        int i7 = i5 | ((b3 & Byte.MAX_VALUE) << 14);
        int i8 = i2 + 3;
        byte b4 = bArr[i6];
        if (b4 >= 0) {
            protoMessageBuilder.bitField = i7 | (b4 << 21);
            return i8;
        }
        int i9 = i7 | ((b4 & Byte.MAX_VALUE) << 21);
        int i10 = i2 + 4;
        byte b5 = bArr[i8];
        if (b5 >= 0) {
            protoMessageBuilder.bitField = i9 | (b5 << 28);
            return i10;
        }
        // Bits of the fifth byte above bit 31 are lost in the shift. The loop then skips bytes
        // until one without the high bit, so a ten-byte sign-extended negative int keeps its low
        // 32 bits. Running off the array throws ArrayIndexOutOfBoundsException.
        int i11 = i9 | ((b5 & Byte.MAX_VALUE) << 28);
        while (true) {
            int i12 = i10 + 1;
            if (bArr[i10] >= 0) {
                protoMessageBuilder.bitField = i11;
                return i12;
            }
            i10 = i12;
        }
    }

    /**
     * Reads non-packed repeated values. The first value's tag is already consumed; each later
     * value is read only while the next tag equals i.
     */
    public static int readRepeatedVarint32(int i, byte[] bArr, int i2, int i3, zzkj list, ProtoMessageBuilder protoMessageBuilder) {
        PackedIntList intList = (PackedIntList) list;
        int iReadVarint32 = readVarint32(bArr, i2, protoMessageBuilder);
        intList.zzh(protoMessageBuilder.bitField);
        while (iReadVarint32 < i3) {
            int iReadVarint322 = readVarint32(bArr, iReadVarint32, protoMessageBuilder);
            // On a different tag it returns the offset before that tag, leaving it for the caller.
            if (i != protoMessageBuilder.bitField) {
                break;
            }
            iReadVarint32 = readVarint32(bArr, iReadVarint322, protoMessageBuilder);
            intList.zzh(protoMessageBuilder.bitField);
        }
        return iReadVarint32;
    }

    /**
     * Adds 7 bits per byte, with the shift growing by 7, until a byte lacks the high bit. 96 01
     * gives 22|(1<<7) = 150, stored in timestamp.
     */
    public static int readVarint64(byte[] bArr, int i, ProtoMessageBuilder protoMessageBuilder) {
        int i2 = i + 1;
        long j = bArr[i];
        if (j >= 0) {
            protoMessageBuilder.timestamp = j;
            return i2;
        }
        int i3 = i + 2;
        byte b2 = bArr[i2];
        long j2 = (j & 127) | ((long) (b2 & 127) << 7);
        int i4 = 7;
        while (b2 < 0) {
            b2 = bArr[i3];
            i4 += 7;
            j2 |= (long) (b2 & 127) << i4;
            i3++;
        }
        protoMessageBuilder.timestamp = j2;
        return i3;
    }

    /**
     * Eight bytes, little-endian, masked with 255L so high bytes do not sign-extend. It needs i+7
     * inside the array.
     */
    public static long readFixed64(int i, byte[] bArr) {
        return ((bArr[i + 3] & 255L) << 24) | (bArr[i] & 255L) | ((bArr[i + 1] & 255L) << 8) | ((bArr[i + 2] & 255L) << 16) | ((bArr[i + 4] & 255L) << 32) | ((bArr[i + 5] & 255L) << 40) | ((bArr[i + 6] & 255L) << 48) | ((bArr[i + 7] & 255L) << 56);
    }
}
