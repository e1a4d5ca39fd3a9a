package app.core

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import cab.snapp.driver.common.R

// Medium reuses the regular file and Black reuses the bold file.
val balyFontFamily: FontFamily = FontFamily(
    Font(R.font.noto_sans_arabic_regular),
    Font(R.font.noto_sans_arabic_regular, weight = FontWeight.Medium),
    Font(R.font.noto_sans_arabic_bold, weight = FontWeight.Bold),
    Font(R.font.noto_sans_arabic_bold, weight = FontWeight.Black),
)
