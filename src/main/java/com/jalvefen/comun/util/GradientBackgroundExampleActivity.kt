/*
 * Restyles the onboarding pages passed in the intent and shows them over a one-color background.
 * onCreate reads the pages, overwrites each page's colors and description size, sets the
 * background, and only then hands the pages to setOnboardPages.
 */
package com.jalvefen.comun.util

import android.os.Bundle
import com.jalvefen.caducados.R
import com.jalvefen.comun.modules.onboarder.OnboardingActivity
import com.jalvefen.comun.modules.onboarder.OnboardingCard

class GradientBackgroundExampleActivity : OnboardingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "PAGES" extra must hold a serializable ArrayList of OnboardingCard; if it is
        // missing, the cast fails and onCreate crashes.
        val pages: ArrayList<OnboardingCard> = intent.getSerializableExtra("PAGES") as ArrayList<OnboardingCard>
        pages.forEach { page ->
            page.backgroundColor = R.color.transparent_90_blanca
            page.titleColor = R.color.primaryDark
            page.descriptionColor = R.color.primaryDark
            page.descriptionTextSize = dpToPixels(5, this)
        }
        showNavigationControls(true)

        // Colores del fondo
        val colors: MutableList<Int> = ArrayList()
        colors.add(R.color.primaryDark)
        setColorBackground(colors)

        setOnboardPages(pages)
    }

    override fun onFinishButtonPressed() {
        // Calling overridePendingTransition after finish sets the exit animation used as this
        // activity closes.
        finish()
        overridePendingTransition(R.anim.slide_down_reverse, R.anim.slide_up_reverse)
    }
}
