/*
 * Runs a ZXing camera scanner inside content_frame and returns the first decoded barcode text to
 * the caller. onResume registers this activity as the result handler and starts the camera, and
 * onPause stops it, so scanning runs only while the activity is in front. On a result,
 * handleResult puts the text in the "BRCode" extra, sets result code 1 and finishes.
 */
package com.jalvefen.comun.util

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.zxing.Result
import com.jalvefen.caducados.R
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarcodeScanner : AppCompatActivity(), ZXingScannerView.ResultHandler {
    private var scannerView: ZXingScannerView? = null
    /**
     * Kept across pause and resume so onResume restores the torch and the switch to the same
     * state.
     */
    private var flash: Boolean = false
    private var autofocus: Boolean = true
    private var resultText: String = ""

    override fun handleResult(result: Result?) {
        scannerView?.resumeCameraPreview(this)
        if (result == null) return
        scannerView?.stopCamera()
        resultText = result.text
        // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller must match
        // on 1.
        Intent().putExtra("BRCode", resultText).also { setResult(1, it) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_barcode_scanner)
        scannerView = ZXingScannerView(this)
        findViewById<FrameLayout>(R.id.content_frame).addView(scannerView)
        scannerView?.setFlash(flash)
        scannerView?.setAutoFocus(true)

        // Toggles the local flag instead of reading the switch's isChecked.
        findViewById<SwitchMaterial>(R.id.switchFlash).setOnClickListener {
            flash = !flash
            scannerView?.setFlash(flash)
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        scannerView?.setResultHandler(this)
        scannerView?.setAspectTolerance(0.2f)
        scannerView?.setFlash(flash)
        scannerView?.setAutoFocus(autofocus)
        // The camera is opened on every resume, matching the stopCamera call in onPause.
        scannerView?.startCamera()

        findViewById<SwitchMaterial>(R.id.switchFlash).isChecked = flash
    }
}
