/*
 * A logout confirmation dialog. onAttach takes the host as its WarningDialogListener.
 * onCreateDialog builds the dialog through b_2 with the logout and warning texts, plus two
 * SignOutDialogClickListener instances tagged 0 and 1.
 */
package app.signin

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import bb.b_2
import com.talsaria.solbero.R
import g.h_2

/**
 * Warning dialog shown before logging out. The host activity must implement
 * [WarningDialogListener].
 */
class LogoutWarningDialogFragment : DialogFragment() {

    var listener: WarningDialogListener? = null

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // A host that does not implement the listener fails at attach time with a
        // ClassCastException naming the host.
        listener = try {
            activity as WarningDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException((activity.toString() + " must implement WarningDialogListener"))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return b_2(requireContext()).apply {
            this.k(R.string.warning_logout)
            // Field x must hold an h_2, and the warning text is resolved through its a field.
            val params = this.x as h_2
            params.e = params.a.getText(R.string.warning)
            this.p(SignOutDialogClickListener(this@LogoutWarningDialogFragment, 0))
            // The cancel-labelled listener carries tag 1.
            this.m(R.string.string_cancel, SignOutDialogClickListener(this@LogoutWarningDialogFragment, 1))
        }.d()
    }
}
