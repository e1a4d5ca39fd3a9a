package app.core

/** The config entity contract under the name the config list adapter uses. */
typealias ConfigEntity = ConfigStorable
