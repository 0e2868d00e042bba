/*
 * Builds implicit intents for a map search, an email draft, the dialer, a web page and the app's
 * store listing, then starts them on the given Context. goToAddress, goToEmail, goToPhoneNumber
 * and goToUrl set NEW_TASK together with CLEAR_TASK, which lets them start from a non-activity
 * Context. goToMoreAppds, goToPlayStore and goToUrl catch ActivityNotFoundException. goToAddress,
 * goToEmail and goToPhoneNumber let it propagate when no app handles the intent.
 */
package com.jalvefen.comun.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.jalvefen.caducados.Constantes
import java.util.ArrayList
import java.util.LinkedList
import java.util.regex.Pattern

object UtilIntent {
    private val VALID_PATTERN = Pattern.compile("[0-9]+|[A-Z]+") // matches digits or uppercase

    /**
     * Returns each maximal run matching the pattern, left to right; lowercase letters and symbols
     * split runs and are dropped.
     */
    private fun parse(toParse: String): List<String>{
        val list = LinkedList<String>()
        val matcher = VALID_PATTERN.matcher(toParse)
        while(matcher.find()){
            list.add(matcher.group())
        }
        return list
    }
    fun goToAddress(address: String?, activity: Context){

        // The address is URI-encoded into the query of a geo URI with 0,0 coordinates. The intent
        // is pinned to a single package, so it throws if that app is absent.
        val gmmIntentUri = Uri.parse("geo:0,0?q=${Uri.encode(address)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        mapIntent.setPackage("com.google.android.apps.maps")
        activity.startActivity(mapIntent)
    }
    fun goToEmail(email: String?, activity: Context, asunto: String? ){
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // The subject extra is added only when asunto is non-null.
        emailIntent.data = Uri.parse("mailto:$email")
        asunto?.let {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, asunto)
        }
        activity.startActivity(emailIntent)
    }
    fun goToMoreAppds(activity: Context){
        val playIntent = Intent(Intent.ACTION_VIEW)
        playIntent.data = Uri.parse(Constantes.URLONE)
        try {
            activity.startActivity(playIntent)
        } catch (anfe: ActivityNotFoundException) {
            // No app opens links: nothing opens.
        }
    }
    /**
     * Spaces are removed before parsing, so "600 111 222" becomes one run. Example: "Tel 600-111"
     * becomes "Tel600-111", which parses to "T", "600" and "111". The digit-only filter keeps
     * "600" and "111", and only "600" is dialled. With no digit run, nothing starts.
     */
    fun goToPhoneNumber(number: String?, activity: Context){

        number?.let {
            var numberFinal: String = number.toString().replace(" ", "")
            val valid = parse(numberFinal.trim())
            val validTelefonos: MutableList<String> = ArrayList()
            for(s in valid){
                if(Pattern.matches("\\d+",s)){
                    validTelefonos.add(s)
                }
            }
            if(validTelefonos.size > 0) {
                val phoneIntent = Intent(Intent.ACTION_DIAL)
                phoneIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                phoneIntent.data = Uri.parse("tel:" + validTelefonos[0])
                activity.startActivity(phoneIntent)
            }
        }
    }
    /**
     * Tries the market scheme first, then the https store page; if neither resolves, it returns
     * silently.
     */
    fun goToPlayStore(context: Context) {
        val appPackageName: String = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            } catch (anfe: ActivityNotFoundException) {
                // No app opens links either: nothing opens.
            }
        }
    }

    fun goToUrl(url: String?, activity: Context){
        url?.let{
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            if(!url.contains("http://") && !url.contains("https:")){
                webIntent.data = Uri.parse("http://$url")
            }else{
                webIntent.data = Uri.parse(url)
            }
            try {
                activity.startActivity(webIntent)
            } catch (anfe: ActivityNotFoundException) {
                // No app opens links: nothing opens.
            }
        }
    }
}
