package com.kongzue.dialog.v3;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the tip dialog of the Kongzue DialogV3 library, which no registry here serves: it
 * closes the wait dialog that is showing and shows the message in its place, under an icon for its
 * type.
 */
public class TipDialog {

    public enum TYPE {
        SUCCESS, ERROR
    }

    public static void show(AppCompatActivity activity, String message, TYPE type) {
        if (WaitDialog.showing != null) {
            WaitDialog.showing.dismiss();
            WaitDialog.showing = null;
        }
        new AlertDialog.Builder(activity)
                .setIcon(type == TYPE.SUCCESS ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert)
                .setTitle(type.name())
                .setMessage(message)
                .show();
    }
}
