/*
 * Declares a protobuf string list whose elements can also be added, replaced and read as byte
 * arrays or ByteString values. It also exposes raw stored elements and underlying elements,
 * merging from another list and an unmodifiable view.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;

import java.util.Collection;
import java.util.List;

public interface RepeatedByteStringList extends ProtocolStringList {

  void add(byte[] element);

  void add(ByteString element);

  void set(int index, byte[] element);

  void set(int index, ByteString element);

  boolean addAllByteString(Collection<? extends ByteString> values);

  boolean addAllByteArray(Collection<byte[]> values);

  void mergeFrom(RepeatedByteStringList other);

  byte[] getByteArray(int index);

  ByteString getByteString(int index);

  Object getRaw(int index);

  List<byte[]> asByteArrayList();

  @Override
  List asByteStringList();

  List<?> getUnderlyingElements();

  RepeatedByteStringList getUnmodifiableView();
}
