/*
 * Relays a slider position to up to two SliderAdapters, a top one and a bottom one, and forwards
 * description text and visibility to an optional SliderHolder. Adapters stay null until their
 * setters run, so positions sent earlier are dropped; with a null holder the description methods
 * do nothing.
 */
package ru.valvario.feedLib.news.presentation

import ru.valvario.feedLib.news.presentation.holder.SliderHolder
import ru.valvario.news.starter.common.adapters.SliderAdapter

class SliderMediator(private val sliderHolder: SliderHolder?) {
    private var topAdapter: SliderAdapter? = null
    private var bottomAdapter: SliderAdapter? = null

    private fun notifyTopAdapter(position: Int) {
        topAdapter?.notify(position)
    }

    private fun notifyBottomAdapter(position: Int) {
        bottomAdapter?.notify(position)
    }

    /**
     * Updates both adapters, while sendToBottomAdapter leaves the top one unchanged.
     */
    fun send(position: Int) {
        notifyTopAdapter(position)
        notifyBottomAdapter(position)
    }

    fun sendToBottomAdapter(position: Int) {
        notifyBottomAdapter(position)
    }

    fun setSliderHolderText(text: String) {
        sliderHolder?.setDescriptionText(text)
    }

    fun setTopSliderAdapter(sliderAdapter: SliderAdapter) {
        topAdapter = sliderAdapter
    }

    fun setBottomSliderAdapter(sliderAdapter: SliderAdapter) {
        bottomAdapter = sliderAdapter
    }

    fun showSliderHolderDescription() {
        sliderHolder?.showDescription()
    }

    fun hideSliderHolderDescription() {
        sliderHolder?.hideDescription()
    }
}
