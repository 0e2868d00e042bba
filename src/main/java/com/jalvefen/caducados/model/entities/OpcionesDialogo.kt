/*
 * Describes one dialog option with an arbitrary key, a label, an image resource and theme colour
 * attributes, and toString gives the label.
 */
package com.jalvefen.caducados.model.entities

import com.jalvefen.caducados.R

data class OpcionesDialogo (
    var key:Any,
    var name:String,
    var resourceImage:Int,
    var resourceColor:Int = R.attr.colorSecondary,
    var resourceColorHiglight:Int = R.attr.colorHighlight,

){

    override fun toString(): String {
        return name
    }

}
