/*
 * Shows a loading layout whose only content-driven part is a title, copied from the LoadingData
 * given to setData. onFinishInflate must run first so the title view exists; if it has not,
 * setData does nothing.
 */
package cab.snapp.snappdialog.dialogViews.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;

import cab.snapp.snappdialog.R;

import core.PickerBase;
import core.BaseContentTypeView;
import core.LoadingData;

public class SnappLoadingDialogView extends BaseContentTypeView {

    public SnappLoadingDialogView(Context context) {
        super(context);
    }

    public SnappLoadingDialogView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappLoadingDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SnappLoadingDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AppCompatTextView titleView;

    public static int getLayout() {
        return R.layout.loading_content_type;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.loading_content_type_title_tv);
    }

    @Override
    public void setData(PickerBase content) {
        LoadingData loadingData = (LoadingData) content;
        if (titleView != null && loadingData != null) {
            // A null or empty title keeps the layout's own text, and visibility is never changed
            // here, so the view shows whatever the layout sets.
            if (loadingData.getTitle() != null && !loadingData.getTitle().isEmpty()) {
                titleView.setText(loadingData.getTitle());
            }
        }
    }
}
