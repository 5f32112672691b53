package com.renvonix.sdk;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that the links of ShowUserDialog.getClickableSpan open: show_type 2 shows the user
 * agreement, 1 the privacy guide.
 */
public class ProblemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        TextView text = findViewById(R.id.problem_text);
        int showType = getIntent().getIntExtra("show_type", 0);
        if (showType == 2) {
            text.setText(ShowUserDialog.getUserXY(this));
        } else if (showType == 1) {
            text.setText(ShowUserDialog.getYinSiXY(this));
        }
    }
}
