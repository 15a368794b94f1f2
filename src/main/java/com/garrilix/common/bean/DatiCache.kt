/*
 * Holds option strings and two Ints; not a data class, so equality is by identity.
 */
package com.garrilix.common.bean

class DatiCache(var options: List<String>, var answer: Int, var lastAnswer: Int)
