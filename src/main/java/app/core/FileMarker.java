/*
 * Creates, checks and deletes a marker file. Each call resolves the file by name through
 * StorageManager, and no File is kept between calls.
 */
package app.core;

import java.io.IOException;

public final class FileMarker {
  public final String fileName;

  public final StorageManager storage;

  public FileMarker(String fileName, StorageManager storage) {
    this.fileName = fileName;
    this.storage = storage;
  }

  public boolean create() {
    try {
      // False means the file already existed or creation failed. An IOException is logged and also
      // reported as false.
      return storage.getCommonFile(fileName).createNewFile();
    } catch (IOException e) {
      LoggerProvider.getLogger().e("Error creating marker: " + fileName, e);
      return false;
    }
  }

  public boolean isPresent() {
    return storage.getCommonFile(fileName).exists();
  }

  public boolean remove() {
    return storage.getCommonFile(fileName).delete();
  }
}
