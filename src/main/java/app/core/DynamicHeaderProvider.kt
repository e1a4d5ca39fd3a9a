package app.core

/**
 * A HeaderProvider whose headers are computed again on every request (values that change while
 * the app runs, such as the latest xu or the current locale). Each call returns a new mutable
 * map, as HeaderProvider.plus/minus expect.
 */
class DynamicHeaderProvider(private val headers: () -> Map<String, String>) : HeaderProvider {
    override fun defaultHeaderMap(): MutableMap<String, String> = LinkedHashMap(headers())

    override fun minus(headerMap: Map<String, String>): HeaderProvider =
        HeaderProvider.HeaderProviders.minus(this, headerMap)

    override fun minus(headerProvider: HeaderProvider): HeaderProvider =
        HeaderProvider.HeaderProviders.minus(this, headerProvider)

    override fun plus(headerMap: Map<String, String>): HeaderProvider =
        HeaderProvider.HeaderProviders.plus(this, headerMap)

    override fun plus(headerProvider: HeaderProvider): HeaderProvider =
        HeaderProvider.HeaderProviders.plus(this, headerProvider)
}
