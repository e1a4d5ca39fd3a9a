package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Small count badges shown over the ride's chat / shopping-bag icons and the call action.

/** A round badge with the unread chat count; nothing is drawn for a count of 0 or less. */
@Composable
fun BadgeIcon(chatBadgeValue: Long) {
    if (chatBadgeValue <= 0L) return
    CountBadge(if (chatBadgeValue > 99L) "99+" else chatBadgeValue.toString())
}

/** A round badge with the number of missed calls; nothing is drawn for a count of 0 or less. */
@Composable
fun MissedCallBadge(count: Int) {
    if (count <= 0) return
    CountBadge(if (count > 99) "99+" else count.toString())
}

@Composable
private fun CountBadge(text: String) {
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = 18.dp, minHeight = 18.dp)
            .background(MaterialTheme.colors.error, CircleShape)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = MaterialTheme.colors.onError, fontSize = 11.sp)
    }
}
