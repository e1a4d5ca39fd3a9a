package cab.snapp.loadingswitch

/** Told when a tap flips a [LoadingSwitch]'s toggle (not when the owner sets it). */
fun interface OnToggledListener {
    fun onToggled(view: LoadingToggleView, isOn: Boolean)
}
