/*
 * Shows a non-cancelable alert whose title and message come from the fragment arguments, with a
 * single OK button that closes it.
 */
package com.zalnovik.free12.ui.misc

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.zalnovik.free12.R

class InfoDialog : DialogFragment() {

    override fun getTheme() = R.style.AppDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so OK is the only way out.
        isCancelable = false
    }

    // The alert builder uses its own style, not the one returned by getTheme()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext(), R.style.InfoDialogAlertTheme)
        .setTitle(requireArguments().getString("key_title"))
        .setMessage(requireArguments().getString("key_message"))
        .setPositiveButton(android.R.string.ok, null)
        .create()
}
