/*
 * Immutable holder for one state's eleven text fields; as a data class, it compares and copies by
 * these values.
 */
package com.brinonix.a50statesinfo

data class Statedata(
    val capital: String,
    val governor: String,
    val statearea: String,
    val nickname: String,
    val admission: String,
    val website: String,
    val statetitle: String,
    val stateflag: String,
    val stateseal: String,
    val statemap: String,
    val stateparty: String)
