package app.core

/**
 * Router of the signup unit: attaches each signup step (personal info, certificate info, address
 * info, car info, confirm) into its own container of SignupView, at most once at a time, and
 * detaches it again on back or after the data is posted.
 */
class SignupRouter(
    component: ComponentBase<in SignupInteractor, *>,
    interactor: SignupInteractor,
    composableHolders: ComposableRegistry,
    private val personalInfoBuilder: StabilizedBuilder<*>,
    private val certificateInfoBuilder: StabilizedBuilder<*>,
    private val addressInfoBuilder: StabilizedBuilder<*>,
    private val carInfoBuilder: StabilizedBuilder<*>,
    private val confirmBuilder: StabilizedBuilder<*>,
) : ComposeRouter<SignupRouter, SignupInteractor>(component, interactor, composableHolders) {

    /** Tag of each attached step by its container name; a step is attached iff it has a tag. */
    private val stepTags = mutableMapOf<String, String>()

    private fun attachStep(builder: StabilizedBuilder<*>, container: String) {
        if (stepTags.containsKey(container)) return
        attachChild(builder.build(), container)?.let { stepTags[container] = it }
    }

    private fun detachStep(container: String) {
        stepTags.remove(container)?.let { detachChild(it) }
    }

    fun attachPersonalInfoUnit() = attachStep(personalInfoBuilder, SignupView.PERSONAL_INFO_CONTAINER)

    fun detachPersonalInfoUnit() = detachStep(SignupView.PERSONAL_INFO_CONTAINER)

    fun attachCertificateInfoUnit() = attachStep(certificateInfoBuilder, SignupView.CERTIFICATE_INFO_CONTAINER)

    fun detachCertificateInfoUnit() = detachStep(SignupView.CERTIFICATE_INFO_CONTAINER)

    fun attachAddressInfoUnit() = attachStep(addressInfoBuilder, SignupView.ADDRESS_INFO_CONTAINER)

    fun detachAddressInfoUnit() = detachStep(SignupView.ADDRESS_INFO_CONTAINER)

    fun attachCarInfoUnit() = attachStep(carInfoBuilder, SignupView.CAR_INFO_CONTAINER)

    fun detachCarInfoUnit() = detachStep(SignupView.CAR_INFO_CONTAINER)

    fun attachConfirmUnit() = attachStep(confirmBuilder, SignupView.SING_UP_CONFIRM_CONTAINER)

    fun detachConfirmUnit() = detachStep(SignupView.SING_UP_CONFIRM_CONTAINER)

    /** After a successful submit every step is taken off, leaving the signup screen alone. */
    fun detachAllSignupChildUnits() {
        stepTags.keys.toList().forEach { detachStep(it) }
    }
}
