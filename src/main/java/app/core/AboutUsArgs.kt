package app.core

import javax.inject.Inject

/**
 * Data provider of the about-us unit. The screen's text and version come from resources and the
 * package manager, so it holds no data of its own.
 */
class AboutUsArgs @Inject constructor() : BaseDataProvider()
