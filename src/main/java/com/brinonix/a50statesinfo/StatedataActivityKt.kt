@file:JvmName("StatedataActivityKt")

package com.brinonix.a50statesinfo

/**
 * Package-level state that StatedataActivity overwrites each time it is created.
 */
var titlename = ""

var flagviewname = ""
var mapviewname = ""
var sealviewname = ""

var govname = ""

// Party of the governor, e.g. "D"
var partyindex = ""
