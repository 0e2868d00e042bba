package com.jalvefen.comun.modules.todoModule.model

/**
 * One line of the planned-improvements list: its text and whether it is already done.
 */
data class ToDo(val name: String, val done: Boolean)
