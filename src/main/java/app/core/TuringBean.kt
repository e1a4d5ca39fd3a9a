package app.core

/**
 * Class representing information of turing.
 */

data class TuringBean(
    @JsonName("machine")
    val machine: MachineBean? = null
)
