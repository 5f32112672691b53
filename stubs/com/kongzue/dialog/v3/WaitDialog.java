package com.kongzue.dialog.v3;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the wait dialog of the Kongzue DialogV3 library, which no registry here serves: a
 * plain dialog with the message that can't be cancelled, until a TipDialog takes its place.
 */
public class WaitDialog {

    static AlertDialog showing;

    public static void show(AppCompatActivity activity, String message) {
        showing = new AlertDialog.Builder(activity).setMessage(message).setCancelable(false).show();
    }
}
