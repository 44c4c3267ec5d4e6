/*
 * A dividend row holder that only passes its view to DividendsViewHolder.
 */
package ru.valvario.invest.screens.pult.detailview

import android.view.View

class DividendData(view: View) : DividendsViewHolder(view)
