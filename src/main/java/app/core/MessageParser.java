/*
 * Declares the parsing entry points for one message type, shaped like protobuf's Parser. Each
 * input kind (two protobuf input types, whole or sliced byte arrays, InputStream and ByteBuffer)
 * has a variant with and without an ExtensionRegistryLite. By that convention the parseFrom family
 * rejects messages missing required fields, the parsePartial family returns them unchecked, and
 * the Delimited variants read a length prefix before the message so several messages can share one
 * stream. Every method declares InvalidProtocolBufferException as its failure signal.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface MessageParser<MessageType> {

    public abstract MessageType parseFrom(com.google.protobuf.h input) throws InvalidProtocolBufferException;

    /**
     * The registry lets extension fields be read as extensions; without it they stay as unknown
     * fields.
     */
    public abstract MessageType parseFrom(com.google.protobuf.h input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(com.google.protobuf.g input) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(com.google.protobuf.g input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(byte[] data) throws InvalidProtocolBufferException;

    /**
     * Only data[off] through data[off + len - 1] are read; for example off 4 and len 10 covers
     * indices 4 to 13.
     */
    public abstract MessageType parseFrom(byte[] data, int off, int len) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(byte[] data, int off, int len, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(InputStream input) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException;

    public abstract MessageType parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    /**
     * Reads a varint length first and then that many bytes, so the stream is left just past this
     * message for the next call.
     */
    public abstract MessageType parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;

    public abstract MessageType parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(com.google.protobuf.h input) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(com.google.protobuf.h input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(com.google.protobuf.g input) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(com.google.protobuf.g input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    /**
     * Unlike parseFrom, a message missing required fields is returned instead of rejected,
     * following protobuf's Parser convention.
     */
    public abstract MessageType parsePartialFrom(byte[] data) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(byte[] data, int off, int len) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(byte[] data, int off, int len, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(InputStream input) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialDelimitedFrom(InputStream input) throws InvalidProtocolBufferException;

    public abstract MessageType parsePartialDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

}
