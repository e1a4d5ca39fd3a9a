/*
 * Models the three list-screen states as a sealed hierarchy, so callers can branch over them
 * exhaustively. Empty and Error expose their drawable and mutable message through
 * ImageMessageHolder. Loading gives the shimmer layout and how many placeholders to show.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

/**
 * UI state of a list screen: empty, error with a retry action, or loading with shimmer placeholders.
 */
sealed class ListScreenState {

    data class Empty(
        @DrawableRes private val imageRes: Int,
        private var message: String?,
    ) : ListScreenState(), ImageMessageHolder {
        override fun getImageRes(): Int = imageRes
        override fun getMessage(): String? = message
        /**
         * Because message is a constructor property of a data class, changing it also changes this
         * instance's equals and hashCode.
         */
        override fun setMessage(message: String?) { this.message = message }
    }

    data class Error(
        @DrawableRes private val imageRes: Int,
        private var message: String?,
        val onTryAgain: () -> Unit,
    ) : ListScreenState(), ImageMessageHolder {
        override fun getImageRes(): Int = imageRes
        override fun getMessage(): String? = message
        override fun setMessage(message: String?) { this.message = message }
    }

    data class Loading(
        @LayoutRes val shimmerLayoutRes: Int,
        val count: Int,
    ) : ListScreenState()
}
