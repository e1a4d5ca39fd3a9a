/*
 * Holds an image input field's texts, state, token and two Rx subjects.
 */
package app.core

import io.reactivex.subjects.PublishSubject

data class ImageInputField(
    var title: String? = "",
    var description: String? = "",
    var state: FieldState? = FieldState.Idle,
    var authToken: String? = null,
    var actions: PublishSubject<Any>? = null,
    var events: PublishSubject<Any>? = null
) : InputFieldState()
