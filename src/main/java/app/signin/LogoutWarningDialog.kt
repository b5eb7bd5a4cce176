/*
 * Shows a Material alert dialog that warns about logging out and reports the user's choice to the
 * hosting activity. onAttach takes the host as a WarningDialogListener, and the buttons built in
 * onCreateDialog later call it: OK leads to onConfirm, Cancel to onCancel.
 */
package app.signin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.talsaria.solbero.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LogoutWarningDialog : DialogFragment() {
    interface WarningDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    lateinit var listener: WarningDialogListener

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            // The host context must implement the interface, or the cast fails and is rethrown
            // with a message naming the host.
            listener = activity as WarningDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement WarningDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(R.string.warning_logout)
            .setTitle(R.string.warning)
            // OK dismisses and confirms (the host signs out); Cancel tells the host to stay.
            .setPositiveButton(R.string.string_ok) { dialog, _ ->
                dialog.dismiss()
                listener.onConfirm()
            }
            .setNegativeButton(R.string.string_cancel) { _, _ -> listener.onCancel() }
        return builder.create()
    }
}
