/*
 * Implements the SystemLoader hooks with System.load, System.loadLibrary and Android Build ABI
 * fields, converting between short names and lib-prefixed .so file names.
 */
package app.core;

import android.os.Build;

public final class NativeLibraryLoader implements LibraryLoaderSupport.SystemLoader {
    @Override
    public void loadLibrary(String libName) {
        System.loadLibrary(libName);
    }

    @Override
    public void loadPath(String libPath) {
        System.load(libPath);
    }

    @Override
    public String mapLibraryName(String libName) {
        // Names already in file form pass through, so "libfoo.so" is returned as is, while "foo"
        // goes to System.mapLibraryName.
        if (libName.startsWith("lib") && libName.endsWith(".so")) {
            return libName;
        }
        return System.mapLibraryName(libName);
    }

    @Override
    public String[] supportedAbis() {
        String[] sArr = Build.SUPPORTED_ABIS;
        // Falls back to the older CPU_ABI fields only when SUPPORTED_ABIS is empty.
        if (sArr.length > 0) {
            return sArr;
        }
        String str = Build.CPU_ABI2;
        if (!TextUtil.isEmpty(str)) {
            return new String[]{Build.CPU_ABI, str};
        }
        return new String[]{Build.CPU_ABI};
    }

    /**
     * Assumes a name of at least six characters; "libfoo.so" becomes "foo".
     */
    @Override
    public String unmapLibraryName(String str) {
        // strips the "lib" prefix and the ".so" suffix
        return str.substring(3, str.length() - 3);
    }
}
