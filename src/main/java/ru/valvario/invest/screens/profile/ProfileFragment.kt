/*
 * Drives the profile screen: once the view exists, it fills an app-info label and wires three
 * buttons. Rate opens a view intent on a link made of a store base string plus the app's package
 * name, and share sends that same link as plain text through a chooser. Support asks the injected
 * navigator to open the feedback dialog.
 */
package ru.valvario.invest.screens.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import java.util.Calendar

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.FragmentNavigator

class ProfileFragment : Fragment(R.layout.fr_profile) {

    @Inject
    lateinit var navigator: FragmentNavigator

    override fun onAttach(context: Context) {
        // Injection runs before the view exists, so navigator is ready by the time the support
        // button can be tapped.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tvAppInfo).apply {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // The format string gets the hard-coded version text and the current calendar year as
            // its two arguments.
            text = getString(R.string.profile_app_info, "1.2.1", currentYear.toString())
        }

        view.findViewById<Button>(R.id.btnRateApp).setOnClickListener {
            // context is null once the fragment is detached, and the tap is then ignored instead
            // of crashing.
            context?.let {
                it.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it.resources.getString(R.string.market_web_base_uri) + it.packageName)
                    )
                )
            }
        }

        view.findViewById<Button>(R.id.btnShare).setOnClickListener {
            context?.let {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        it.resources.getString(R.string.market_web_base_uri) + it.packageName
                    )
                }
                // The chooser makes the system ask for a target app on every share.
                val shareChooser = Intent.createChooser(intent, it.getString(R.string.profile_share))
                it.startActivity(shareChooser)
            }
        }

        view.findViewById<Button>(R.id.btnSupport).setOnClickListener {
            navigator.openFeedbackDialog()
        }
    }

    companion object {
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
