/*
 * Helpers for fragment navigation and for opening external links. goToFragment replaces the
 * container's fragment, adds the change to the back stack and runs it at once. goToRootFragment
 * first removes every fragment the manager holds and then replaces the container. Both then call
 * syncToolbar, which shows the up arrow and the custom action bar view only while the manager
 * holds more than one fragment. openUrlInExternalBrowser opens a URL with an ACTION_VIEW intent.
 */
package com.jalvefen.comun.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.jalvefen.caducados.Aplicacion

class RouterUtils {
    fun goToFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        idContainer: Int,
        supportActionBar: ActionBar?
    ) {
        Log.d(TAG, "goToFragment " + fragment)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(idContainer, fragment)
        // With this entry, pressing back reverses the replace and restores the earlier fragment.
        transaction.addToBackStack(null)
        // commit() runs later, so pending transactions are executed before syncToolbar counts
        // the fragments.
        transaction.commit()
        supportFragmentManager.executePendingTransactions()
        syncToolbar(supportFragmentManager, supportActionBar)
        Log.d(TAG, "goToFragment " + fragment.tag)
    }

    fun goToRootFragment(
        fragment: Fragment,
        supportFragmentManager: FragmentManager,
        idContainer: Int,
        supportActionBar: ActionBar?
    ) {
        Log.d(TAG, "goToRootFragment " + fragment)
        try {
            if (supportFragmentManager.fragments.size > 0) {
                val fragments = supportFragmentManager.fragments
                // Each fragment is removed in its own transaction; commitAllowingStateLoss lets
                // the commit go ahead even after state has been saved, at the cost of losing it if
                // the state is restored.
                for (fragment1 in fragments) {
                    supportFragmentManager.beginTransaction().remove(fragment1).commitAllowingStateLoss()
                }
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(idContainer, fragment)
            transaction.addToBackStack(null)
            transaction.commitAllowingStateLoss()
            syncToolbar(supportFragmentManager, supportActionBar)
        } catch (e: Exception) {
        }
    }

    fun openUrlInExternalBrowser(url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context. With no app to handle the URL, nothing opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // Passes no launch options.
                ContextCompat.startActivity(Aplicacion.applicationContext(), intent, null)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, "openUrlInExternalBrowser - no app for $url", e)
            }

    }

    /**
     * Two or more fragments turn on the up arrow and the custom view, while one or none turns both
     * off; a null action bar leaves everything unchanged.
     */
    fun syncToolbar(supportFragmentManager: FragmentManager, supportActionBar: ActionBar?) {
        Log.d(TAG, "syncToolbar, size: " + supportFragmentManager.fragments.size)
        // Counts the fragments the manager holds, not the back stack entries.
        if (supportFragmentManager.fragments.size > 1) {
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowCustomEnabled(true)
            } // for AppCompat
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true)
            }
        } else {
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowCustomEnabled(false)
            } // for AppCompat
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(false)
            }
        }
    }
    companion object {
        /**
         * Tag used for all Log output in this class.
         */
        const val TAG = "RouterUtils"
    }
}
