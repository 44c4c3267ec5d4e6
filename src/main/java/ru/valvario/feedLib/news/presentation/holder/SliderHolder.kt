/*
 * Shows a picture slider as two linked horizontal lists: a paged top list and a bottom strip that
 * snaps to its start edge. A SliderMediator made for each holder joins them. The prev/next buttons
 * send a target position to it, and each time the top list stops scrolling, its first visible
 * position goes to the bottom adapter. bind builds new adapters from the block's pictures on every
 * call, and with no pictures the whole item collapses.
 */
package ru.valvario.feedLib.news.presentation.holder

import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

import ru.valvario.feedLib.R
import ru.valvario.feedLib.SliderBlock
import ru.valvario.feedLib.news.model.bodypart.SliderBodyPart
import ru.valvario.feedLib.news.presentation.SliderMediator
import ru.valvario.feedLib.viewcontrol.CustomTextView
import ru.valvario.news.starter.common.adapters.SliderAdapterBottom
import ru.valvario.news.starter.common.adapters.SliderAdapterTop

/**
 * parentWidth is passed only to the top adapter.
 */
class SliderHolder(itemView: View, private val parentWidth: Int) : RecyclerView.ViewHolder(itemView) {
    private val recyclerViewTop: RecyclerView = itemView.findViewById(R.id.sliderRecyclerTop)
    private val recyclerViewBot: RecyclerView = itemView.findViewById(R.id.sliderRecyclerBottom)
    private val tvDescription: TextView = itemView.findViewById<CustomTextView>(R.id.tvSliderCaption)
    /**
     * Assigned in init after both lists are set up; the button and scroll listeners capture it.
     */
    private val sliderMediator: SliderMediator

    init {
        // The top list settles on one page per fling; the bottom list aligns its items to the
        // start edge.
        val snapHelperTop = PagerSnapHelper()
        val snapHelperBot = GravitySnapHelper(Gravity.START, false, null)

        snapHelperTop.attachToRecyclerView(recyclerViewTop)
        snapHelperBot.attachToRecyclerView(recyclerViewBot)

        // A single decoration instance draws the slider_line_divider drawable between items in
        // both lists.
        val dividerItemDecoration = DividerItemDecoration(recyclerViewTop.context, DividerItemDecoration.HORIZONTAL)
        dividerItemDecoration.setDrawable(itemView.context.getDrawable(R.drawable.slider_line_divider)!!)

        recyclerViewTop.addItemDecoration(dividerItemDecoration)
        recyclerViewBot.addItemDecoration(dividerItemDecoration)

        val lmTop = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        val lmBot = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        recyclerViewTop.layoutManager = lmTop
        recyclerViewBot.layoutManager = lmBot

        // With no animator on the bottom list, item changes show at once instead of animating.
        recyclerViewBot.itemAnimator = null

        sliderMediator = SliderMediator(this)

        // The target comes from the top list's first visible position and is sent without
        // clamping, so prev at position 0 sends -1.
        itemView.findViewById<ImageButton>(R.id.ibtnPrev).setOnClickListener {
            sliderMediator.send(lmTop.findFirstVisibleItemPosition() - 1)
        }
        itemView.findViewById<ImageButton>(R.id.ibtnNext).setOnClickListener {
            sliderMediator.send(lmTop.findFirstVisibleItemPosition() + 1)
        }

        recyclerViewTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is handled, so the bottom strip updates once after a swipe
                // settles, not during the drag or fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    sliderMediator.sendToBottomAdapter(lmTop.findFirstVisibleItemPosition())
                }
            }

        })
    }

    fun bind(viewData: SliderBlock) {
        // The nullable cast lets a null material fall through to the hidden branch, as does a null
        // or empty picture list.
        val bodyPart = viewData.bodyPart.material as SliderBodyPart?
        if (bodyPart != null && bodyPart.pictures != null && bodyPart.pictures.size > 0) {
            val sliderAdapterTop = SliderAdapterTop(bodyPart.pictures!!, sliderMediator, parentWidth)
            val sliderAdapterBottom = SliderAdapterBottom(bodyPart.pictures!!, sliderMediator)
            // The mediator gets both adapters before they are attached and before send(0), so it
            // holds both when the first position is sent.
            sliderMediator.setTopSliderAdapter(sliderAdapterTop)
            sliderMediator.setBottomSliderAdapter(sliderAdapterBottom)
            recyclerViewTop.adapter = sliderAdapterTop
            recyclerViewBot.adapter = sliderAdapterBottom
            sliderMediator.send(0)
            itemView.visibility = View.VISIBLE
            recyclerViewBot.visibility = View.VISIBLE
            recyclerViewTop.visibility = View.VISIBLE
        } else {
            // The holder stays in the list but takes no space; the next bind that has pictures
            // makes it VISIBLE again.
            itemView.visibility = View.GONE
            recyclerViewBot.visibility = View.GONE
            recyclerViewTop.visibility = View.GONE
        }
    }

    fun setDescriptionText(text: String) {
        tvDescription.text = text
    }

    fun showDescription() {
        tvDescription.visibility = View.VISIBLE
    }

    fun hideDescription() {
        tvDescription.visibility = View.GONE
    }
}
