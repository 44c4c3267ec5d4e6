/*
 * Shows one term as a bottom sheet dialog with a title, a definition, optional synonyms and an
 * optional logo, all read from the arguments Bundle that newInstance fills. The injected presenter
 * is bound in onViewCreated and unbound in onDestroyView, so it only holds the view while the view
 * exists. The dismiss button closes the sheet.
 */
package ru.valvario.invest.screens.feed.term

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.valvario.invest.R
import ru.valvario.invest.common.view.RbcBottomSheetDialogFragment

class TermFragment : RbcBottomSheetDialogFragment(R.layout.fr_term), ITermView {

    @Inject
    lateinit var presenter: ITermPresenter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before onViewCreated reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this)

        val arguments = this.arguments

        // Without arguments, as with the no-argument newInstance, the texts and logo keep their
        // layout defaults and only the dismiss button is wired.
        if (arguments != null) {
            requireView().findViewById<TextView>(R.id.tvTitle).text =
                arguments.getString(TITLE)

            requireView().findViewById<TextView>(R.id.tvDefinition).text =
                arguments.getString(DEFINITION)

            requireView().findViewById<TextView>(R.id.tvSynonyms).apply {
                text = arguments.getString(SYNONYMS)
                // The text is read back after it is assigned, so a missing synonyms value leaves
                // empty text and the row is hidden instead of showing blank.
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            val logoUrl = arguments.getString(LOGO_URL)

            // The logo view is shown only when a URL was passed, and Picasso shows the placeholder
            // until the image loads.
            if (logoUrl != null) {
                requireView().findViewById<ImageView>(R.id.ivLogo).visibility = View.VISIBLE
                Picasso
                    .get()
                    .load(logoUrl)
                    .placeholder(R.drawable.img_placeholder)
                    .into(requireView().findViewById<ImageView>(R.id.ivLogo))
            } else {
                requireView().findViewById<ImageView>(R.id.ivLogo).visibility = View.GONE
            }
        }

        requireView().findViewById<Button>(R.id.btnDismiss).setOnClickListener {
            this.dismiss()
        }

    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun goToAuthScreen() {
    }

    companion object {
        private const val ID_TERM = "id_term"
        private const val TITLE = "title"
        private const val DEFINITION = "definition"
        private const val SYNONYMS= "synonyms"
        private const val LOGO_URL = "logoUrl"

        /**
         * Each value is stored in the Bundle under its key, so it survives fragment recreation; a
         * null synonyms or logoUrl hides that view.
         */
        fun newInstance(idTerm: String, title: String, definition: String, synonyms: String?, logoUrl: String?): TermFragment {
            return TermFragment().apply {
                arguments = Bundle().apply {
                    putString(ID_TERM, idTerm)
                    putString(TITLE, title)
                    putString(DEFINITION, definition)
                    putString(SYNONYMS, synonyms)
                    putString(LOGO_URL, logoUrl)
                }
            }
        }

        fun newInstance(): TermFragment {
            return TermFragment().apply { }
        }
    }
}
