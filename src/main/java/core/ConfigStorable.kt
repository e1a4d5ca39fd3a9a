package core

/** The config entity contract, under the package some entities import it from. */
typealias ConfigStorable = app.core.ConfigStorable
