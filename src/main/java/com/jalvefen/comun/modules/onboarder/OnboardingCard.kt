/*
 * Holds the content and styling for one onboarding page, and OnboardingFragment.newInstance copies
 * it into fragment arguments. A value of 0 in the color, image and size fields means unset, and
 * the fragment then keeps its layout defaults.
 */
package com.jalvefen.comun.modules.onboarder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.jalvefen.comun.modules.onboarder.model.OnboarderDescPOJO
import java.io.Serializable

class OnboardingCard(var title: String?, var description: String? = null, @DrawableRes var imageResourceId: Int = 0, var descriptionList: ArrayList<OnboarderDescPOJO> = ArrayList()) : Serializable {

    /**
     * These color fields hold color resource ids, not color values; the fragment resolves them
     * through ContextCompat.
     */
    @ColorRes
    var titleColor: Int = 0
    @ColorRes
    var descriptionColor: Int = 0
    @ColorRes
    var backgroundColor: Int = 0
    var iconWidth: Int = 0
    var iconHeight: Int = 0
    var marginTop: Int = 0
    var marginLeft: Int = 0
    var marginRight: Int = 0
    var marginBottom: Int = 0
    var descriptionTextSize: Float = 0.toFloat()

    /**
     * The parameters come in top, left, right, bottom order, while the fragment later passes the
     * margins to setMargins as left, top, right, bottom.
     */
    fun setIconLayoutParams(iconWidth: Int, iconHeight: Int, marginTop: Int, marginLeft: Int, marginRight: Int, marginBottom: Int) {
        this.iconWidth = iconWidth
        this.iconHeight = iconHeight
        this.marginLeft = marginLeft
        this.marginRight = marginRight
        this.marginTop = marginTop
        this.marginBottom = marginBottom
    }
}
