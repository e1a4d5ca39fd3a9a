/*
 * Maps a backend name to a Backend instance, creating each one on first request and caching it.
 * BackendLocator reads the metadata of the TransportBackendDiscovery service entry once, to learn
 * which factory class serves each name. It then instantiates that class by reflection, and get
 * calls the factory with the context and two time sources from ContextDependencies. The
 * synchronized get serializes lookups and also guards the locator's lazily built map.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class BackendRegistry implements ValueLookup2 {
   private final HashMap<String, Backend> backendCache;
   private final ContextDependencies backendContext;
   private final BackendRegistry.BackendLocator metadataLocator;

   @Inject
   public BackendRegistry(Context context, ContextDependencies backendContext) {
      this.metadataLocator = new BackendRegistry.BackendLocator(context);
      this.backendCache = new HashMap();
      this.backendContext = backendContext;
   }

   @Override
   @Nullable
   public synchronized Backend get(String name) {
      // Uses containsKey rather than a null check. A name is cached only after a factory was
      // found, so an unknown name returns null below and is looked up again on every call.
      if (this.backendCache.containsKey(name)) {
         return (Backend)this.backendCache.get(name);
      } else {
         BackendFactory factory = this.metadataLocator.loadBackend(name);
         if (factory == null) {
            return null;
         } else {
            // Each backend gets a CreationContext carrying the shared context, both time sources
            // and its own name.
            TimeSource primary = this.backendContext.primary;
            TimeSource secondary = this.backendContext.secondary;
            Backend backend = factory.create(CreationContext.create(this.backendContext.context, primary, secondary, name));
            this.backendCache.put(name, backend);
            return backend;
         }
      }
   }

   static final class BackendLocator {
      /**
       * Filled lazily on the first loadBackend call. Its only guard is the lock of
       * BackendRegistry.get, which is the caller of loadBackend.
       */
      Map<String, String> backendsByName = null;
      private final Context appContext;

      BackendLocator(Context appContext) {
         this.appContext = appContext;
      }

      @Nullable
      private BackendFactory loadBackend(String name) {
         if (this.backendsByName == null) {
            this.backendsByName = discover(this.appContext);
         }

         // A name absent from the metadata returns null without any reflection.
         String className = (String)this.backendsByName.get(name);
         if (className == null) {
            return null;
         } else {
            // failure messages are built but not logged
            try {
               Class backendClass = Class.forName(className);
               // Requires a no-argument constructor. Any of the reflection failures caught below
               // ends in the null return.
               BackendFactory factory = (BackendFactory)backendClass.asSubclass(BackendFactory.class).getDeclaredConstructor().newInstance();
               return factory;
            } catch (ClassNotFoundException e) {
               new StringBuilder("Class ").append(className).append(" is not found.");
            } catch (IllegalAccessException e) {
               new StringBuilder("Could not instantiate ").append(className).append(".");
            } catch (InstantiationException e) {
               new StringBuilder("Could not instantiate ").append(className).append(".");
            } catch (NoSuchMethodException e) {
               "Could not instantiate ".concat(className);
            } catch (InvocationTargetException e) {
               "Could not instantiate ".concat(className);
            }

            return null;
         }
      }

      /**
       * Returns an empty map when there is no package manager, no service entry, a
       * NameNotFoundException or no metadata. In those cases every later lookup returns null.
       */
      private static Map<String, String> discover(Context context) {
         BaseBundle metaData = null;

         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
               if (serviceInfo != null) {
                  metaData = serviceInfo.metaData;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            metaData = null;
         }

         Map<String, String> backends;
         if (metaData == null) {
            backends = Collections.emptyMap();
         } else {
            HashMap<String, String> found = new HashMap<>();
            for (String key : metaData.keySet()) {
               Object value = metaData.get(key);
               // keys look like "backend:<class name>", values list the backend names
               if (value instanceof String && key.startsWith("backend:")) {
                  // Example: key "backend:x.Y" with value "a, b," splits into "a", " b" and ""
                  // (limit -1 keeps the trailing empty piece). Trimming gives a and b, which are
                  // both mapped to x.Y because substring(8) drops the eight characters of
                  // "backend:". The empty piece is skipped.
                  String[] names = ((String)value).split(",", -1);
                  for (String entry : names) {
                     String backendName = entry.trim();
                     if (!backendName.isEmpty()) {
                        // A name listed under two keys keeps whichever key is visited last.
                        found.put(backendName, key.substring(8));
                     }
                  }
               }
            }
            backends = found;
         }

         return backends;
      }
   }
}
