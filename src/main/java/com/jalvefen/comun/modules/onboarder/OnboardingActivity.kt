/*
 * Base activity for a help tour. A subclass calls setOnboardPages after super.onCreate, because
 * the binding only exists once onCreate has run, and it overrides onFinishButtonPressed. The pager
 * holds the current position. Each page change, and the first setup, goes through updateControls,
 * which moves the filled dot and shows or hides the back arrow. pageCount is set by
 * setOnboardPages and lets the next arrow recognise the last page.
 */
package com.jalvefen.comun.modules.onboarder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jalvefen.caducados.R
import com.jalvefen.caducados.databinding.ActivityOnboardingBinding

/**
 * Help pages: one OnboardingFragment per card in a ViewPager, with previous/next arrows, page dots
 * and skip buttons. Next on the last page, or skip, calls onFinishButtonPressed.
 */
abstract class OnboardingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Stays 0 until setOnboardPages runs; with 0 the next arrow's check 0 >= -1 holds, so that
     * arrow ends the tour at once.
     */
    private var pageCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        // ViewPager clamps the index it is given, so a back press on page 0 leaves the pager on
        // page 0.
        binding.ivPrev.setOnClickListener { binding.vpPager.currentItem = binding.vpPager.currentItem - 1 }
        binding.ivNext.setOnClickListener {
            // Example: with 3 pages on page 2, the check 2 >= 2 holds, so the tour ends instead of
            // moving to a page that does not exist.
            if (binding.vpPager.currentItem >= pageCount - 1) {
                onFinishButtonPressed()
            } else {
                binding.vpPager.currentItem = binding.vpPager.currentItem + 1
            }
        }
        binding.btnSkip.setOnClickListener { onFinishButtonPressed() }
        binding.btnSkipTop.setOnClickListener { onFinishButtonPressed() }
        // Catches swipes as well as arrow presses, because both change the selected page.
        binding.vpPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateControls(position)
            }
        })
    }

    fun setOnboardPages(pages: ArrayList<OnboardingCard>) {
        pageCount = pages.size
        // Each page fragment is built from its card only when the pager asks for it, and only the
        // page on screen is resumed.
        binding.vpPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = pages.size
            override fun getItem(position: Int): Fragment = OnboardingFragment.newInstance(pages[position])
        }
        binding.circleIndicatorView.setPageIndicators(pages.size)
        // Puts the dots and the back arrow into their first-page state for the new list.
        updateControls(0)
    }

    fun showNavigationControls(show: Boolean) {
        binding.navigationLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * colors are colour resources: one paints the background plain, several as a top-to-bottom
     * gradient.
     */
    fun setColorBackground(colors: List<Int>) {
        // Resource ids become colour ints here. Example: one id gives a plain ColorDrawable; two
        // or more run from the first at the top to the last at the bottom.
        val values = colors.map { ContextCompat.getColor(this, it) }
        binding.backgroundImage.setImageDrawable(
            if (values.size == 1) ColorDrawable(values[0])
            else GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, values.toIntArray())
        )
    }

    /**
     * Example: 8 dp at density 2.0 gives 16.0 px.
     */
    fun dpToPixels(dp: Int, ctx: Context): Float = dp * ctx.resources.displayMetrics.density

    /**
     * Does nothing by default, so without an override the skip buttons and the last next press
     * leave the user on the tour.
     */
    open fun onFinishButtonPressed() {}

    private fun updateControls(position: Int) {
        binding.circleIndicatorView.setCurrentPage(position)
        // INVISIBLE rather than GONE keeps the arrow's space, so the other controls do not shift
        // when it appears.
        binding.ivPrev.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
    }
}
