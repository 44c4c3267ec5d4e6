/*
 * Plain holder pairing a MediatorLiveData of FeedAction with a FeedController.
 */
package ru.valvario.invest.screens.feed

import androidx.lifecycle.MediatorLiveData

class PagerStreamController(val actions: MediatorLiveData<FeedAction>, val feedController: FeedController<String>)
