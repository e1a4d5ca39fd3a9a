/*
 * Returns a spannable copy of the text in which every case-insensitive occurrence of search is
 * underlined, recoloured with one colour and given a background in the other.
 */
package app.core;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class TextHighlighter {
    public static final SpannableStringBuilder highlightWithDefinedColors(String text, String search, int backgroundColor, int underlineAndTextColor) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(search, "search");
        ArrayList<Integer> indexList = new ArrayList<>();
        boolean ignoreCase = true;
        int currentIndex;

        // Every match start is collected first; spans are applied only after the search finishes.
        for (currentIndex = StringsKt.indexOf(text, search, 0, ignoreCase); currentIndex >= 0; currentIndex = StringsKt.indexOf(text, search, currentIndex, ignoreCase)) {
            indexList.add(currentIndex);
            // Searching resumes one past the last match start, not past its end, so overlapping
            // matches are all found: "aa" in "aaa" yields starts 0 and 1.
            ++currentIndex;
        }
        int searchLength = search.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        for (Integer index : indexList) {
            int start = index.intValue();
            // The end uses the search length, so each span covers exactly the matched characters.
            int end = start + searchLength;
            UnderlineSpan span = new UnderlineSpan();
            builder.setSpan(span, start, end, 33);
            builder.setSpan(new ForegroundColorSpan(underlineAndTextColor), start, end, 33);
            builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, 33);
        }

        return builder;
    }

}
