package core

/** The config parser registry accessor under the package the financial initialiser imports it from. */
fun configJsonParserRegisterApi(): Lazy<app.core.ParserRegistry> = app.core.configJsonParserRegisterApi()
