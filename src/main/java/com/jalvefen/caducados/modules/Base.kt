/*
 * Acts as a base activity that screens extend for shared layout setup, a central loading overlay,
 * banner and interstitial ads, and lifecycle handling for them. initView must run before the other
 * members are useful, since it finds the overlay views and the banner. Until then those views are
 * null. Ads are only requested when Preferencias.limpia is 0. onPause and onResume also keep the
 * application's isInForeground flag in step with this activity.
 */
package com.jalvefen.caducados.modules

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvefen.caducados.Aplicacion
import com.jalvefen.caducados.R
import com.jalvefen.caducados.model.utils.UtilLoadingIco
import com.jalvefen.comun.Preferencias
import com.jalvefen.comun.StartActivityMia
import com.jalvefen.comun.TrazaMia

@SuppressLint("Registered")
open class Base : AppCompatActivity() {

    /**
     * Set only in the ad branch of initView and cleared by hideAdds. While it is null, the pause,
     * resume and destroy calls on it do nothing.
     */
    private var mAdView: AdView? = null

    /**
     * The three overlay views found by initView. findViewById leaves them null if the layout lacks
     * those ids.
     */
    private var rotateBackground: RelativeLayout? = null
    private var rotateLoading: LottieAnimationView? = null
    private var rotateTexto: TextView? = null

    companion object {
        const val TAG = "Base"
    }

    override fun finish() {
        super.finish()

        // Runs the transition right after finishing, passing 3 to StartActivityMia.efecto as the
        // effect code.
        StartActivityMia.efecto(this, 3)
    }

    /**
     * Hides the banner view if the layout has one and drops both ad references. Later lifecycle
     * calls then skip the banner, and no interstitial stays held.
     */
    fun hideAdds() {
        val adView = findViewById<View>(R.id.adView)
        adView?.visibility = View.GONE

        mAdView = null
        mInterstitialAd = null
    }

    fun hideProgresoCentral() {
        // Uses the views found in initView, which are null if it has not run.
        UtilLoadingIco.hideProgresoCentral(rotateLoading,rotateBackground,rotateTexto)
    }

    /**
     *  Enlaza el layout con la activity, muestra flecha atrás y carga el banner
     *  de anuncios si la versión no es la de pago.
     */
    open fun initView(layout: Int) {

        setContentView(layout)
        rotateBackground = findViewById(R.id.rotatebackground)
        rotateLoading = findViewById(R.id.rotateloading)
        rotateTexto = findViewById(R.id.rotateTexto)
        showBack()

        // Ads are set up only when limpia is 0. Any other value takes the else branch.
        if (Preferencias.limpia == 0) {
            val testDeviceIds = listOf(
                "7BD27AE9F990B77678302431F6A65C90",
                "E2B4C0A457D3FD2EFEC874C43ECB70C5",
                "511FF2440549578081E0128B3A72D80B",
                "D4917685366C133086A3FB5EFD4FEFAE",
            )
            // The configuration is set globally on MobileAds before the banner's request, so the
            // listed test devices receive test ads.
            val configuration = RequestConfiguration.Builder()
                .setTestDeviceIds(testDeviceIds)
                .build()
            MobileAds.setRequestConfiguration(configuration)
            mAdView = findViewById(R.id.adView)
            if (isAppInforeground()) {
                mAdView?.visibility = View.VISIBLE
                mAdView?.loadAd(AdRequest.Builder().build())
            }

        } else {
            TrazaMia.d(TAG, "MobileAds - addMob NO necesario")
            mAdView?.visibility = View.VISIBLE
        }

        // Gets the Analytics instance for this context. The returned object is not kept.
        FirebaseAnalytics.getInstance(this)

    }

    /**
     * Returns true in every case, so the checks that call it never stop an ad from loading or
     * showing.
     */
    fun isAppInforeground(): Boolean {
        return true
    }

    /**
     * Holds the interstitial from its load callback until it is shown. It is cleared once shown,
     * or by hideAdds.
     */
    var mInterstitialAd: InterstitialAd? = null

    /**
     * Pops one fragment back-stack entry if any exist. Only with an empty stack does the activity
     * handle back itself.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()

        }
    }

    override fun onDestroy() {
        // Destroys the banner before the activity's own teardown runs.
        mAdView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pauses the banner and clears the application's foreground flag before the superclass
        // pause. onResume sets the flag back after the superclass resume.
        mAdView?.pause()
        (application as Aplicacion).isInForeground = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (application as Aplicacion).isInForeground = true
        mAdView?.resume()
    }

    /**
     * Shows the up arrow without the home icon. It does nothing if there is no support action bar,
     * and subclasses may override it.
     */
    open fun showBack() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    /**
     * Loads a new interstitial on every call and shows it as soon as loading succeeds. A failed
     * load does nothing, since only onAdLoaded is overridden.
     */
    fun showIntersticial() {

        if (Preferencias.limpia == 0) {
                var adRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            mInterstitialAd = interstitialAd

                            // The callbacks are attached before show so that the show event is
                            // caught.
                            mInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        TrazaMia.d(TAG, "Ad was dismissed.")
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                                        TrazaMia.d(TAG, "Ad failed to show.")
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        TrazaMia.d(TAG, "Ad showed fullscreen content.")
                                        // Drops the reference once shown, since an interstitial ad
                                        // object is single-use.
                                        mInterstitialAd = null
                                    }
                                }

                            if (isAppInforeground()) {
                                mInterstitialAd?.show(this@Base)
                            }

                        }

                    })

        } else {
            TrazaMia.d(TAG, "MobileAds - addMob NO necesario")
            mAdView?.visibility = View.VISIBLE
        }
    }

    /**
     * Muestra el indicador de carga central.
     */
    fun showProgresoCentral() {
        // Unlike hideProgresoCentral, this call does not pass the text view.
        UtilLoadingIco.showProgresoCentral(rotateLoading,rotateBackground)
    }
}
