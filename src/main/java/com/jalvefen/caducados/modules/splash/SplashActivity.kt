/*
 * Shows the splash layout, tags Crashlytics reports with the Firebase uid of the signed-in user,
 * then waits for SplashViewModel's goTo value to pick the next step. Both MAIN_ACTIVITY and
 * LOGIN_ACTIVITY open MainActivity; they differ only in whether the LOGGED extra is true or false.
 * After the hand-off the splash activity closes itself.
 */
package com.jalvefen.caducados.modules.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalvefen.caducados.R
import com.jalvefen.caducados.modules.MainActivity
import com.jalvefen.caducados.modules.splash.viewModels.SplashViewModel
import com.jalvefen.comun.TrazaMia

const val TAG = "SplashActivity"

class SplashActivity : AppCompatActivity() {

    private lateinit var viewModel: SplashViewModel

    companion object {
        const val TAG = "SplashActivity"
    }

    private fun continueToMainActivity(logged: Boolean) {
        TrazaMia.d(TAG, "Continue to main activity")

        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("LOGGED", logged)

        startActivity(intent)
        // Passing 0, 0 turns off the enter and exit animations. finish() takes the splash off the
        // back stack, so Back does not return to it.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)

        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        val auth = FirebaseAuth.getInstance()
        // With no one signed in, reports are tagged with the literal "anonimo" instead of a uid.
        crashlytics.setUserId(auth.uid ?: "anonimo")

        viewModel.goTo.observe(this, Observer { sc ->
            Log.d(TAG, "goTo $sc")
            // Null emissions are skipped. Any ScreenCase other than the two handled below does
            // nothing, so the splash stays on screen.
            sc?.let { scn ->
                when (scn) {
                    SplashViewModel.ScreenCase.MAIN_ACTIVITY -> {
                        continueToMainActivity(true)
                    }
                    SplashViewModel.ScreenCase.LOGIN_ACTIVITY -> {
                        continueToMainActivity(false)
                    }
                    else -> {
                    }
                }
            }
        })
        // Called only after the goTo observer has been registered.
        viewModel.onStart()
    }
}
