/*
 * Bottom-sheet form for sending an email address and a message through ISupportPresenter. The send
 * button is enabled only while both fields hold text. A tap checks the email first: a bad address
 * turns the email label, text, underline and right icon red, and a valid one restores the normal
 * colours, disables the button and hands both strings to the presenter. The presenter then answers
 * through showError, which shows a toast and re-enables the button, or showSuccess, which closes
 * this sheet and opens the success sheet. The presenter is bound when the view is created and
 * unbound when it is destroyed, so late answers never reach a dead view.
 */
package ru.valvario.invest.screens.profile

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator
import ru.valvario.invest.common.isValidEmail
import ru.valvario.invest.common.view.RbcBottomSheetDialogFragment

class SupportFeedbackFragment : RbcBottomSheetDialogFragment(R.layout.fr_support_feedback), ISupportFragment {

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var presenter: ISupportPresenter

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding comes first so that any send started from this view has a target for its result.
        presenter.bindView(this)

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // One watcher serves both fields and re-reads both each time, so typing in either
                // one updates the button.
                requireView().findViewById<Button>(R.id.btnSendLetter).isEnabled = fieldsIsNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        }

        requireView().findViewById<AppCompatEditText>(R.id.etEmail).addTextChangedListener(watcher)
        requireView().findViewById<EditText>(R.id.etLetter).addTextChangedListener(watcher)

        requireView().findViewById<Button>(R.id.btnSendLetter).apply {
            // Sets the starting state, because the watcher fires only on later edits.
            isEnabled = fieldsIsNotEmpty()

            setOnClickListener {
                val email = requireView().findViewById<AppCompatEditText>(R.id.etEmail).text.toString()

                if (email.isValidEmail()) {
                    setDefaultConfig()
                    // Disabling blocks a second request while one is pending; showError is what
                    // turns the button back on.
                    isEnabled = false
                    presenter.postFeedback(
                        email = email,
                        message = requireView().findViewById<EditText>(R.id.etLetter).text.toString()
                    )
                } else {
                    // Input is kept as typed, so the user can correct the address in place.
                    setErrorConfig()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Unbinding cancels any pending request and drops the view reference before the views go
        // away.
        presenter.unbindView()
        super.onDestroyView()
    }


    override fun showError() {
        Toast.makeText(
            context,
            "${getString(R.string.support_feedback_error)}\n${getString(R.string.support_feedback_error_message)}",
            Toast.LENGTH_LONG
        ).show()
        requireView().findViewById<Button>(R.id.btnSendLetter).isEnabled = true
    }

    override fun showSuccess() {
        // The sheet is dismissed before the success sheet opens, so the two are never shown
        // together.
        dismiss()
        navigator.openFeedbackSuccessDialog()
    }

    /**
     * Marks the email field invalid by tinting its label, text, underline and right icon with
     * rbc_red and swapping the label text.
     */
    private fun setErrorConfig() {
        val errorColor: ColorStateList? =
            ResourcesCompat.getColorStateList(resources, R.color.rbc_red, null)

        requireView().findViewById<TextView>(R.id.tvLabelEmail)?.let {
            it.setTextColor(errorColor)
            it.text = getString(R.string.support_incorrect_email)
        }

        requireView().findViewById<AppCompatEditText>(R.id.etEmail)?.let {
            it.setTextColor(errorColor)
            ViewCompat.setBackgroundTintList(it, errorColor)
            // Index 2 is the right-hand compound drawable
            DrawableCompat.setTintList(it.compoundDrawables[2], errorColor)
        }
    }

    /**
     * Undoes setErrorConfig; it runs before every valid send, so a red state from an earlier bad
     * address is cleared.
     */
    private fun setDefaultConfig() {
        val primaryColor: Int = ResourcesCompat.getColor(resources, R.color.rbc_white, null)
        val dialogHintColor: ColorStateList? =
            ResourcesCompat.getColorStateList(resources, R.color.dialog_hint, null)

        requireView().findViewById<TextView>(R.id.tvLabelEmail)?.let {
            it.setTextColor(primaryColor)
            it.text = getString(R.string.support_email)
        }

        requireView().findViewById<AppCompatEditText>(R.id.etEmail)?.let {
            it.setTextColor(primaryColor)
            ViewCompat.setBackgroundTintList(it, dialogHintColor)
            DrawableCompat.setTintList(it.compoundDrawables[2], dialogHintColor)
        }
    }

    /**
     * True only if both fields hold at least one character; email "a" with an empty message gives
     * false.
     */
    private fun fieldsIsNotEmpty() =
        !requireView().findViewById<AppCompatEditText>(R.id.etEmail).text.isNullOrEmpty() &&
                !requireView().findViewById<EditText>(R.id.etLetter).text.isNullOrEmpty()

    companion object {
        fun newInstance(): SupportFeedbackFragment = SupportFeedbackFragment()
    }
}
