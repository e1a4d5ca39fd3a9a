package app.core

import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The four layout references of one address row in MultiDestinationComponent: icon, title,
 * address text and the rounded background behind icon and title.
 */
data class ConstraintRefs(
    val icon: ConstrainedLayoutReference,
    val title: ConstrainedLayoutReference,
    val address: ConstrainedLayoutReference,
    val background: ConstrainedLayoutReference,
)
