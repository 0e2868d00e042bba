/*
 * Shows one onboarding page built from an OnboardingCard. newInstance flattens the card into a
 * Bundle under the private keys in the companion, and onCreateView reads that Bundle back,
 * inflates the page layout and applies each value that is set. Colors, image and icon size count
 * as unset when they are 0, so those views keep whatever the layout gives them. The fragment has
 * to be created through newInstance, because onCreateView asserts that arguments are present.
 */
package com.jalvefen.comun.modules.onboarder

import com.jalvefen.comun.util.extensions.getLifecycleActivity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvefen.caducados.R
import com.jalvefen.comun.modules.onboarder.model.OnboarderDescPOJO
import com.jalvefen.comun.modules.onboarder.model.adapter.OnboarderDescAdapter
import com.jalvefen.comun.util.extensions.personalizarEstiloPrincipal
import com.jalvefen.comun.util.extensions.personalizarEstiloTituloGrande

class OnboardingFragment : Fragment() {
    private var title: String? = null
    private var description: String? = null
    private var descriptionList: ArrayList<OnboarderDescPOJO>? = arrayListOf()
    var titleView: TextView? = null
        private set
    var descriptionView: TextView? = null
        private set
    var descriptionRecyclerView: RecyclerView? = null
        private set
    private var ivOnboarderImage: ImageView? = null
    @ColorRes
    private var titleColor: Int = 0
    @ColorRes
    private var descriptionColor: Int = 0
    @DrawableRes
    private var imageResId: Int = 0
    @ColorRes
    private var backgroundColor: Int = 0
    private var iconWidth: Int = 0
    private var iconHeight: Int = 0
    private var marginTop: Int = 0
    private var marginLeft: Int = 0
    private var marginRight: Int = 0
    private var marginBottom: Int = 0
    var cardView: CardView? = null
        private set

    /**
     * Multiplies by the screen density, so 128 dp at density 2.0 gives 256.0 pixels. A null
     * context throws here because of the non-null assertion.
     */
    private fun dpToPixels(dp: Int, context: Context?): Float {
        val resources = context!!.resources
        return dp * resources.displayMetrics.density
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if no arguments were set. Each getInt default is used only when its key is
        // missing. newInstance writes every key, so for fragments it creates, a card with zero
        // icon size or margins yields 0 rather than the dp defaults.
        with(arguments!!) {
            title = getString(AHOY_PAGE_TITLE, null)
            titleColor = getInt(AHOY_PAGE_TITLE_COLOR, 0)
            description = getString(AHOY_PAGE_DESCRIPTION, null)
            // This can be null when the key is absent; the check before the RecyclerView setup
            // handles both null and empty lists.
            descriptionList = getParcelableArrayList(AHOY_PAGE_DESCRIPTION_ARRAY)
            descriptionColor = getInt(AHOY_PAGE_DESCRIPTION_COLOR, 0)
            imageResId = getInt(AHOY_PAGE_IMAGE_RES_ID, 0)
            backgroundColor = getInt(AHOY_PAGE_BACKGROUND_COLOR, 0)
            // Each default is evaluated eagerly, so dpToPixels runs, and needs a non-null
            // activity, even when the key is present.
            this@OnboardingFragment.iconWidth = getInt(AHOY_PAGE_ICON_WIDTH, dpToPixels(128, getLifecycleActivity()).toInt())
            this@OnboardingFragment.iconHeight = getInt(AHOY_PAGE_ICON_HEIGHT, dpToPixels(128, getLifecycleActivity()).toInt())
            this@OnboardingFragment.marginTop = getInt(AHOY_PAGE_MARGIN_TOP, dpToPixels(80, getLifecycleActivity()).toInt())
            this@OnboardingFragment.marginBottom = getInt(AHOY_PAGE_MARGIN_BOTTOM, dpToPixels(0, getLifecycleActivity()).toInt())
            this@OnboardingFragment.marginLeft = getInt(AHOY_PAGE_MARGIN_LEFT, dpToPixels(0, getLifecycleActivity()).toInt())
            this@OnboardingFragment.marginRight = getInt(AHOY_PAGE_MARGIN_RIGHT, dpToPixels(0, getLifecycleActivity()).toInt())
        }

        // The view is inflated without attaching it to the container; the fragment framework adds
        // the returned root itself.
        val root = inflater.inflate(R.layout.fragment_onboarding, container, false)

        // The casts are non-nullable, so a missing id or a view of another type throws here.
        ivOnboarderImage = root.findViewById<View>(R.id.iv_image) as ImageView
        titleView = root.findViewById<View>(R.id.tv_title) as TextView

        descriptionView = root.findViewById<View>(R.id.tv_description) as TextView
        descriptionRecyclerView = root.findViewById<View>(R.id.rv) as RecyclerView

        cardView = root.findViewById<View>(R.id.cv_cardview) as CardView

        // With a null title the layout's own text stays and the large-title style is not applied.
        if (title != null) {
            titleView!!.text = title
            titleView?.personalizarEstiloTituloGrande()
        }
        // GONE rather than INVISIBLE, so an empty description takes no space; the description list
        // further down is set up independently of this branch.
        if (description != null) {
            descriptionView?.text = description
            descriptionView?.visibility = View.VISIBLE
            descriptionView?.personalizarEstiloPrincipal()
        } else {
            descriptionView?.visibility = View.GONE
        }

        // Resolving the resource id needs the activity, which is asserted non-null here and in the
        // branches that follow.
        if (titleColor != 0) titleView!!.setTextColor(ContextCompat.getColor(getLifecycleActivity()!!, titleColor))


        if (descriptionColor != 0) descriptionView!!.setTextColor(ContextCompat.getColor(getLifecycleActivity()!!, descriptionColor))

        if (imageResId != 0) {
            ivOnboarderImage?.setImageDrawable(ContextCompat.getDrawable(getLifecycleActivity()!!, imageResId))
            // The image is tinted with the title color, only when one is set
            if (titleColor != 0) ivOnboarderImage?.setColorFilter(ContextCompat.getColor(getLifecycleActivity()!!, titleColor), PorterDuff.Mode.SRC_IN);
            // The alpha applies whether or not a tint was set, so any image shows at 10% opacity.
            ivOnboarderImage?.setAlpha(0.1f)
        }

        if (backgroundColor != 0) cardView!!.setCardBackgroundColor(ContextCompat.getColor(getLifecycleActivity()!!, backgroundColor))

        // Custom size and margins are applied only when both dimensions are nonzero; otherwise the
        // image keeps its layout params from the XML. The margins go in as left, top, right,
        // bottom, and the image is centered horizontally.
        if (iconWidth != 0 && iconHeight != 0) {
            val params = FrameLayout.LayoutParams(iconWidth, iconHeight)
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.setMargins(marginLeft, marginTop, marginRight, marginBottom)

            ivOnboarderImage!!.layoutParams = params
        }

        // The list is wired up only when it has items. The adapter receives the description color
        // resource id, which may be 0 when no color was set.
        if (descriptionList != null && !descriptionList!!.isEmpty()) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager.scrollToPosition(0)
            descriptionRecyclerView?.layoutManager = layoutManager
            descriptionRecyclerView?.adapter = OnboarderDescAdapter(descriptionList!!, descriptionColor)
        }
        return root
    }

    companion object {

        /**
         * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads
         * them. If the two sides disagree on a key, the read silently falls back to its default.
         */
        private const val AHOY_PAGE_TITLE = "ahoy_page_title"
        private const val AHOY_PAGE_TITLE_COLOR = "ahoy_page_title_color"
        private const val AHOY_PAGE_DESCRIPTION = "ahoy_page_description"
        private const val AHOY_PAGE_DESCRIPTION_ARRAY = "ahoy_page_description_array"
        private const val AHOY_PAGE_DESCRIPTION_COLOR = "ahoy_page_description_color"
        private const val AHOY_PAGE_IMAGE_RES_ID = "ahoy_page_image_res_id"
        private const val AHOY_PAGE_BACKGROUND_COLOR = "ahoy_page_background_color"
        private const val AHOY_PAGE_ICON_WIDTH = "ahoy_page_icon_width"
        private const val AHOY_PAGE_ICON_HEIGHT = "ahoy_page_icon_height"
        private const val AHOY_PAGE_MARGIN_TOP = "ahoy_page_margin_top"
        private const val AHOY_PAGE_MARGIN_LEFT = "ahoy_page_margin_left"
        private const val AHOY_PAGE_MARGIN_RIGHT = "ahoy_page_margin_right"
        private const val AHOY_PAGE_MARGIN_BOTTOM = "ahoy_page_margin_bottom"

        /**
         * Copies the card's text, list, colors, image and icon layout into arguments, which the
         * framework keeps when it recreates the fragment. Zero values are written too, so every
         * key is always present.
         */
        @JvmStatic
        fun newInstance(card: OnboardingCard): OnboardingFragment {
            val args = Bundle().apply {
                putString(AHOY_PAGE_TITLE, card.title)
                putString(AHOY_PAGE_DESCRIPTION, card.description)
                putParcelableArrayList(AHOY_PAGE_DESCRIPTION_ARRAY, card.descriptionList)
                putInt(AHOY_PAGE_TITLE_COLOR, card.titleColor)
                putInt(AHOY_PAGE_DESCRIPTION_COLOR, card.descriptionColor)
                putInt(AHOY_PAGE_IMAGE_RES_ID, card.imageResourceId)
                putInt(AHOY_PAGE_BACKGROUND_COLOR, card.backgroundColor)
                putInt(AHOY_PAGE_ICON_HEIGHT, card.iconHeight)
                putInt(AHOY_PAGE_ICON_WIDTH, card.iconWidth)
                putInt(AHOY_PAGE_MARGIN_LEFT, card.marginLeft)
                putInt(AHOY_PAGE_MARGIN_RIGHT, card.marginRight)
                putInt(AHOY_PAGE_MARGIN_TOP, card.marginTop)
                putInt(AHOY_PAGE_MARGIN_BOTTOM, card.marginBottom)
            }

            return OnboardingFragment().apply {
                arguments = args
            }
        }
    }
}
