/*
 * Draws a string with its web addresses styled and annotated as links, and handles taps on them.
 * The composable merges its separate style parameters into one TextStyle, builds a link SpanStyle
 * from it, and passes the text to linkify. linkify marks each Patterns.WEB_URL match with that
 * style and with a URL-tagged annotation holding the address to open. The result is remembered per
 * text and link style. A tap looks up the annotation at its offset and does nothing outside a
 * link.
 */
@file:JvmName("LinkifyTextScreens")

package app.core

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * linkify writes annotations under this tag and the tap handler reads them under it, so a tap only
 * finds an address when both use the same tag.
 */
private const val URL_TAG = "URL"

/**
 * Text whose web addresses are marked as links. With [clickable] a tap on a link goes to
 * [onClickLink], or opens the address when no handler is given. The parameters up to
 * [onClickLink] follow LinkifyTextLambda (the restart lambda of this composable); [enabled] is
 * carried for those callers only. Links take [linkTextColor] (the text color when unspecified)
 * and are underlined when [linkHighlight] is set.
 */
@Composable
fun LinkifyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    fontSize: TextUnit = TextUnit.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    clickable: Boolean = true,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onClickLink: ((String) -> Unit)? = null,
    linkTextColor: Color = Color.Unspecified,
    linkHighlight: Boolean = false,
) {
    // Explicit parameters override the matching fields of style; Unspecified or null values keep
    // the style's own. A null textAlign becomes Unspecified for the same reason.
    val mergedStyle = style.merge(
        TextStyle(
            color = color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight,
            fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration,
            textAlign = textAlign ?: TextAlign.Unspecified, lineHeight = lineHeight,
        )
    )
    val linkStyle = SpanStyle(
        color = if (linkTextColor != Color.Unspecified) linkTextColor else mergedStyle.color,
        textDecoration = if (linkHighlight) TextDecoration.Underline else null,
    )
    val annotated = remember(text, linkStyle) { linkify(text, linkStyle) }
    val backgroundModifier = if (backgroundColor != Color.Unspecified) modifier.background(backgroundColor) else modifier
    // Links here are styled but not tappable, since plain Text draws the same annotated string.
    if (!clickable) {
        Text(annotated, backgroundModifier, style = mergedStyle, overflow = overflow, softWrap = softWrap, maxLines = maxLines, onTextLayout = onTextLayout)
        return
    }
    val uriHandler = LocalUriHandler.current
    ClickableText(
        text = annotated,
        modifier = backgroundModifier,
        style = mergedStyle,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    ) { offset ->
        val url = annotated.getStringAnnotations(URL_TAG, offset, offset).firstOrNull()?.item ?: return@ClickableText
        // runCatching keeps a failing openUri, for example when no app can handle the address,
        // from throwing out of the tap.
        if (onClickLink != null) onClickLink(url) else runCatching { uriHandler.openUri(url) }
    }
}

private fun linkify(text: String, linkStyle: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(text)
    val matcher = Patterns.WEB_URL.matcher(text)
    while (matcher.find()) {
        val url = matcher.group()
        // The style and the annotation cover the same start-to-end range, end exclusive; in "see
        // example.com now" that is 4 to 15.
        addStyle(linkStyle, matcher.start(), matcher.end())
        // Addresses without a scheme open as https.
        val target = if (url.contains("://")) url else "https://$url"
        addStringAnnotation(URL_TAG, target, matcher.start(), matcher.end())
    }
}
