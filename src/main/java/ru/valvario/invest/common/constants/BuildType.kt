/*
 * String identifiers for build types, one constant per variant name.
 */
package ru.valvario.invest.common.constants

object BuildType {
    const val DEVP = "devp"
    const val DEV = "dev"
    const val RELEASE = "release"
    const val RCT = "rct"
    const val RC = "rc"
    const val DEBUG = "debug"
}
