/*
 * Holder for the top header row, with nothing added to the base holder.
 */
package ru.valvario.invest.screens.pult.detailview

import android.view.View

class DividendsHeader(view: View) : DividendsViewHolder(view)
