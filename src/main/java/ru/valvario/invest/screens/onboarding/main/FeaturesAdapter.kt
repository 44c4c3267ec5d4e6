/*
 * Feeds three static feature pages to the pager. Each position is its own view type, so the layout
 * is chosen when the holder is created, and nothing is bound afterwards.
 */
package ru.valvario.invest.screens.onboarding.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.valvario.invest.R

class FeaturesAdapter : RecyclerView.Adapter<FeatureViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only the three type constants are accepted; any other viewType throws.
        return when (viewType) {
            DATA_TYPE_MY_FEED -> {
                getViewHolder(inflater, parent, R.layout.layout_features_my_feed)
            }
            DATA_TYPE_PULT -> {
                getViewHolder(inflater, parent, R.layout.layout_features_pult)
            }
            DATA_TYPE_EVENTS -> {
                getViewHolder(inflater, parent, R.layout.layout_features_events)
            }
            else -> { throw Exception("Unknown FeaturesAdapter viewType")}
        }
    }

    private fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int): FeatureViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val v = inflater.inflate(layoutId, parent, false)
        return FeatureViewHolder(v)
    }

    /**
     * Left empty because every page layout is static.
     */
    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
    }

    /**
     * Must match the three view types; a fourth position would reach the throwing branch in
     * onCreateViewHolder.
     */
    override fun getItemCount(): Int = 3

    override fun getItemViewType(position: Int): Int {
        // The position doubles as the view type, so position 1 maps to DATA_TYPE_PULT and inflates
        // the pult layout.
        return position
    }

    private companion object {
        const val DATA_TYPE_MY_FEED = 0
        const val DATA_TYPE_PULT = 1
        const val DATA_TYPE_EVENTS = 2
    }
}
