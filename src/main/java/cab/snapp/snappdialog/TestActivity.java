/*
 * Hosts one screen whose content comes from the activity_test layout, set once when the activity
 * is created.
 */
package cab.snapp.snappdialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Test activity for implementation
 */
public class TestActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);
    }
}
