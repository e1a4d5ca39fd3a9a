package app.core

/**
 * The third path segment of a deep link ("scheme://menu/profile/editcarspecs" gives "editcarspecs"),
 * or null when the link has fewer segments.
 */
val DeepLink.path3: DeepLinkPath?
    get() = rawData.substringAfter("://").split('/').getOrNull(2)?.let { DeepLinkPath(it) }
