package cab.snapp.snappdialog.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The wheel of the snapp dialogs' date and item pickers: a NumberPicker that writes its plain
 * numbers in Persian digits. Displayed values set by the dialog are shown as given.
 */
public class PersianNumberPicker extends NumberPicker {
    private static final char[] PERSIAN_DIGITS = {'۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹'};

    public PersianNumberPicker(Context context) {
        super(context);
        init();
    }

    public PersianNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PersianNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFormatter(PersianNumberPicker::toPersianDigits);
    }

    static String toPersianDigits(int value) {
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            out.append(c >= '0' && c <= '9' ? PERSIAN_DIGITS[c - '0'] : c);
        }
        return out.toString();
    }
}
