/*
 * Tells the academy screen to show either its content or its error view.
 */
package ru.valvario.invest.screens.academy

sealed class AcademyAction {

    object ShowContent : AcademyAction()
    object ShowError : AcademyAction()

}
