package core

/** The same response base class, under the package some services import it from. */
typealias BaseResponse = app.core.BaseResponse
