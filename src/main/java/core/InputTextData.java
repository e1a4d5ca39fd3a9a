/*
 * Holds the content for a dialog with up to two text fields and a checkbox. It has no constructor
 * arguments, so a caller fills it through setters, and the dialog view reads it back through the
 * getters after receiving it as a PickerBase. Each field starts at null or false until its setter
 * is called. Nothing here checks or copies the values passed in.
 */
package core;

import android.text.TextWatcher;
import android.widget.CompoundButton;

/**
 * Content of SnappInputTextDialogView: an optional message, up to two titled text fields (hint,
 * initial text, watcher) and an optional checkbox with its label, initial state and listener.
 * Empty or null parts stay hidden in the view.
 */
public final class InputTextData extends PickerBase {
    private String message;
    private String firstEtTitle;
    /**
     * Title, hint, starting text and watcher of the first field; the second group of four fields
     * below mirrors them for the other field.
     */
    private String firstEtHint;
    private String firstEtText;
    private TextWatcher firstEtTextWatcher;
    private String secondEtTitle;
    private String secondEtHint;
    private String secondEtText;
    private TextWatcher secondEtTextWatcher;
    private String checkboxText;
    /**
     * Starts false, so the checkbox is unchecked unless setCheckboxIsChecked(true) is called.
     */
    private boolean checkboxIsChecked;
    /**
     * Held by reference and only handed back by the getter; this class never calls it.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * The fixed 305 tells this content apart from the other PickerBase kinds, which return other
     * values such as 301, 302, 306 and 308.
     */
    @Override
    public int getType() {
        return 305;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFirstEtTitle() {
        return firstEtTitle;
    }

    public void setFirstEtTitle(String firstEtTitle) {
        this.firstEtTitle = firstEtTitle;
    }

    public String getFirstEtHint() {
        return firstEtHint;
    }

    public void setFirstEtHint(String firstEtHint) {
        this.firstEtHint = firstEtHint;
    }

    public String getFirstEtText() {
        return firstEtText;
    }

    public void setFirstEtText(String firstEtText) {
        this.firstEtText = firstEtText;
    }

    public TextWatcher getFirstEtTextWatcher() {
        return firstEtTextWatcher;
    }

    /**
     * The watcher is stored as given; this class never registers or calls it itself.
     */
    public void setFirstEtTextWatcher(TextWatcher firstEtTextWatcher) {
        this.firstEtTextWatcher = firstEtTextWatcher;
    }

    public String getSecondEtTitle() {
        return secondEtTitle;
    }

    public void setSecondEtTitle(String secondEtTitle) {
        this.secondEtTitle = secondEtTitle;
    }

    public String getSecondEtHint() {
        return secondEtHint;
    }

    public void setSecondEtHint(String secondEtHint) {
        this.secondEtHint = secondEtHint;
    }

    public String getSecondEtText() {
        return secondEtText;
    }

    public void setSecondEtText(String secondEtText) {
        this.secondEtText = secondEtText;
    }

    public TextWatcher getSecondEtTextWatcher() {
        return secondEtTextWatcher;
    }

    public void setSecondEtTextWatcher(TextWatcher secondEtTextWatcher) {
        this.secondEtTextWatcher = secondEtTextWatcher;
    }

    public String getCheckboxText() {
        return checkboxText;
    }

    public void setCheckboxText(String checkboxText) {
        this.checkboxText = checkboxText;
    }

    public boolean isCheckboxIsChecked() {
        return checkboxIsChecked;
    }

    public void setCheckboxIsChecked(boolean checkboxIsChecked) {
        this.checkboxIsChecked = checkboxIsChecked;
    }

    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
