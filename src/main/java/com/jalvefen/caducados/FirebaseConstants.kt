/*
 * Database name strings; MyFirebaseMessagingService passes BD_NAME_USERS to the token update.
 */
package com.jalvefen.caducados

class FirebaseConstants {
    companion object {
        val BD_NAME_USERS = "users"
        val BD_NAME_AMIGOS = "amigos"
        val BD_CONST_CONFIG = "config"
    }
}
