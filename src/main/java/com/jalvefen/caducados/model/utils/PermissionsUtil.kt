/*
 * Checks runtime permissions. When any are missing and the context is a FragmentActivity, it asks
 * the system for them with a request code the activity's result callback can tell apart.
 * verifyPermissions then judges the grant results that come back.
 */
package com.jalvefen.caducados.model.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

object PermissionsUtil {
    /**
     * These are request codes for a single missing permission; when more than one is missing, the
     * group code passed in is used instead.
     */
    val READ_EXTERNAL_STORAGE = 0x002
    val WRITE_EXTERNAL_STORAGE = 0x003
    val CAMERA = 0x004
    val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 0x005

    /**
     * As a side effect, a denied permission is added to permissionsList, so the caller can count
     * how many are missing.
     */
    private fun hasPermission(context: Context, permission: String, permissionsList: ArrayList<String>): Boolean {
        return if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission)
            false
        } else true
    }

    /**
     * A null context or a null array counts as granted.
     */
    private fun hasPermissions(context: Context?, permissions: Array<String>?): Boolean {
        if (context != null && permissions != null){
            for (permission in permissions)
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED){
                    return false
                }
        }
        return true
    }

    /**
     * If permission not exist require to enable
     */
    fun checkPermission(context: Context, permissions: Array<String>, fm: FragmentManager, requestCodeForGroup:Int = REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS):Boolean{
        var requestCode = 0

        // A context that is not a FragmentActivity skips the request and returns true, even with
        // permissions missing.
        if (!hasPermissions(context, permissions) && context is FragmentActivity) {
            val permissionsList= arrayListOf<String>()

            for (permission in permissions) {
                if (!hasPermission(context, permission, permissionsList)) {
                    when (permission) {
                        Manifest.permission.READ_EXTERNAL_STORAGE -> requestCode = READ_EXTERNAL_STORAGE
                        Manifest.permission.WRITE_EXTERNAL_STORAGE -> requestCode = WRITE_EXTERNAL_STORAGE
                        Manifest.permission.CAMERA -> requestCode = CAMERA
                    }
                }
            }
            if (permissionsList.size>0) {
                // If only CAMERA is missing the code is 4. If CAMERA and WRITE_EXTERNAL_STORAGE
                // are both missing, the group code is used. If a single permission of any other
                // kind is missing, the code stays 0.
                if (permissionsList.size > 1){requestCode = requestCodeForGroup}
                // The whole permissions array is passed, not only the missing ones, so
                // grantResults lines up with every permission asked for.
                ActivityCompat.requestPermissions(context, permissions, requestCode)
            }
            // False means a request may now be pending, and its answer arrives later in the
            // activity's result callback.
            return false
        }
        return true
    }

    /**
     * Check results
     */
    fun verifyPermissions(grantResults: IntArray): Boolean {
        // An empty array, which is what an interrupted request delivers, counts as failure.
        if (grantResults.isEmpty()) return false
        for (result in grantResults) if (result != PackageManager.PERMISSION_GRANTED) return false
        return true
    }
}
