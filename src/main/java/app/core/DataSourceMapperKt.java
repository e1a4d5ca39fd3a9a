/*
 * Converts Glide load sources to Landscapist's coarser set: LOCAL and both disk cache kinds become
 * DISK, REMOTE becomes NETWORK, and MEMORY_CACHE becomes MEMORY.
 */
package app.core;

import com.skydoves.landscapist.DataSource;

import kotlin.NoWhenBranchMatchedException;

public final class DataSourceMapperKt {
   // Maps Glide's data source to the Landscapist one.
   public static final DataSource _access$toDataSource(com.bumptech.glide.load.DataSource dataSource) {
      // A null argument throws NullPointerException here, before any case is matched.
      switch (dataSource) {
         case LOCAL:
            return DataSource.DISK;
         case REMOTE:
            return DataSource.NETWORK;
         case DATA_DISK_CACHE:
            return DataSource.DISK;
         case RESOURCE_DISK_CACHE:
            return DataSource.DISK;
         case MEMORY_CACHE:
            return DataSource.MEMORY;
         default:
            throw new NoWhenBranchMatchedException();
      }
   }
}
