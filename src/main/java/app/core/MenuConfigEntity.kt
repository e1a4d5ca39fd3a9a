/*
 * Mutable flags for two menu entries, each with a presence flag and a nullable badge flag.
 */
package app.core

data class MenuConfigEntity(

    var hasCarFix: Boolean = false,

    var carFixBadge: Boolean? = false,

    var hasInsurance: Boolean = false,

    var insuranceBadge: Boolean? = false,

    )
